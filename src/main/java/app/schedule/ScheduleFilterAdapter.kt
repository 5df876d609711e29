/*
 * Both aliases name this one interface, and its default updateState only assigns the state
 * property.
 */
package app.schedule

typealias ScheduleFilterView = ScheduleFilterAdapter
typealias ScheduleFilterStateCallback = ScheduleFilterAdapter

/** The filter screen as its state machine sees it: updateState sets the state it shows. */
interface ScheduleFilterAdapter {
    var state: ScheduleFilterState

    fun updateState(state: ScheduleFilterState) {
        this.state = state
    }
}
