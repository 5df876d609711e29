package app.schedule

import com.caldano.gritty.repository.models.ScheduleFilterOptions
import logging.Logger

/**
 * The base init logs too, so building a data subclass logs twice; objects log once, on first
 * access.
 */
sealed class ScheduleFilterState {

    init {
        Logger.log()
    }

    object Idle : ScheduleFilterState() {
        init {
            Logger.log()
        }
    }

    data class Init(
        val scheduleFilter: ScheduleFilter,
        val scheduleFilterOptions: ScheduleFilterOptions,
        val filterType: FilterType
    ) : ScheduleFilterState() {
        init {
            Logger.log()
        }
    }

    object Closed : ScheduleFilterState() {
        init {
            Logger.log()
        }
    }
}
