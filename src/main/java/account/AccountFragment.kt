/*
 * Shows the account screen and turns each tap on its rows and log-out button into an AccountAction
 * sent to accountStateMachine. The view binding is created in onCreateView, used in onViewCreated
 * to attach the click listeners, and cleared in onDestroyView, so getBinding works only between
 * those callbacks. accountStateMachine must be assigned before any click arrives. The toolbar is
 * always reported hidden, since toolbarVisible stays false throughout this class.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldano.revolvecyclingmi.R
import databinding.AccountBinding
import navigation.NavigationHost
import ui.BaseFragment
import logging.Logger

class AccountFragment :
    BaseFragment(),
    NavigationHost {

    override val titleResId = R.string.account_title

    /**
     * Assigned from outside the fragment; a click before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountStateMachine: AccountActionHandler

    init {
        Logger.constructed()
    }

    private var binding : AccountBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, while
     * binding is null.
     */
    private val getBinding get() = binding!!

    private var toolbarVisible = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.entered()

        super.onViewCreated(view, savedInstanceState)

        // The listeners are attached here rather than in onCreateView, after the binding exists;
        // every handler ignores the clicked view and forwards one fixed action.
        getBinding.textReservationHistory.setOnClickListener { onReservationHistoryClick(it) }

        getBinding.textAccountPurchases.setOnClickListener { onPurchasesClick(it) }

        getBinding.textAccountPaymentOptions.setOnClickListener { onPaymentOptionsClick(it) }

        getBinding.buttonLogOut.setOnClickListener { onLogOutClick(it) }

        getBinding.textAccountPaymentMethods.setOnClickListener { onPaymentMethodsClick(it) }

        getBinding.textAbout.setOnClickListener { onAboutClick(it) }

        getBinding.textPersonalInformation.setOnClickListener { onPersonalInfoClick(it) }

        getBinding.textNotificationSettings.setOnClickListener { onNotificationSettingsClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.entered()

        // Passing false for attachToParent leaves adding the root to container to the fragment
        // framework.
        binding = AccountBinding.inflate(inflater, container, false)

        return getBinding.root
    }

    override fun onDestroyView() {
        Logger.entered()

        super.onDestroyView()

        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // lives on; getBinding then throws until the next onCreateView.
        binding = null
    }

    private fun onNotificationSettingsClick(view: View) {
        Logger.v { "CLICK: textNotificationSettings" }

        accountStateMachine.handleAction(AccountAction.NAVIGATE_TO_NOTIFICATIONS_SETTING)
    }

    private fun onPersonalInfoClick(view: View) {
        Logger.v { "CLICK: textPersonalInformation" }

        accountStateMachine.handleAction(AccountAction.NAVIGATE_TO_PERSONAL_INFO)
    }

    private fun onAboutClick(view: View) {
        Logger.v { "CLICK: textAbout" }

        accountStateMachine.handleAction(AccountAction.NAVIGATE_TO_ABOUT)
    }

    private fun onPaymentMethodsClick(view: View) {
        Logger.v { "CLICK: textAccountPaymentMethods" }

        accountStateMachine.handleAction(AccountAction.NAVIGATE_TO_PAYMENT_METHODS)
    }

    private fun onLogOutClick(view: View) {
        Logger.v { "CLICK: buttonLogOut" }

        accountStateMachine.handleAction(AccountAction.LOG_OUT)
    }

    private fun onPaymentOptionsClick(view: View) {
        Logger.v { "CLICK: textAccountPaymentOptions" }

        accountStateMachine.handleAction(AccountAction.NAVIGATE_TO_PAYMENT_OPTIONS)
    }

    private fun onPurchasesClick(view: View) {
        Logger.v { "CLICK: textAccountPurchases" }

        accountStateMachine.handleAction(AccountAction.NAVIGATE_TO_PURCHASES)
    }

    private fun onReservationHistoryClick(view: View) {
        Logger.v { "CLICK: textReservationHistory" }

        accountStateMachine.handleAction(AccountAction.NAVIGATE_TO_RESERVATION_HISTORY)
    }

    override val hasToolbar: Boolean
        get() {
            return toolbarVisible
        }
}
