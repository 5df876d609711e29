package app.schedule

import events.EventChannel
import kotlinx.coroutines.flow.Flow

typealias RecyclerScrollRelay = ScheduleDateStore
typealias LoadNextPageEventRelay = ScheduleLocationStore
typealias DateSelectEventRelay = ScheduleViewModel
typealias ScheduleFilterEventRelay = ScheduleFilterStateMachine

/** Whether the class list is scrolling (RecyclerScrollRelay). */
class ScheduleDateStore : EventChannel<Boolean>()

/** The class list's page requests (LoadNextPageEventRelay). */
class ScheduleLocationStore : EventChannel<Pagination>()

/** Taps on a filter section's "view all"; taps are not replayed. */
class ViewAllEventRelay : EventChannel<FilterType>(0) {
    val eventFlow: Flow<FilterType> get() = receive()
}

/** A page of the class list: the [page] index and up to [pageSize] classes. */
data class Pagination(val page: Int, val pageSize: Int)
