package dispatch

import androidx.lifecycle.Lifecycle
import common.ItemsProvider
import common.LazyValue
import events.EventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import logging.Logger

/** Delivers what is posted through [channel] while [lifecycle] is not destroyed. */
open class BaseDispatcher<T>(
    private val lifecycle: Lifecycle,
    private val coroutineScope: CoroutineScope,
    private val channel: EventChannel<T>
) : ItemsProvider<T>, LazyValue<T> {

    override fun postEvent(message: T) {
        Logger.debug { "message=$message" }
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Logger.warn { "lifecycle destroyed, dropped $message" }
            return
        }
        coroutineScope.launch { channel.postEvent(message) }
    }

    override fun receive(): Flow<T> = channel.receive()
}
