/*
 * Names the schedule's event channels: four aliases map relay roles onto these classes, and
 * Pagination describes one page request.
 */
package app.schedule

import events.EventChannel
import kotlinx.coroutines.flow.Flow

typealias RecyclerScrollRelay = ScheduleDateStore
typealias LoadNextPageEventRelay = ScheduleLocationStore
typealias DateSelectEventRelay = ScheduleViewModel
typealias ScheduleFilterEventRelay = ScheduleFilterStateMachine

/** Whether the class list is scrolling (RecyclerScrollRelay). */
class ScheduleDateStore : EventChannel<Boolean>()

/** The class list's page requests (LoadNextPageEventRelay); it holds the first page from the start. */
class ScheduleLocationStore : EventChannel<Pagination>() {
    init {
        // With page 0 already posted, the first load needs no scroll. ReserveScreen then posts
        // page + 1, for example Pagination(1, Int.MAX_VALUE).
        postEvent(Pagination(0, Int.MAX_VALUE))
    }
}

/** Taps on a filter section's "view all"; taps are not replayed. */
class ViewAllEventRelay : EventChannel<FilterType>(0) {
    val eventFlow: Flow<FilterType> get() = receive()
}

/** A page of the class list: the [page] index and up to [pageSize] classes. */
data class Pagination(val page: Int, val pageSize: Int)
