/*
 * Log text for the map step, printing the DateSelected event it holds.
 */
package app.schedule

class DateSelectedMapLogMessage(
    private val dateSelected: ScheduleFilterEvent.DateSelected
) : () -> String {
    override fun invoke(): String = "map: dateSelected=$dateSelected"
}
