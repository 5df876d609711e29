package app.schedule

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Emits once and returns, so this flow completes after a single filter.
 */
internal suspend fun FlowCollector<ScheduleFilter>.scheduleFilterFlowCollect() {
    Logger.v(message = ScheduleFilterFlowLogMessage)
    // Starts with a filter built from its default values.
    emit(
        ScheduleFilter()
    )
}
