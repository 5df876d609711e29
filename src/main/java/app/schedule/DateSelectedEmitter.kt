/*
 * Collector adapter that logs each DateSelected event. It emits the event downstream paired with
 * the fixed locations-and-filter pair given at construction.
 */
package app.schedule

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class DateSelectedEmitter(
    private val collector: FlowCollector<Pair<Pair<SelectedLocations, ScheduleFilter>, ScheduleFilterEvent.DateSelected>>,
    private val locationRegionScheduleFilter: Pair<SelectedLocations, ScheduleFilter>,
) : FlowCollector<ScheduleFilterEvent.DateSelected> {
    override suspend fun emit(value: ScheduleFilterEvent.DateSelected) {
        Logger.v(message = DateSelectedMapLogMessage(value))
        collector.emit(Pair(locationRegionScheduleFilter, value))
    }
}
