/*
 * Handles one combined emission of schedule state and filter-option state for the state machine.
 * It publishes loaded filter options, forwards finished schedule results to the class list
 * channel, and returns a single merged ApiState.
 */
package app.schedule

import apistate.combineApiStates
import app.schedule.ScheduleState.FilterOptionsLoaded
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import java.util.Date
import logging.Logger

internal suspend fun ScheduleStateMachine.combineScheduleStates(
    scheduleStates: Triple<Date, ApiState<PaginatedScheduledClasses>, ScheduleFilter>,
    filterOptionsState: ApiState<ScheduleFilterOptions>,
): ApiState<*> {
    Logger.v(message = CombineLogMessage(scheduleStates, filterOptionsState))

    // This runs only when the options state carries a model. It posts FilterOptionsLoaded paired
    // with the current filter and keeps it in lastFilterOptionsLoaded.
    filterOptionsState.model?.let {
        val filterOptionsLoaded = FilterOptionsLoaded(
            filterOptions = it,
            scheduleFilter = scheduleStates.third
        )
        flipper.post(filterOptionsLoaded)
        lastFilterOptionsLoaded = filterOptionsLoaded
    }

    // Loading states are held back, so the class list receives only date and state pairs that are
    // not loading.
    if (scheduleStates.second !is ApiState.Loading) {
        Logger.v(message = PostEventLogMessage(scheduleStates.first, scheduleStates.second))
        classListSender.send(
            Pair(
                scheduleStates.first,
                scheduleStates.second
            )

        )
    }

    // Merges the schedule state and the filter options state into a single state.
    return combineApiStates(
        listOf(
            scheduleStates.second,
            filterOptionsState,
        )
    )
}
