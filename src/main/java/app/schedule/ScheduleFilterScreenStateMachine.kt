/*
 * Construction starts two collectors in coroutineScope, but both read the filter and options that
 * only FilterOptionsAction.Init sets, so Init must reach handleAction before any tap. Every edit
 * follows one path: it builds a new ScheduleFilter and stores it in currentScheduleFilter. It then
 * rebuilds all rows with scheduleFilterUtil.getScheduleFilterModels from the stored options and
 * sends a Content state carrying the new filter's count. A row tap is matched by id against
 * instructors, then rooms, then class types, and only ApplyOptions and ResetOptions hand the
 * working filter on to the relay.
 */
package app.schedule

import analytics.AnalyticsEvent
import analytics.Tracker
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import com.caldano.gritty.ui.navigation.AccountNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import rowlabel.RowLabelEventRelay

/**
 * Keeps the working filter for the filter-options screen. Row taps and the options screen edit it,
 * every change is pushed to stateCallback, and handleAction decides when it is posted to
 * scheduleFilterEventRelay.
 */
class ScheduleFilterScreenStateMachine(
    viewAllEventRelay: ViewAllEventRelay,
    rowLabelEventRelay: RowLabelEventRelay,
    private val navigator: AccountNavigator,
    private val scheduleFilterUtil: ScheduleFilterUtil,
    private val scheduleFilterEventRelay: ScheduleFilterEventRelay,
    private val stateCallback: ScheduleFilterStateCallback,
    private val eventAnalytics: Tracker,
    private val coroutineScope: CoroutineScope
) {

    /**
     * The "view all" collector reads currentScheduleFilter and scheduleFilterOptions at each tap,
     * so the pushed screen starts from every edit made so far. Its onOptionsChange runs the same
     * rebuild-and-send steps as a row tap.
     */
    init {
        Logger.logConstructor()
        // Both collectors run in coroutineScope until it is cancelled.
        viewAllEventRelay.eventFlow.onEach { filterType ->
            Logger.v { "onEach: viewAllEventRelay.eventFlow filterType=$filterType - navigator.push(FilterOptionsFragment)" }
            // The pushed screen gets the current filter and options. Its callback replaces the
            // working filter and refreshes the state, but posts nothing to the relay.
            navigator.push(
                FilterOptionsFragment.newInstance(
                    scheduleFilter = currentScheduleFilter,
                    scheduleFilterOptions = scheduleFilterOptions,
                    filterType = filterType,
                    onOptionsChange = { scheduleFilter ->
                        currentScheduleFilter = scheduleFilter.copy()
                        val scheduleFilterModelList = scheduleFilterUtil.getScheduleFilterModels(
                            currentScheduleFilter,
                            scheduleFilterOptions
                        )
                        stateCallback.updateState(
                            ScheduleFilterState.Content(
                                scheduleList = scheduleFilterModelList,
                                filterCount = currentScheduleFilter.count
                            )
                        )
                    }
                )
            )
        }.launchIn(coroutineScope)

        // Toggles the tapped instructor, room or class type in the current filter;
        // only the first matching option kind is handled.
        rowLabelEventRelay.eventFlow.onEach { selection ->
            Logger.v { "onEach: rowLabelEventRelay.eventFlow selection=$selection" }
            // A row label that matches no instructor, room or class type is ignored, and the state
            // stays as it was.
            selection.id.let { id ->
                scheduleFilterOptions.instructors.find { instructor ->
                    instructor.id == id
                }?.let { instructor ->
                    Logger.v { "find instructor=$instructor" }
                    // The filter is replaced, never mutated. Tapping a selected instructor removes
                    // it, and tapping an unselected one appends it. For example, [A] becomes []
                    // after tapping A, and [A, B] after tapping B.
                    currentScheduleFilter =
                        if (currentScheduleFilter.instructors.contains(instructor)) {
                            // Membership is tested with contains (equality), but removal matches
                            // by id, so every entry with that id is dropped.
                            val instructors = currentScheduleFilter.instructors.filter {
                                // Called once per selected instructor, logging each entry before
                                // its id test.
                                Logger.v { "filter: Instructor=$it" }
                                // Keeps the entries whose id differs, in order; for example, [A,
                                // B, C] becomes [A, C] after tapping B.
                                it.id != instructor.id
                            }
                            // copy keeps the rooms and class types and swaps only the instructor
                            // list.
                            currentScheduleFilter.copy(instructors = instructors)
                        } else {
                            // Analytics fire only when an item is selected, not when it is
                            // deselected.
                            eventAnalytics.trackEvent(AnalyticsEvent.SCHEDULE_FILTER_INSTRUCTOR_TAPPED)
                            // toMutableList builds a new list, so the previous filter's list is
                            // left untouched; the new instructor goes last.
                            val instructors = currentScheduleFilter.instructors.toMutableList()
                                .apply {
                                    add(instructor)
                                }
                            currentScheduleFilter.copy(instructors = instructors)
                        }
                    // All sections are rebuilt from the full options, not just the instructors, so
                    // every check mark and section cap follows the new filter.
                    val scheduleFilterModelList = scheduleFilterUtil.getScheduleFilterModels(
                        currentScheduleFilter,
                        scheduleFilterOptions
                    )
                    // filterCount is read after the swap, so it already counts this tap.
                    stateCallback.updateState(
                        ScheduleFilterState.Content(
                            scheduleList = scheduleFilterModelList,
                            filterCount = currentScheduleFilter.count
                        )
                    )
                    // Stops the handler so rooms and class types are not checked for the same id.
                    return@onEach
                }
                // Reached only when no instructor has this id, so an id shared by an instructor
                // and a room always toggles the instructor.
                scheduleFilterOptions.classRooms.find { classRoom ->
                    classRoom.id == id
                }?.let { classRoom ->
                    Logger.v { "find classRoom=$classRoom" }
                    // Rooms toggle the same way as instructors: a selected room is removed by id,
                    // and an unselected one is appended.
                    currentScheduleFilter =
                        if (currentScheduleFilter.rooms.contains(classRoom)) {
                            val classRooms = currentScheduleFilter.rooms.filter {
                                Logger.v { "filter: ClassRoom=$it" }
                                // For example, rooms [R1, R2] with R1 tapped leave [R2].
                                it.id != classRoom.id
                            }
                            currentScheduleFilter.copy(rooms = classRooms)
                        } else {
                            // Room selections are tracked under their own event, separate from
                            // instructors and class types.
                            eventAnalytics.trackEvent(AnalyticsEvent.SCHEDULE_FILTER_CLASSROOM_TAPPED)
                            // This is again a fresh list, with the new room at its end.
                            val classRooms = currentScheduleFilter.rooms.toMutableList()
                                .apply {
                                    add(classRoom)
                                }
                            currentScheduleFilter.copy(rooms = classRooms)
                        }
                    val scheduleFilterModelList = scheduleFilterUtil.getScheduleFilterModels(
                        currentScheduleFilter,
                        scheduleFilterOptions
                    )
                    // filterCount again comes from the filter just stored.
                    stateCallback.updateState(
                        ScheduleFilterState.Content(
                            scheduleList = scheduleFilterModelList,
                            filterCount = currentScheduleFilter.count
                        )
                    )
                    // Skips the class-type lookup for an id already handled as a room.
                    return@onEach
                }
                // Checked last, so it applies only when the id is neither an instructor's nor a
                // room's.
                scheduleFilterOptions.classTypes.find { classType ->
                    classType.id == id
                }?.let { classType ->
                    Logger.v { "find classTypes=$classType" }
                    // Class types toggle the same way; as the final branch, this needs no early
                    // return.
                    currentScheduleFilter =
                        if (currentScheduleFilter.classTypes.contains(classType)) {
                            val classTypes = currentScheduleFilter.classTypes.filter {
                                Logger.v { "filter: ClassType=$it" }
                                // For example, class types [T1, T2, T3] with T3 tapped leave [T1,
                                // T2].
                                it.id != classType.id
                            }
                            currentScheduleFilter.copy(classTypes = classTypes)
                        } else {
                            // Class-type selections have their own analytics event.
                            eventAnalytics.trackEvent(AnalyticsEvent.SCHEDULE_FILTER_CLASS_TYPE_TAPPED)
                            // The new class type goes to the end of a fresh list.
                            val classTypes = currentScheduleFilter.classTypes.toMutableList()
                                .apply {
                                    add(classType)
                                }
                            currentScheduleFilter.copy(classTypes = classTypes)
                        }
                    val scheduleFilterModelList = scheduleFilterUtil.getScheduleFilterModels(
                        currentScheduleFilter,
                        scheduleFilterOptions
                    )
                    stateCallback.updateState(
                        ScheduleFilterState.Content(
                            scheduleList = scheduleFilterModelList,
                            filterCount = currentScheduleFilter.count
                        )
                    )
                }
            }
        }.launchIn(coroutineScope)
    }

    /**
     * Both handlers launched in init read this, so an event that arrives before
     * FilterOptionsAction.Init throws UninitializedPropertyAccessException.
     */
    private lateinit var currentScheduleFilter: ScheduleFilter

    /**
     * Set only by Init. Row taps are matched against it, and every rebuild draws its rows from it.
     */
    private lateinit var scheduleFilterOptions: ScheduleFilterOptions

    /**
     * Init must come first, since every other branch reads the lateinit filter. Action types that
     * are not listed do nothing.
     */
    fun handleAction(action: FilterOptionsAction) {
        Logger.logFunction()
        // Each Init replaces both the filter and the options, so a later Init drops edits not yet
        // applied.
        if (action is FilterOptionsAction.Init) {
            Logger.v { "ScheduleFilterAction.Init" }
            // Working copies are made here, so later replacements of currentScheduleFilter are not
            // written into action's own filter.
            currentScheduleFilter = action.scheduleFilter.copy()
            // The row handler matches taps against this copy, not against the action's object.
            scheduleFilterOptions = action.scheduleFilterOptions.copy()
            val scheduleFilterModelList = scheduleFilterUtil.getScheduleFilterModels(
                currentScheduleFilter,
                scheduleFilterOptions
            )
            // The first Content state, with the incoming selection already checked.
            stateCallback.updateState(
                ScheduleFilterState.Content(
                    scheduleList = scheduleFilterModelList,
                    filterCount = currentScheduleFilter.count
                )
            )
        } else if (action == FilterOptionsAction.CloseOptions) {
            // Edits made since Init stay in currentScheduleFilter but reach the relay only if
            // ApplyOptions or ResetOptions follows.
            Logger.v { "ScheduleFilterAction.CloseFilter" }
            // CloseOptions only pops the screen; it posts nothing to scheduleFilterEventRelay.
            navigator.pop()
        } else if (action == FilterOptionsAction.ApplyOptions) {
            // Passes currentScheduleFilter as it stands. Each edit stores a new filter rather than
            // changing this one, so later taps do not alter what was posted.
            Logger.v { "ScheduleFilterAction.ApplyFilter - postEvent $currentScheduleFilter" }
            // The filter is posted before popping, so whatever listens to the relay receives the
            // current selection while this screen is still on the stack.
            scheduleFilterEventRelay.postEvent(
                currentScheduleFilter
            )
            navigator.pop()
        } else if (action == FilterOptionsAction.ResetOptions) {
            Logger.v { "ScheduleFilterAction.ResetFilter" }
            // A default ScheduleFilter() clears every selection; the options themselves are kept.
            currentScheduleFilter = ScheduleFilter()
            // Rows are rebuilt against the fresh filter, and filterCount comes from it.
            val scheduleFilterModelList = scheduleFilterUtil.getScheduleFilterModels(
                currentScheduleFilter,
                scheduleFilterOptions
            )
            stateCallback.updateState(
                ScheduleFilterState.Content(
                    scheduleList = scheduleFilterModelList,
                    filterCount = currentScheduleFilter.count
                )
            )
            // The cleared rows reach the screen before the relay hears of the reset.
            Logger.v { "postEvent $currentScheduleFilter" }
            // Reset posts the empty filter at once and stays on this screen, unlike ApplyOptions,
            // which posts and then pops.
            scheduleFilterEventRelay.postEvent(
                currentScheduleFilter
            )
        }
    }
}
