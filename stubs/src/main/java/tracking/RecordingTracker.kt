// Stand-in for the app's analytics service, which can't be had here: it only records and logs the
// events the app reports.
package tracking

import analytics.AnalyticsEvent
import analytics.EventName
import logging.Logger

class RecordingTracker : Tracker {
    val events = mutableListOf<Any>()

    override fun logEvent(event: EventName) {
        Logger.info { "$event" }
        events += event
    }

    override fun send(event: AnalyticsEvent) {
        Logger.info { "$event" }
        events += event
    }

    override fun trackEvent(event: AnalyticsEvent) {
        Logger.info { "$event" }
        events += event
    }
}
