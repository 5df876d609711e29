/*
 * Models the filter screen's states: idle, initialised with the current filter, its options and a
 * filter type, showing content rows with a count of selected options, and closed. Every case
 * except Content calls Logger.log in its own init.
 */
package app.schedule

import com.caldano.gritty.repository.models.ScheduleFilterOptions
import components.ComponentItem
import logging.Logger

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

    /** The filter screen's rows and how many options are selected. */
    data class Content(val scheduleList: List<ComponentItem>, val filterCount: Int) : ScheduleFilterState()

    object Closed : ScheduleFilterState() {
        init {
            Logger.log()
        }
    }
}
