/*
 * Models an account state with a mutable on/off flag and one data subclass; each constructor level
 * logs construction.
 */
package account

import logging.Logger

sealed class AccountBalanceSwitchSettingsBase(override var isOn: Boolean): AccountState() {
    init {
        Logger.constructed()
    }

    data class AccountBalanceSwitchSettings(override var isOn: Boolean):
        AccountBalanceSwitchSettingsBase(isOn) {
        init {
            Logger.constructed()
        }
    }
}
