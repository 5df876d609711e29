/*
 * Runs the delete-account request and reports each step to stateCallback as a DeleteAccountState.
 * handleAction takes DeleteAccountState values as requests: Init is echoed back, DeletePassword
 * starts deleteAccount, and anything else is only logged. deleteAccount cancels any earlier
 * request, logs an analytics event, then collects the repository flow in coroutineScope, mapping
 * Loading, Success and Error to listener states. showFormErrors turns server form errors into
 * validation errors plus a message.
 */
package account

import android.content.res.Resources
import com.caldano.gritty.api.models.AccountFormErrors
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.api.models.DeleteAccountForm
import com.caldano.gritty.api.models.FormException
import com.caldano.revolvecyclingmi.R
import threading.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.EventName
import analytics.Tracker
import repository.AccountRepository
import validation.ValidationError
import logging.Logger

internal class DeleteAccountStateMachine(
        private val coroutineScope: CoroutineScope,
        private val dispatcher: Clock,
        private val stateCallback: AccountDeleteListener,
        private val accountRepository: AccountRepository,
        private val resources: Resources,
        private val eventAnalytics: Tracker
) {

    /**
     * The current delete collection, kept so a repeated request can cancel it; null until the
     * first delete.
     */
    private var deleteJob: Job? = null

    init {
        Logger.constructed()
    }

    private fun showFormErrors(formException: FormException) {
        Logger.entered()

        val formErrorsResponse = formException.formErrors

        // Only AccountFormErrors are mapped to fields; any other form-error type is reported as
        // BackendError.
        if (formErrorsResponse is AccountFormErrors) {
            Logger.v { "AccountFormErrors" }

            val formErrors = mutableSetOf<ValidationError>()

            // A password error is required before any field or message is shown; with an empty
            // currentPassword list, even non-field errors are dropped and BackendError is sent.
            if (formErrorsResponse.currentPassword.isNotEmpty()) {
                // Only the first password message is used; with two messages, the second is
                // ignored.
                formErrors.add(ValidationError.PasswordError(formErrorsResponse.currentPassword.first()))
                stateCallback.onAccountDeleteAction(DeleteAccountState.Invalid(formErrors))

                // Invalid is always followed by a Message: the first non-field error if there is
                // one, otherwise the generic form-error string.
                if (formErrorsResponse.non_field_errors.isNotEmpty()) {
                    stateCallback.onAccountDeleteAction(DeleteAccountState.Message(formErrorsResponse.non_field_errors.first()))
                } else {

                    stateCallback.onAccountDeleteAction(DeleteAccountState.Message(resources.getString(R.string.form_error_msg)))
                }
            } else {
                Logger.v { "backend error detected trying to delete account."}

                stateCallback.onAccountDeleteAction(DeleteAccountState.BackendError)
            }
        } else {
            Logger.v { "unknown error detected trying to delete account."}

            stateCallback.onAccountDeleteAction(DeleteAccountState.BackendError)
        }
    }

    private fun deleteAccount(password: String) {
        Logger.entered()

        // Drop any delete request that is still running
        deleteJob?.cancel()

        eventAnalytics.logEvent(EventName.ACCOUNT_DELETE_TAPPED)

        // Because onEach sits above flowOn, both the repository work and these callbacks run on
        // the dispatcher from dispatcher.background(), not on coroutineScope's own dispatcher.
        deleteJob = accountRepository
                .deleteAccount(DeleteAccountForm(password))
                .onEach { deleteAccountState ->
                    Logger.v { "onEach: currentUserRetrievalFlowCollection  deleteAccountState=${deleteAccountState}" }

                    when (deleteAccountState) {
                        is ApiState.Loading -> {
                            Logger.v { "ApiState.Loading" }

                            stateCallback.onAccountDeleteAction(DeleteAccountState.Loading)
                        }
                        is ApiState.Success -> {
                            Logger.v { "ApiState.Success" }

                            stateCallback.onAccountDeleteAction(DeleteAccountState.Success)
                        }
                        is ApiState.Error -> {
                            Logger.v { "ApiState.Error" }

                            val throwable = deleteAccountState.throwable
                            if (throwable is FormException) {
                                Logger.v { "FormException" }

                                showFormErrors(throwable)
                            } else {
                                Logger.v { "ApiState Error else" }

                                stateCallback.onAccountDeleteAction(DeleteAccountState.BackendError)
                            }

                            // Error is sent after the specific Invalid/Message or BackendError
                            // states, so a listener sees two or three states for one failure.
                            stateCallback.onAccountDeleteAction(DeleteAccountState.Error)
                        }
                    }
                }
                .flowOn(dispatcher.background())
                .launchIn(coroutineScope)
    }

    fun handleAction(action: DeleteAccountState) {
        Logger.entered()

        when(action) {
            is DeleteAccountState.Init ->
            {
                Logger.v { "DeleteAccountState.Init" }
                stateCallback.onAccountDeleteAction(DeleteAccountState.Init)
            }

            is DeleteAccountState.DeletePassword ->
            {
                Logger.v { "DeleteAccountState.Delete" }

                deleteAccount(action.password)
            }
            else ->
            {
                Logger.warn { "unexpected action=$action" }
            }
        }
    }
}
