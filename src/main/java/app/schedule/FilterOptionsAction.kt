/*
 * Init carries the current filter and the full options for the machine to copy; the other three
 * actions are data-less singletons. Leaving filterType null makes FilterOptionsStateMachine ignore
 * row taps and draw no rows.
 */
package app.schedule

import com.caldano.gritty.repository.models.ScheduleFilterOptions

/** What the filter screens ask their state machines; Init's filterType is set for one type's options screen. */
sealed class FilterOptionsAction {
    data class Init(
        val scheduleFilter: ScheduleFilter,
        val scheduleFilterOptions: ScheduleFilterOptions,
        val filterType: FilterType? = null
    ) : FilterOptionsAction()

    object ApplyOptions : FilterOptionsAction()
    object CloseOptions : FilterOptionsAction()
    object ResetOptions : FilterOptionsAction()
}
