/*
 * Log text for the combine step. It prints both inputs through their toString forms: the date,
 * state and filter triple from the schedule flow, and the filter options state.
 */
package app.schedule

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import java.util.Date

class CombineLogMessage(
    private val scheduleState: Triple<Date, ApiState<PaginatedScheduledClasses>, ScheduleFilter>,
    private val filterOptionsState: ApiState<ScheduleFilterOptions>
) : () -> String {
    override fun invoke(): String = "combine scheduleState=$scheduleState, filterOptionsState=$filterOptionsState"
}
