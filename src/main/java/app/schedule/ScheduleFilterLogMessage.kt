/*
 * Log text LocationRegionEmitter writes for each ScheduleFilter it pairs with locations.
 */
package app.schedule

class ScheduleFilterLogMessage(
    private val scheduleFilter: ScheduleFilter
) : () -> String {
    override fun invoke(): String = "map: scheduleFilter=$scheduleFilter"
}
