/*
 * Two data-less singletons, so a when can match them directly without is-checks.
 */
package account

/** Loads of the marketing settings screen: first the tenant config, then the account. */
sealed class MarketingSettingsAction {
    object Init : MarketingSettingsAction()
    object LoadAccount : MarketingSettingsAction()
}
