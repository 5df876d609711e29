/*
 * Constant log text for handling ScheduleAction.RegionSelected; it takes no input.
 */
package app.schedule

object RegionSelectedLogMessage : () -> String {
    override fun invoke(): String = "ScheduleAction.RegionSelected - postEvent SelectedLocations"
}
