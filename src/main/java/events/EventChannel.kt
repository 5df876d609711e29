/*
 * Relays values through a shared flow sized replay plus 64. Posting uses tryEmit and never
 * suspends, and every collector receives the same stream.
 */
package events

import common.ItemsProvider
import common.LazyValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger

/**
 * A relay: what is posted goes to every collector. The last [replay] values are replayed to a new
 * collector, so one that starts after a post still sees it; taps use no replay.
 */
open class EventChannel<T> @JvmOverloads constructor(replay: Int = 1) : ItemsProvider<T>, LazyValue<T> {
    private val flow = MutableSharedFlow<T>(replay = replay, extraBufferCapacity = 64)

    override fun postEvent(message: T) {
        Logger.v { "message=$message" }
        // With no collectors, only the last replay values are kept, so with replay 0 a post made
        // before anyone collects is lost.
        flow.tryEmit(message)
    }

    override fun receive(): Flow<T> = flow
}
