/*
 * Implementers supply only the state property; the default send logs each state and then
 * overwrites the previous one.
 */
package account

import logging.Logger

/** Receives the marketing settings machine's states; send sets [state]. */
interface MarketingSettingsOutput {
    var state: MarketingSettingsState

    fun send(state: MarketingSettingsState) {
        Logger.verbose { "state=$state" }
        this.state = state
    }
}
