/*
 * Receives each repository ApiState for paginated classes and logs it. It then re-emits it
 * downstream as a Triple, adding the selected date and filter read from the shared
 * CombinedScheduleState at the moment of each emit.
 */
package app.schedule

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal class CombineEmitter(
    private val collector: FlowCollector<Triple<Date, ApiState<PaginatedScheduledClasses>, ScheduleFilter>>,
    private val combined: CombinedScheduleState,
) : FlowCollector<ApiState<PaginatedScheduledClasses>> {
    override suspend fun emit(value: ApiState<PaginatedScheduledClasses>) {
        Logger.v(message = RepoStateLogMessage(value))
        collector.emit(
            Triple(
                first = combined.selectedDate.date,
                second = value,
                third = combined.filter,
            )
        )
    }
}
