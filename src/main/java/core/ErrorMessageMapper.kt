/*
 * A stateless singleton; the message text comes entirely from ErrorMessages.fromThrowable.
 */
package core

import errors.ErrorMessages
import logging.Logger

/** The message shown for a failed backend call. */
object ErrorMessageMapper {

    fun map(throwable: Throwable): String {
        Logger.trace { "throwable=$throwable" }
        return ErrorMessages.fromThrowable(throwable)
    }
}
