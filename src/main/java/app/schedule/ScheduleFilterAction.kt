/*
 * Sealed set of actions for a schedule-filter screen: three stateless object commands, plus Init,
 * which carries the filter and its available options. Every constructor, including the objects'
 * one-time initialisation, logs a trace.
 */
package app.schedule

import com.caldano.gritty.repository.models.ScheduleFilterOptions
import logging.Logger

sealed class ScheduleFilterAction {
    init {
        Logger.trace()
    }

    object ApplyOptions : ScheduleFilterAction() {
        init {
            Logger.trace()
        }
    }

    object CloseOptions : ScheduleFilterAction() {
        init {
            Logger.trace()
        }
    }

    object ResetOptions : ScheduleFilterAction() {
        init {
            Logger.trace()
        }
    }

    data class Init(
        val scheduleFilter: ScheduleFilter,
        val scheduleFilterOptions: ScheduleFilterOptions,
    ) : ScheduleFilterAction() {
        init {
            Logger.trace()
        }
    }
}
