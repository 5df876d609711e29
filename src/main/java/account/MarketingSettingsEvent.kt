/*
 * Defines the closed set of marketing settings events, some carrying a message, a single component
 * or a list of components. Constructing any of them writes creation log entries.
 */
package account

import component.Component
import logging.Logger

sealed class MarketingSettingsEvent {

    /**
     * The base init runs before each subclass's own init, so every event instance produces two
     * creation log entries.
     */
    init {
        Logger.created()
    }

    /**
     * Kotlin objects are created once, on first access, so their creation logging happens only
     * once per process.
     */
    object Idle : MarketingSettingsEvent() {
        init {
            Logger.created()
        }
    }
    object Reset : MarketingSettingsEvent() {
        init {
            Logger.created()
        }
    }
    object Dismiss : MarketingSettingsEvent() {
        init {
            Logger.created()
        }
    }
    data class Message(val message: String) : MarketingSettingsEvent() {
        init {
            Logger.created()
        }
    }
    object Cleared : MarketingSettingsEvent() {
        init {
            Logger.created()
        }
    }

    data class UpdateComponent(val component: Component) : MarketingSettingsEvent() {
        init {
            Logger.created()
        }
    }
    data class UpdateComponents(val components: List<Component>) : MarketingSettingsEvent() {
        init {
            Logger.created()
        }
    }
}
