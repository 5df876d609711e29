/*
 * Aliases tracking.Tracker and declares two plain event enums with no fields.
 */
package analytics

typealias Tracker = tracking.Tracker

enum class AnalyticsEvent {
    SCHEDULE_FILTER_TAPPED,
    SCHEDULE_FILTER_INSTRUCTOR_TAPPED,
    SCHEDULE_FILTER_CLASS_TYPE_TAPPED,
    SCHEDULE_FILTER_CLASSROOM_TAPPED
}

enum class EventName { ACCOUNT_DELETE_TAPPED }
