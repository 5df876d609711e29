/*
 * Log text for the flatMapLatest step, printing the locations-and-filter pair that
 * LocationRegionEmitter produces.
 */
package app.schedule

class LocationRegionScheduleFilterLogMessage(
    private val locationRegionScheduleFilter: Pair<SelectedLocations, ScheduleFilter>
) : () -> String {
    override fun invoke(): String = "flatMapLatest: locationRegionScheduleFilter=$locationRegionScheduleFilter"
}
