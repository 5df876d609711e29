/*
 * Constant log text for handling ScheduleAction.LocationSelected; it takes no input.
 */
package app.schedule

object LocationSelectedLogMessage : () -> String {
    override fun invoke(): String = "ScheduleAction.LocationSelected - postEvent SelectedLocations"
}
