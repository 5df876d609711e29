/*
 * Log text written by combineScheduleStates just before it sends a date and a non-loading schedule
 * state to classListSender.
 */
package app.schedule

import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import java.util.Date

class PostEventLogMessage(
    private val date: Date,
    private val apiState: ApiState<PaginatedScheduledClasses>
) : () -> String {
    override fun invoke(): String = "postEvent Pair($date, $apiState))"
}
