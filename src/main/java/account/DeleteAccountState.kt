/*
 * Because inputs and outputs share one sealed type, an exhaustive when must cover both. Only
 * DeletePassword, Invalid and Message carry data.
 */
package account

import validation.ValidationError

/** The delete-account screen's actions (Init, DeletePassword) and the states its machine reports. */
sealed class DeleteAccountState {
    object Init : DeleteAccountState()
    object Loading : DeleteAccountState()
    object Success : DeleteAccountState()
    object Error : DeleteAccountState()
    object BackendError : DeleteAccountState()
    data class DeletePassword(val password: String) : DeleteAccountState()
    /**
     * A Set, so each validation error appears at most once.
     */
    data class Invalid(val validationErrors: Set<ValidationError>) : DeleteAccountState()
    data class Message(val message: String) : DeleteAccountState()
}
