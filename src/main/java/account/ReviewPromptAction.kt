/*
 * Actions for the in-app review prompt: a toggle carrying only the checkbox value, an update
 * carrying it plus an optional frequency text, and a no-op singleton.
 */
package account

import logging.Logger

sealed class ReviewPromptAction {
    init {
        Logger.logCreate()
    }

    data class UpdateInAppReviewPromptAndFrequency(val isChecked: Boolean, val promptFrequency: String?) : ReviewPromptAction() {
        init {
            Logger.logCreate()
        }
    }
    object ReviewPromptNone : ReviewPromptAction() {
        init {
            Logger.logCreate()
        }
    }

    data class ToggleInAppReviewPrompt(val isChecked: Boolean) : ReviewPromptAction() {
        init {
            Logger.logCreate()
        }
    }

}
