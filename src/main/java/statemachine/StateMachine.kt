/*
 * Connects posting and collecting through a single StateDispatcher. postEvent passes each state to
 * postWhileAlive with the lifecycle and scope, and receive exposes the dispatcher's states.
 */
package statemachine

import androidx.lifecycle.Lifecycle
import common.ItemsProvider
import common.LazyValue
import dispatch.StateDispatcher
import dispatch.postWhileAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger

/**
 * Holds a state: what is posted while [lifecycle] is not destroyed reaches every collector, and a
 * new collector starts from the latest state ([initial] until something is posted).
 */
open class StateMachine<T>(
    private val lifecycle: Lifecycle,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: StateDispatcher,
    initial: T? = null
) : ItemsProvider<T>, LazyValue<T> {

    init {
        Logger.debug()
        // A null initial dispatches nothing, so collectors wait for the first post. A non-null
        // initial is dispatched directly, without the lifecycle check.
        initial?.let { dispatcher.dispatch(it) }
    }

    override fun postEvent(message: T) {
        Logger.debug { "state=$message" }
        postWhileAlive(lifecycle, coroutineScope, message) { dispatcher.dispatch(message) }
    }

    /**
     * The cast is unchecked, so a value of another type fails only when a collector uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun receive(): Flow<T> = dispatcher.states as Flow<T>
}
