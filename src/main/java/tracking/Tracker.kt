/*
 * Records analytics either from a bare event name or from a full AnalyticsEvent.
 */
package tracking

import analytics.AnalyticsEvent
import analytics.EventName

/** The app's analytics: records the events users cause. */
interface Tracker {
    fun logEvent(event: EventName)

    fun send(event: AnalyticsEvent)

    fun trackEvent(event: AnalyticsEvent)
}
