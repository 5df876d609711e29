/*
 * Turns each account-screen action value into one navigation step on the injected navigator.
 * Log-out hands the widget manager to the navigator's logout, and seven other values each push a
 * newly built screen. Values with no matching branch fall through to the empty branch and only log
 * the call.
 */
package account

import app.schedule.ClassHistoryFragment
import com.caldano.gritty.ui.navigation.AccountNavigator
import widget.WidgetManager
import logging.Logger

/**
 * Keeps no state besides its two constructor collaborators, and only the log-out branch uses the
 * widget manager.
 */
class AccountActionHandler(private val navigator: AccountNavigator, private val widgetManager: WidgetManager) {

    init {
        Logger.logCreate()
    }

    fun handleAction(action: AccountAction) {
        // Logs every call before dispatch, including for actions that reach the empty else branch.
        Logger.logCall()
        when (action) {
            AccountAction.LOG_OUT -> {
                Logger.v { "AccountAction.LOG_OUT - navigator.logout()" }
                navigator.logout(widgetManager = widgetManager)
            }
            AccountAction.NAVIGATE_TO_ABOUT -> {
                Logger.v { "AccountAction.NAVIGATE_TO_ABOUT - navigator.push(AboutFragment())" }
                // Each call constructs a fresh fragment instance, so repeating an action hands
                // push a different object each time.
                navigator.push(AboutFragment())
            }
            AccountAction.NAVIGATE_TO_PAYMENT_METHODS -> {
                Logger.v { "AccountAction.NAVIGATE_TO_PAYMENT_METHODS - navigator.push(AccountPaymentMethodsFragment())" }
                navigator.push(AccountPaymentMethodsFragment())
            }
            AccountAction.NAVIGATE_TO_PERSONAL_INFO -> {
                Logger.v { "AccountAction.NAVIGATE_TO_PERSONAL_INFO - navigator.push(PersonalInformationFragment())" }
                navigator.push(PersonalInformationFragment())
            }
            AccountAction.NAVIGATE_TO_PAYMENT_OPTIONS -> {
                Logger.v { "AccountAction.NAVIGATE_TO_PAYMENT_OPTIONS - navigator.push(AccountPaymentOptionsFragment())" }
                navigator.push(AccountPaymentOptionsFragment())
            }
            AccountAction.NAVIGATE_TO_PURCHASES -> {
                Logger.v { "AccountAction.NAVIGATE_TO_PURCHASES - navigator.push(AccountPurchasesFragment())" }
                navigator.push(AccountPurchasesFragment())
            }
            AccountAction.NAVIGATE_TO_RESERVATION_HISTORY -> {
                Logger.v { "AccountAction.NAVIGATE_TO_RESERVATION_HISTORY - navigator.push(ClassHistoryFragment())" }
                // The reservation-history action opens ClassHistoryFragment from the schedule
                // package rather than a screen from this package.
                navigator.push(ClassHistoryFragment())
            }
            AccountAction.NAVIGATE_TO_NOTIFICATIONS_SETTING -> {
                Logger.v { "AccountAction.NAVIGATE_TO_NOTIFICATIONS_SETTING - navigator.push(NotificationsSettingFragment())" }
                navigator.push(NotificationsSettingFragment())
            }
            else -> {
                // Do nothing, no navigation requires here
            }
        }
    }
}
