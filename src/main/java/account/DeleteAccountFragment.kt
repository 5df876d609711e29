/*
 * Shows a screen where the user confirms deleting the Account passed in the fragment arguments by
 * ticking an acknowledgement checkbox and typing the current password. Edits to either input
 * re-check whether the delete button is enabled, and a click sends a DeletePassword action to
 * stateMachine. Results come back through onAccountDeleteAction, which assigns state, and the
 * observable delegate then updates progress, field errors, snackbar or error dialog, or goes to
 * login. The lateinit collaborators must be assigned before onViewCreated runs, and every view
 * helper needs the binding, which exists only between onCreateView and onDestroyView.
 */
package account

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.caldano.gritty.repository.models.Account
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.gritty.ui.util.marianaviews.MarianaButton
import com.caldano.revolvecyclingmi.R
import databinding.FragmentDeleteAccountBinding
import extensions.hideKeyboard
import extensions.onSingleClick
import extensions.setUpForMarianaMessaging
import factory.ComponentFactory
import host.NavigationHost
import kotlin.properties.Delegates
import logging.Logger
import repository.ScreenRouter
import tracking.TrackingHelper
import validation.ValidationError
import widget.WidgetManager

class DeleteAccountFragment : BaseFragment(), NavigationHost, AccountDeleteListener {

    lateinit var viewModelFactory: ComponentFactory

    /**
     * Provides the tenant config whose brandName is inserted into the removal warning text.
     */
    lateinit var sharedPrefsRepository: ScreenRouter

    lateinit var trackingHelper: TrackingHelper

    /**
     * Only used as the argument to navigateToLogin after a successful deletion.
     */
    lateinit var widgetManager: WidgetManager

    /**
     * Non-null only from onCreateView until onDestroyView; every other access goes through
     * binding.
     */
    private var _binding: FragmentDeleteAccountBinding? = null

    /**
     * Filled from the arguments in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var account: Account

    /**
     * Runs on every assignment to state, even when the value is unchanged. Loading clears the password
     * error right away, so state must only be set while the view exists; binding throws once
     * _binding is null.
     */
    private val stateDelegate = Delegates.observable<DeleteAccountState>(
        DeleteAccountState.Init
    ) { property, oldValue, newValue ->
        Logger.verbose { "currentState=$newValue" }

        // clear previous errors when a request starts, not on the Message and Error that follow Invalid
        if (newValue == DeleteAccountState.Loading) clearPasswordErrorView()

        // launchWhenStarted holds the UI work until the lifecycle is at least STARTED, so a state
        // set while stopped is drawn on return. Each assignment launches its own coroutine.
        lifecycleScope.launchWhenStarted {
            when (newValue) {
                DeleteAccountState.Init -> {
                    Logger.verbose { "DeleteAccountState.Init" }
                }
                DeleteAccountState.Loading -> {
                    Logger.verbose { "DeleteAccountState.Loading" }
                    showProgressView()
                }
                is DeleteAccountState.Success -> {
                    Logger.verbose { "DeleteAccountState.Success" }
                    navigator.navigateToLogin(true, widgetManager)
                }
                is DeleteAccountState.Error -> {
                    Logger.verbose { "DeleteAccountState.Error" }
                    // Error only removes the spinner; any text for the user has to come from a
                    // separate Message state.
                    hideProgressView()
                }
                is DeleteAccountState.BackendError -> {
                    Logger.verbose { "DeleteAccountState.BackendError" }
                    hideProgressView()
                    // A new dialog is built for every BackendError state, so repeated backend
                    // errors stack dialogs.
                    showErrorDialogView()
                }
                is DeleteAccountState.Invalid -> {
                    Logger.verbose { "DeleteAccountState.Invalid" }
                    hideProgressView()
                    // Each Invalid replaces the password error text; the error is only cleared
                    // when the next Loading arrives or the user edits the field.
                    showValidationErrorsList(newValue.validationErrors)
                }
                is DeleteAccountState.Message -> {
                    Logger.verbose { "DeleteAccountState.Message" }
                    showSnackbarMessage(newValue.message)
                }
                else -> {
                    Logger.warn { "unexpected currentState=$newValue" }
                }
            }
        }
    }

    /**
     * Reads return the last assigned state; every write runs the delegate handler above.
     */
    private var state: DeleteAccountState by stateDelegate

    /**
     * Gets Init once the view is set up, and DeletePassword with the typed text on each delete
     * click.
     */
    internal lateinit var stateMachine: DeleteAccountStateMachine

    lateinit var navigator: AccountNavigator

    /**
     * The only place state is assigned, so every UI reaction to the delete flow passes through
     * this callback.
     */
    override fun onAccountDeleteAction(action: DeleteAccountState) {
        state = action
    }

    override val hasToolbar = true

    override val titleResId = R.string.delete_account

