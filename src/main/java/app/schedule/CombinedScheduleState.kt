/*
 * Holds the selected date, locations, pagination and filter as one value compared field by field.
 */
package app.schedule

import logging.Logger

data class CombinedScheduleState(
    val selectedDate: ScheduleFilterEvent.DateSelected,
    val selectedLocations: SelectedLocations,
    val pagination: Pagination,
    val filter: ScheduleFilter
) {
    /**
     * Also runs for each copy() call, since copy builds a new instance.
     */
    init {
        // Logs every state that gets created
        Logger.trace()
    }
}
