/*
 * Cold flow wrapping a ScheduleFilter source. Each collect call collects the source through a new
 * LocationRegionEmitter, so every filter arrives paired with the same locations.
 */
package app.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocationRegionFlow(
    private val source: Flow<ScheduleFilter>,
    private val locations: SelectedLocations,
) : Flow<Pair<SelectedLocations, ScheduleFilter>> {
    override suspend fun collect(collector: FlowCollector<Pair<SelectedLocations, ScheduleFilter>>) {
        source.collect(
            LocationRegionEmitter(
                collector = collector,
                locations = locations,
            )
        )
    }
}
