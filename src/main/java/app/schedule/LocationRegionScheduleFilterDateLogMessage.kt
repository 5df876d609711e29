/*
 * Log text for the flatMapLatest step. It prints the nested pair of locations, filter and
 * DateSelected event, the same shape DateSelectedEmitter emits.
 */
package app.schedule

class LocationRegionScheduleFilterDateLogMessage(
    private val locationRegionScheduleFilterDateSelected: Pair<Pair<SelectedLocations, ScheduleFilter>, ScheduleFilterEvent.DateSelected>
) : () -> String {
    override fun invoke(): String = "flatMapLatest: locationRegionScheduleFilterDateSelected=$locationRegionScheduleFilterDateSelected"
}
