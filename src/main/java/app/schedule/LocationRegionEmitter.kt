/*
 * Collector adapter that logs each incoming ScheduleFilter. It emits the filter downstream paired
 * with the SelectedLocations fixed at construction.
 */
package app.schedule

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class LocationRegionEmitter(
    private val collector: FlowCollector<Pair<SelectedLocations, ScheduleFilter>>,
    private val locations: SelectedLocations,
) : FlowCollector<ScheduleFilter> {
    override suspend fun emit(value: ScheduleFilter) {
        Logger.v(message = ScheduleFilterLogMessage(value))
        collector.emit(Pair(locations, value))
    }
}
