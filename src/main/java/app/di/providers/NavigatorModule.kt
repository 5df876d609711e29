/*
 * Returns the core.Tracker it was built with, logging each call.
 */
package app.di.providers

import core.Tracker
import logging.Logger

class NavigatorModule(private val tracker: Tracker) {

    fun navigator(): Tracker {
        Logger.v()
        return tracker
    }
}
