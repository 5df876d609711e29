/*
 * Lists the two states the notification settings screen reacts to; each singleton logs its
 * creation.
 */
package account

import logging.Logger

sealed class NotificationsSettingState {

    init {
        Logger.logCreate()
    }

    object InitState : NotificationsSettingState() {
        init {
            Logger.logCreate()
        }
    }

    object ShowReviewSettingsState : NotificationsSettingState() {
        init {
            Logger.logCreate()
        }
    }
}
