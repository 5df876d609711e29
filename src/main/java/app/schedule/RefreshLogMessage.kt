/*
 * Constant log text for handling ScheduleAction.Refresh; it takes no input.
 */
package app.schedule

object RefreshLogMessage : () -> String {
    override fun invoke(): String = "ScheduleAction.Refresh - postEvent RefreshEvent.REFRESHING"
}
