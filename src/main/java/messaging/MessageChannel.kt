/*
 * Wraps an unlimited-capacity Channel. cancel closes it and drops queued messages, and reset
 * replaces it only once it is closed, so a reset on an open channel keeps its queue.
 */
package messaging

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.Logger

/** A channel that can be cancelled and then reset to a fresh, open one. */
class MessageChannel<T> {
    private var channel = Channel<T>(Channel.UNLIMITED)

    val isClosedForSend: Boolean get() = channel.isClosedForSend

    suspend fun send(message: T) {
        Logger.v { "message=$message" }
        // Never suspends for capacity; between cancel and reset it throws.
        channel.send(message)
    }

    fun cancel() {
        Logger.debug()
        channel.cancel()
    }

    fun reset() {
        Logger.debug()
        if (channel.isClosedForSend) channel = Channel(Channel.UNLIMITED)
    }

    /** The messages of the channel open when collection starts; a collector that stops leaves it open. */
    fun receive(): Flow<T> = flow { emitAll(channel.receiveAsFlow()) }
}
