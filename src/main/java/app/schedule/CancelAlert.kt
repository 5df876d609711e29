/*
 * Bundles an alert's title, message, button labels and optional affirm callback.
 */
package app.schedule

import logging.Logger

data class CancelAlert(
    val title: String,
    val message: String,
    val cancelText: String?,
    val affirmAction: (() -> Unit)?,
    val affirmText: String
) {
    init {
        Logger.log()
    }
}
