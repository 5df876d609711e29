/*
 * Models the messages of the account-deletion flow as a closed set. Five are stateless singleton
 * steps, and three carry data: a password, a message text, or a set of validation errors.
 */
package account

import validation.ValidationError
import logging.Logger

sealed class AccountDeleteAction {

    init {
        Logger.logCreate()
    }

    object DeleteNone : AccountDeleteAction() {
        init {
            Logger.logCreate()
        }
    }
    object DeleteStart : AccountDeleteAction() {
        init {
            Logger.logCreate()
        }
    }
    object DeleteSuccess : AccountDeleteAction() {
        init {
            Logger.logCreate()
        }
    }
    object DeleteCancel : AccountDeleteAction() {
        init {
            Logger.logCreate()
        }
    }
    object DeleteComplete : AccountDeleteAction() {
        init {
            Logger.logCreate()
        }
    }

    /**
     * Constructing a Delete runs the base init and then its own, so each instance logs creation
     * twice. As a data class, two instances with equal passwords compare equal.
     */
    data class Delete(val password: String) : AccountDeleteAction() {
        init {
            Logger.logCreate()
        }
    }

    data class Message(val message: String) : AccountDeleteAction() {
        init {
            Logger.logCreate()
        }
    }

    data class Invalid(val validationErrors: Set<ValidationError>) : AccountDeleteAction() {
        init {
            Logger.logCreate()
        }
    }


}
