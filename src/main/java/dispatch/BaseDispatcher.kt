/*
 * Wraps an EventChannel so that each post is launched in a coroutine scope only while a Lifecycle
 * is not destroyed; receive returns the channel's flow unchanged. The shared postWhileAlive helper
 * checks the state once, at post time, and logs and drops the message when the lifecycle is
 * destroyed.
 */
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
        postWhileAlive(lifecycle, coroutineScope, message) { channel.postEvent(message) }
    }

    override fun receive(): Flow<T> = channel.receive()
}

/** Runs [deliver] in [coroutineScope] unless [lifecycle] is destroyed, when [message] is dropped. */
internal fun postWhileAlive(lifecycle: Lifecycle, coroutineScope: CoroutineScope, message: Any?, deliver: suspend () -> Unit) {
    Logger.trace()
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        Logger.warn { "lifecycle destroyed, dropped $message" }
        return
    }
    // Delivery runs later, on the scope's dispatcher; if the scope is already cancelled, the
    // launched block never runs.
    coroutineScope.launch { deliver() }
}
