/*
 * Init copies the given filter and options, sends the type's title and draws the rows. Each row
 * tap from the interactor's flow then toggles that option, redraws, and tracks additions only.
 * Apply and Close both only pop the screen, so whoever opened it reads the result through
 * currentScheduleFilter. Reset clears the working filter but keeps the options. A null filterType
 * means no title, no rows and ignored taps.
 */
package app.schedule

import android.content.res.Resources
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import com.caldano.gritty.ui.navigation.AccountNavigator
import components.SectionHeader
import interactors.ScheduleInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.AnalyticsEvent
import logging.Logger
import tracking.Tracker

/**
 * The state of one filter type's options screen: row taps toggle that type's options in the
 * working filter, which the screen hands back through currentScheduleFilter when it closes.
 */
class FilterOptionsStateMachine(
    interactor: ScheduleInteractor,
    coroutineScope: CoroutineScope,
    private val navigator: AccountNavigator,
    private val tracker: Tracker,
    private val listener: ScheduleFilterUpdateListener,
    private val resources: Resources
) {
    private val presenter = ScheduleFilterPresenter()
    /**
     * Replaced by a new copy on every change and never mutated in place.
     */
    private var filter = ScheduleFilter()
    private var options = ScheduleFilterOptions()
    private var filterType: FilterType? = null

    init {
        Logger.logConstructor()
        // Collected in coroutineScope for the machine's whole life; taps before Init find
        // filterType null and are dropped.
        interactor.eventFlow.onEach { row ->
            Logger.v { "row=$row" }
            filterType?.let { type -> toggle(type, row.id) }
        }.launchIn(coroutineScope)
    }

    fun currentScheduleFilter(): ScheduleFilter {
        Logger.trace()
        return filter
    }

    fun submit(action: FilterOptionsAction) {
        Logger.logFunction { "action=$action" }
        when (action) {
            is FilterOptionsAction.Init -> {
                // copy() is shallow, but toggle always builds new lists, so the caller's filter is
                // never changed through this one.
                filter = action.scheduleFilter.copy()
                options = action.scheduleFilterOptions.copy()
                filterType = action.filterType
                action.filterType?.let { listener.onUpdate(ScheduleFilterUpdate.TitleUpdated(resources.getString(it.titleRes))) }
                showRows()
            }
            FilterOptionsAction.CloseOptions, FilterOptionsAction.ApplyOptions -> {
                navigator.pop()
            }
            FilterOptionsAction.ResetOptions -> {
                // Options and filterType are kept, so the same rows redraw against an empty
                // filter.
                filter = ScheduleFilter()
                showRows()
            }
        }
    }

    /** Adds the option with [id] to the filter, or removes it when the filter holds it. */
    private fun toggle(type: FilterType, id: String) {
        Logger.trace()
        // An id that isn't in the options makes the branch null, and the elvis return then skips
        // the redraw. For example, tapping instructor i1 adds it and tracks
        // SCHEDULE_FILTER_INSTRUCTOR_TAPPED, and tapping i1 again removes it without tracking.
        filter = when (type) {
            FilterType.INSTRUCTORS -> options.instructors.find { it.id == id }?.let { option ->
                if (filter.instructors.any { it.id == id }) filter.copy(instructors = filter.instructors.filter { it.id != id })
                else filter.copy(instructors = filter.instructors + option).also { track(AnalyticsEvent.SCHEDULE_FILTER_INSTRUCTOR_TAPPED) }
            }
            FilterType.CLASS_TYPES -> options.classTypes.find { it.id == id }?.let { option ->
                if (filter.classTypes.any { it.id == id }) filter.copy(classTypes = filter.classTypes.filter { it.id != id })
                else filter.copy(classTypes = filter.classTypes + option).also { track(AnalyticsEvent.SCHEDULE_FILTER_CLASS_TYPE_TAPPED) }
            }
            FilterType.ROOMS -> options.classRooms.find { it.id == id }?.let { option ->
                if (filter.rooms.any { it.id == id }) filter.copy(rooms = filter.rooms.filter { it.id != id })
                else filter.copy(rooms = filter.rooms + option).also { track(AnalyticsEvent.SCHEDULE_FILTER_CLASSROOM_TAPPED) }
            }
        } ?: return
        showRows()
    }

    private fun track(event: AnalyticsEvent) {
        Logger.trace()
        tracker.trackEvent(event)
    }

    private fun showRows() {
        Logger.trace()
        val type = filterType ?: return
        // The header always leads, keyed by the type's name, followed by the presenter's rows for
        // that type.
        listener.onUpdate(
            ScheduleFilterUpdate.ComponentsUpdated(
                listOf(SectionHeader(type.name, type.titleRes, null)) + presenter.getOptionRows(filter, options, type)
            )
        )
    }
}
