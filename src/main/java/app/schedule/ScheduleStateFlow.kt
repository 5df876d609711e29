/*
 * Cold flow wrapping the repository's paginated-class ApiState source. Each collect call collects
 * the source through a new CombineEmitter. Every state then arrives downstream as a Triple with
 * the date and filter taken from the shared CombinedScheduleState.
 */
package app.schedule

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleStateFlow(
    private val source: Flow<ApiState<PaginatedScheduledClasses>>,
    private val combined: CombinedScheduleState,
) : Flow<Triple<Date, ApiState<PaginatedScheduledClasses>, ScheduleFilter>> {
    override suspend fun collect(collector: FlowCollector<Triple<Date, ApiState<PaginatedScheduledClasses>, ScheduleFilter>>) {
        source.collect(
            CombineEmitter(
                collector = collector,
                combined = combined,
            )
        )
    }
}
