/*
 * Three data-less singletons that receivers can compare with == or match directly in a when.
 */
package account

/** The notification settings screen's start and its two rows. */
sealed class NotificationsSettingAction {
    object Init : NotificationsSettingAction()
    object ShowMarketingSetting : NotificationsSettingAction()
    object ShowReviewsSetting : NotificationsSettingAction()
}
