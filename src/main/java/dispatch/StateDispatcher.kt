/*
 * One replayed slot and 64 buffered slots back the state stream.
 */
package dispatch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger

/** Hands each dispatched state to the collectors of [states], replaying the latest one. */
class StateDispatcher {
    private val flow = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 64)

    val states: Flow<Any?> get() = flow

    fun dispatch(state: Any?) {
        Logger.v { "state=$state" }
        // Once a slow collector leaves 65 values unread, tryEmit returns false, which is ignored,
        // and the state is lost.
        flow.tryEmit(state)
    }
}