    init {
        Logger.created()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug()
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Bundle.getParcelable(String, Class) is only available from API 33
        val parcelableAccount: Account? = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("ACCOUNT_KEY+DeleteAccountFragment", Account::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("ACCOUNT_KEY+DeleteAccountFragment") as? Account
            }
        } else {
            null
        }
        // Throws NullPointerException if the arguments are missing or hold no Account under this
        // key, so the screen must be opened with one.
        account = parcelableAccount!!
        Logger.verbose { "account=$account" }

        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onNavigateBackClick(it)
        }

        binding.tvBody2.text = account.email
        val tenantConfig = sharedPrefsRepository.getTenantConfig()
        // The brand name comes from tenant config so the warning names the current tenant.
        binding.important3.text = getString(R.string.when_remove_account, tenantConfig.brandName)
        binding.chkIUnderstand.setOnCheckedChangeListener { buttonView, isChecked -> onAcknowledgeChanged(buttonView, isChecked) }

        binding.currentPassword.addTextChangedListener(object :
            TextWatcher {
            // Every edit re-checks the button, and typing hides any password error left from an
            // earlier attempt.
            override fun afterTextChanged(s: Editable?) {
                Logger.verbose { "CHANGED: currentPassword" }
                updateDeleteButtonState()
                if (binding.tilCurrentpassword.isErrorEnabled)
                    binding.tilCurrentpassword.isErrorEnabled = false
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        Logger.verbose { "stateMachine.submit(DeleteAccountState.Init)" }
        // Sent last, so the checkbox and text listeners are already registered when the state
        // machine begins.
        stateMachine.handleAction(DeleteAccountState.Init)
    }

    /**
     * Both inputs are required; a ticked box with an empty field, or text with the box unticked,
     * leaves the button disabled.
     */
    private fun updateDeleteButtonState() {
        Logger.debug()
        if (isAcknowledged() && hasPassword())
            enableButton()
        else
            disableButton()
    }

    private fun disableButton() {
        Logger.debug()
        binding.buttonDeleteAccount.isEnabled = false
        binding.buttonDeleteAccount.isClickable = false
        // Half alpha is the only visual cue that the button is disabled.
        binding.buttonDeleteAccount.alpha = 0.5f
    }

    private fun enableButton() {
        Logger.debug()
        binding.buttonDeleteAccount.isEnabled = true
        binding.buttonDeleteAccount.isClickable = true
        binding.buttonDeleteAccount.alpha = 1.0f
        // Each call to enableButton sets this click handler again, replacing the one set earlier.
        binding.buttonDeleteAccount.onSingleClick {
            Logger.verbose { "CLICK: buttonDeleteAccount - delete account button" }
            // Disabling before sending blocks a second request from another tap. No state branch
            // enables it again, so it stays off until the password or checkbox changes.
            disableButton()
            binding.currentPassword.hideKeyboard()
            Logger.verbose { "try to delete account for email=${account.email}" }
            val password = binding.currentPassword.text.toString()
            stateMachine.handleAction(DeleteAccountState.DeletePassword(password))
        }
    }

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun hasPassword() : Boolean {
        Logger.debug()
        // Any non-empty text counts, including whitespace only; validation is left to the state
        // machine.
        return binding.currentPassword.text.toString().isNotEmpty()
    }

    private fun hideProgressView() {
        Logger.debug()
        binding.accountProgress.visibility = View.GONE
    }

    private fun isAcknowledged() : Boolean {
        Logger.debug()
        return binding.chkIUnderstand.isChecked
    }

    private fun onNavigateBackClick(view: View) {
        Logger.verbose { "CLICK: toolbar - navigator.navigateBack" }
        navigator.navigateBack()
    }

    private fun onAcknowledgeChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Logger.verbose { "CHECK: switchIUnderstand - switch 'I understand', isChecked=$isChecked" }
        // Hiding the keyboard on toggle keeps the checkbox and button in view.
        binding.currentPassword.hideKeyboard()
        updateDeleteButtonState()
    }

    private fun showErrorDialogView() {
        Logger.debug()
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back or an outside tap does not close it; only the OK button does.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_fragment_delete_account_error)
        val btnOkay = dialog.findViewById<MarianaButton>(R.id.delete_account_okay_button)
        btnOkay.setOnClickListener { onDialogOkClick(dialog, it) }
        dialog.show()
    }

    private fun onDialogOkClick(dialog: Dialog, view: View) {
        Logger.verbose { "CLICK: Okay Button" }
        dialog.dismiss()
    }

    private fun showValidationErrorsList(validationErrors: Set<ValidationError>) {
        // Only PasswordError has a place on this screen; others are logged. If several
        // PasswordErrors arrive, the message set last is the one shown.
        validationErrors.forEach { validationError ->
            Logger.debug()
            if (validationError is ValidationError.PasswordError)
                binding.tilCurrentpassword.error = validationError.message
            else
                Logger.warn { "unexpected validationError=${validationError}" }
        }
    }

    private fun clearPasswordErrorView() {
        Logger.debug()
        // Turning error off on the TextInputLayout hides the message and removes its reserved
        // space.
        binding.tilCurrentpassword.isErrorEnabled = false
    }

    private fun showProgressView() {
        Logger.debug()
        binding.accountProgress.visibility = View.VISIBLE
    }

    private fun showSnackbarMessage( message : String) {
        Logger.debug { "message=$message" }
        // Anchored to the fragment's root layout, so it appears within this screen.
        val snackbar = Snackbar.make(binding.deleteAccountCl, message, Snackbar.LENGTH_LONG)
        snackbar.setUpForMarianaMessaging()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.debug()
        // attachToParent is false because the fragment system adds the returned root view itself.
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        Logger.debug()
        super.onDestroyView()
        // Dropping the binding releases the view tree, so later calls to binding-based helpers
        // throw.
        _binding = null
    }

    companion object {

    }
}
