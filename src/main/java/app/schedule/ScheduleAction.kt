/*
 * Defines the closed set of messages the schedule logic sends its screen, which
 * ReserveScreen.render matches by type. ScheduleState extends ScheduleAction, so load states share
 * the same send path.
 */
package app.schedule

import classes.DayItem
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.ScheduleFilterOptions

/** What the schedule's state machine tells its screen. */
sealed class ScheduleAction {
    data class DaysLoaded(val days: List<DayItem>) : ScheduleAction()
    data class FilterOptionsLoaded(val state: ApiState<ScheduleFilterOptions>) : ScheduleAction()
    object LocationMissing : ScheduleAction()
    /**
     * An offset in days from today: 0 is today, and negative values go back.
     */
    data class ScrollToDay(val daysFromToday: Int) : ScheduleAction()
    data class ShowError(val message: String) : ScheduleAction()
    data class ShowMessage(val message: String) : ScheduleAction()

    /**
     * render has no branch for these, so they reach its logging fallback.
     */
    sealed class ScrollState : ScheduleAction() {
        object Idle : ScrollState()
        object Scrolling : ScrollState()
    }
}

/** The class list's load state, which the screen's flipper shows (posted by the machine's steps). */
sealed class ScheduleState : ScheduleAction() {
    object LoadingAction : ScheduleState()
    object SuccessAction : ScheduleState()
    object ErrorAction : ScheduleState()
    data class ShowError(val message: String) : ScheduleState()
    data class FilterOptionsLoaded(val filterOptions: ScheduleFilterOptions, val scheduleFilter: ScheduleFilter) : ScheduleState()
}
