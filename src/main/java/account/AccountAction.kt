/*
 * Eight plain constants with no fields or methods, so code that acts on a row must branch on the
 * constant itself.
 */
package account

/** The account menu's rows and its log-out button, handled by AccountActionHandler. */
enum class AccountAction {
    LOG_OUT,
    NAVIGATE_TO_ABOUT,
    NAVIGATE_TO_NOTIFICATIONS_SETTING,
    NAVIGATE_TO_PAYMENT_METHODS,
    NAVIGATE_TO_PAYMENT_OPTIONS,
    NAVIGATE_TO_PERSONAL_INFO,
    NAVIGATE_TO_PURCHASES,
    NAVIGATE_TO_RESERVATION_HISTORY
}
