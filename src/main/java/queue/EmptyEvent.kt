/*
 * A single object with no data; empty() logs a debug line, then returns that same instance.
 */
package queue

import logging.Logger

/**
 * An event that carries nothing. The year-in-review dialog starts and stops its confetti with it.
 */
object EmptyEvent {

    @JvmStatic
    fun empty(): EmptyEvent {
        Logger.debug()
        return this
    }
}
