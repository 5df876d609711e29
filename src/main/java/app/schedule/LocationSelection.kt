/*
 * Logs a trace, then returns whatever ScheduleFilterFragment.newInstance builds from the filter
 * and options, adding nothing else.
 */
package app.schedule

import com.caldano.gritty.repository.models.ScheduleFilterOptions
import logging.Logger

/** Makes the schedule filter screen for a filter and its options. */
object LocationSelection {
    fun create(filter: ScheduleFilter, filterOptions: ScheduleFilterOptions): ScheduleFilterFragment {
        Logger.trace()
        return ScheduleFilterFragment.newInstance(filter, filterOptions)
    }
}
