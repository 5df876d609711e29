/*
 * Implements () -> String, so it fits any parameter of that function type.
 */
package app.schedule

/**
 * Constant text for the start of the filter flow.
 */
object ScheduleFilterFlowLogMessage : () -> String {
    override fun invoke(): String = "scheduleFilterFlow onStart - emit ScheduleFilter()"
}
