/*
 * Maps a failure to the text shown to the user.
 */
package errors

import logging.Logger
import java.io.IOException

object ErrorMessages {
    /** The text shown for a failed call. */
    fun fromThrowable(throwable: Throwable): String {
        Logger.trace { "throwable=$throwable" }
        // IOException(null) gives the network text and IllegalStateException(null) the generic
        // one; any other non-null message is shown as it is.
        return when {
            throwable is IOException && throwable.message.isNullOrBlank() -> "Network error. Please try again."
            else -> throwable.message ?: "Something went wrong. Please try again."
        }
    }
}
