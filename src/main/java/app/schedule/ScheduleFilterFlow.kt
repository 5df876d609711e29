/*
 * Exposes date selections as a flow of pairs that share one fixed locations-and-filter selection,
 * built by wrapping the downstream collector in DateSelectedEmitter. Each call to collect collects
 * upstream again.
 */
package app.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] through a [DateSelectedEmitter] bound to [selection].
 */
class ScheduleFilterFlow(
    private val upstream: Flow<ScheduleFilterEvent.DateSelected>,
    private val selection: Pair<SelectedLocations, ScheduleFilter>
) : Flow<Pair<Pair<SelectedLocations, ScheduleFilter>, ScheduleFilterEvent.DateSelected>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<Pair<SelectedLocations, ScheduleFilter>, ScheduleFilterEvent.DateSelected>>
    ) {
        upstream.collect(DateSelectedEmitter(collector, selection))
    }
}
