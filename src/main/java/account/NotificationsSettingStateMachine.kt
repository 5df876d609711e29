/*
 * Handles notification-settings actions. Init sets the listener's state to ShowReviewSettingsState
 * only when the CSAT dialog flag is on, and otherwise leaves the state unchanged. The two Show
 * actions open the marketing or reviews settings screen through the navigator, creating a new
 * fragment instance each time.
 */
package account

import com.caldano.gritty.ui.navigation.AccountNavigator
import featureflags.FeatureFlagManager
import logging.Logger

internal class NotificationsSettingStateMachine(
    private val navigator: AccountNavigator,
    private val featureFlagManager: FeatureFlagManager,
    private val stateCallback: NotificationsSettingStateListener
) {

    fun handleAction(action: NotificationsSettingAction) {
        Logger.entered()
        when (action) {
            NotificationsSettingAction.Init -> {
                Logger.v { "NotificationsSettingAction.Init" }

                // The flag is read on each Init, so a later Init can set the state if the flag
                // changed in between.
                if (featureFlagManager.isCsatDialogEnabled()) {
                    Logger.v { "NotificationsSettingStateMachine : CSAT dialog is enabled" }
                    stateCallback.state = NotificationsSettingState.ShowReviewSettingsState
                }
            }

            NotificationsSettingAction.ShowMarketingSetting -> {
                Logger.v { "NotificationsSettingAction.ShowMarketingSetting" }

                navigator.navigateTo(MarketingSettingsFragment())
            }
            NotificationsSettingAction.ShowReviewsSetting -> {
                Logger.v { "NotificationsSettingAction.ShowReviewsSetting" }

                navigator.navigateTo(ReviewsSettingsFragment())
            }
        }
    }
}
