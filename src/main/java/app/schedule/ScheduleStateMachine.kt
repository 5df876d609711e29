/*
 * Turns UI, activity and relay events into ScheduleAction updates sent to a ScheduleStateCallback,
 * and builds the class-list query from location, date, filter and page streams. The init block
 * starts collectors for scroll state, activity events, class component events and page updates as
 * soon as the machine is built. The filter-options and class-list pipelines only run after
 * handleScheduleAction receives an Init event. Each stage of the class-list chain is joined with
 * flatMapLatest, so a newer upstream value cancels the work further down. lastFilterOptions and
 * lastMessage hold the latest results so ApplyFilters can send them again.
 */
package app.schedule

import analytics.AnalyticsEvent
import analytics.Tracker
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import classes.ClassComponentEvent
import classes.DayItem
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.Completion
import com.caldano.gritty.repository.models.DayWeek
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import com.caldano.gritty.repository.models.toDaysOfWeek
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.revolvecyclingmi.R
import dispatchers.DispatcherProvider
import events.ActivityEvent
import events.ItemsProvider
import events.LazyValue
import events.LocationEventRelay
import events.RefreshEvent
import events.RefreshState
import events.Scheduler
import events.ShowMessageEvent
import events.locationTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Days
import repositories.AccountRepository
import repositories.ClassRepository
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.min

/**
 * Every collector here is started with launchIn(coroutineScope), so cancelling that scope stops
 * all of them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleStateMachine(
    dispatcher: DispatcherProvider,
    activityEventReceiver: ItemsProvider<ActivityEvent>,
    classComponentEventReceiver: ItemsProvider<ClassComponentEvent>,
    updatePageEventReceiver: ItemsProvider<ScheduleFilterEvent.UpdatePage>,
    recyclerViewScrollingEventRelay: RecyclerScrollRelay,
    lifecycle: Lifecycle,
    scheduleFilterEventRelay: ScheduleFilterStateMachine,
    private val navigator: AccountNavigator,
    private val eventAnalytics: Tracker,
    private val loadNextPageEventRelay: LoadNextPageEventRelay,
    private val resources: Resources,
    private val dateSelectEventRelay: DateSelectEventRelay,
    private val locationEventRelay: LocationEventRelay,
    internal val classListSender: LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>>,
    private val classRepository: ClassRepository,
    private val accountRepository: AccountRepository,
    private val scheduleStateCallback: ScheduleStateCallback,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Set on each filter-options emission once Init has run. It is paired with every class-list
     * state and sent again on ApplyFilters. It stays null until the first emission.
     */
    private var lastFilterOptions: ScheduleAction.FilterOptionsLoaded? = null
    /**
     * Holds the most recent location title message so ApplyFilters can show it again.
     */
    private var lastMessage: ScheduleAction.ShowMessage? = null
    /**
     * Starts empty, and filterOptionsFlow skips empty values, so no filter options are requested
     * until a location with a region arrives. A StateFlow drops a value equal to its current one,
     * so selecting the same region twice does not reload the options.
     */
    private val selectedRegionId = MutableStateFlow("")

    /** Where the machine's separate steps (apiStateCollect, combineScheduleStates) post load states. */
    internal val flipper: ScheduleRepository get() = scheduleStateCallback
    internal var lastFilterOptionsLoaded: ScheduleState.FilterOptionsLoaded? = null

    /**
     * Receives RefreshState.REFRESHING whenever RefreshList is handled.
     */
    private val refreshState = Scheduler(lifecycle, coroutineScope)

    init {
        Logger.info()

        // distinctUntilChanged forwards only changes between scrolling and idle, so repeated
        // values from the relay send nothing. flowOn places the relay and this onEach on the io
        // dispatcher.
        recyclerViewScrollingEventRelay.receive()
            .distinctUntilChanged()
            .onEach { scrolling ->
                Logger.debug { "recycler scrolling=$scrolling" }
                when (scrolling) {
                    true -> scheduleStateCallback.send(ScheduleAction.ScrollState.Scrolling)
                    false -> scheduleStateCallback.send(ScheduleAction.ScrollState.Idle)
                }
            }.flowOn(dispatcher.io())
            .launchIn(coroutineScope)

        // A ShowMessageEvent sends its text as an error and then refreshes the list. A
        // RefreshEvent only refreshes, and any other event is just logged.
        activityEventReceiver.receive()
            .onEach { activityEvent ->
                Logger.debug { "activityEvent=$activityEvent" }
                when (activityEvent) {
                    is ShowMessageEvent -> {
                        Logger.debug { "show message and refresh" }
                        scheduleStateCallback.send(ScheduleAction.ShowError(activityEvent.message))
                        handleScheduleAction(ScheduleFilterEvent.RefreshList)
                    }
                    RefreshEvent -> {
                        Logger.debug { "refresh" }
                        handleScheduleAction(ScheduleFilterEvent.RefreshList)
                    }
                    else -> Logger.debug { "activity event ignored" }
                }
            }.flowOn(dispatcher.io())
            .launchIn(coroutineScope)

        // This chain has no flowOn, so it runs on coroutineScope's own dispatcher. The two handled
        // events become errors with text from string resources.
        classComponentEventReceiver.receive()
            .onEach { componentEvent ->
                Logger.debug { "classComponentEvent=$componentEvent" }
                when (componentEvent) {
                    ClassComponentEvent.ClassNotOpen -> {
                        Logger.debug { "class not open" }
                        scheduleStateCallback.send(
                            ScheduleAction.ShowError(resources.getString(R.string.class_not_open))
                        )
                    }
                    ClassComponentEvent.ClassCancelled -> {
                        Logger.debug { "class cancelled" }
                        scheduleStateCallback.send(
                            ScheduleAction.ShowError(resources.getString(R.string.class_cancelled))
                        )
                    }
                    else -> Logger.warn { "unhandled class component event $componentEvent" }
                }
            }
            .launchIn(coroutineScope)

        updatePageEventReceiver.receive()
            .onEach { updatePage ->
                Logger.debug { "updatePage=$updatePage" }

                // An UpdatePage without a date sends nothing. A date two days ahead sends
                // ScrollToDay(2), and yesterday sends ScrollToDay(-1).
                updatePage.date?.let { date ->
                    Logger.debug { "update page to $date" }
                    scheduleStateCallback.send(ScheduleAction.ScrollToDay(daysFromToday(date)))
                }

            }
            .launchIn(coroutineScope)
    }

    private val locationFlow: Flow<SelectedLocations> = locationEventRelay.receive().onStart {
        // Start with the account's home location before any user selection arrives
        Logger.debug { "locationFlow started" }
        // onStart finishes before any relay event is received. It waits for the first Success
        // customer whose homeLocation is not null, so if that never arrives the flow emits nothing
        // at all.
        val location = accountRepository.customer()
            .map { state -> if (state is ApiState.Success) state.data.homeLocation else null }
            .distinctUntilChanged()
            .onEach { Logger.debug { "home location $it" } }
            .filterNotNull()
            .first()
        Logger.debug { "initial location $location" }
        // The home location starts the flow as a selection with no region object and the
        // location's own regionId.
        emit(SelectedLocations(setOf(location), null, location.regionId))
    }.onEach {
        Logger.debug { "locationFlow invoked with location $it" }
        // A selection without a region leaves selectedRegionId unchanged, so filter options are not
        // reloaded for it.
        if (it.regionId == null) {
            scheduleStateCallback.send(ScheduleAction.LocationMissing)
        } else {
            selectedRegionId.value = it.regionId
            // When locationTitle returns null, lastMessage keeps its earlier value and no message
            // is sent.
            locationTitle(it)?.let { message ->
                lastMessage = ScheduleAction.ShowMessage(message)
                scheduleStateCallback.send(ScheduleAction.ShowMessage(message))
            }
        }
    }

    /**
     * flatMapLatest cancels a pending options request when the region changes and starts one for
     * the new region.
     */
    private val filterOptionsFlow: Flow<ApiState<ScheduleFilterOptions>> = selectedRegionId
        .filter { it.isNotEmpty() }
        .flatMapLatest { regionId -> classRepository.filterOptions(regionId) }

    /**
     * drop(1) discards the relay's first value. onStart runs scheduleFilterFlowCollect with this
     * flow as receiver on every new collection.
     */
    private val scheduleFilterFlow: Flow<ScheduleFilter> = scheduleFilterEventRelay
        .receive()
        .drop(1)
        .onStart {
            scheduleFilterFlowCollect()
        }

    /**
     * Each selected date first sends a freshly built set of week rows, then passes on to the
     * class-list chain.
     */
    private val dateSelectFlow: Flow<ScheduleFilterEvent.DateSelected> = dateSelectEventRelay.receive().onEach {
        Logger.debug { "date selected ${it.date}" }
        scheduleStateCallback.send(ScheduleAction.DaysLoaded(buildWeekDays(it.date)))
    }

    /**
     * drop(1) ignores the relay's first value, and requests with pageSize 0 or less are dropped.
     * onStart provides the same starting page that RefreshList sends, so the first query does not
     * wait for a page request.
     */
    private val paginationFlow: Flow<Pagination> = loadNextPageEventRelay.receive()
        .drop(1)
        .filter { it.pageSize > 0 }
        .onStart {
            emit(Pagination(0, Int.MAX_VALUE))
        }

    /**
     * Each stage resubscribes the stages after it for every new value. For example, a new location
     * restarts the date, filter and page collections, which reruns scheduleFilterFlow's onStart
     * and paginationFlow's starting page. A new date or filter likewise resets paging to that
     * starting page.
     */
    private val classListFlow: Flow<Triple<Date, ApiState<PaginatedScheduledClasses>, ScheduleFilter>> =
        locationFlow
            .flatMapLatest { selection -> Logger.v(message = FlatMapLocationLogMessage(selection)); dateSelectFlow.map { Pair(selection, it.date) } }
            .flatMapLatest { (selection, date) -> scheduleFilterFlow.map { Triple(selection, date, it) } }
            .flatMapLatest { query -> paginationFlow.map { page -> Logger.v(message = PaginationLogMessage(page)); Pair(query, page) } }
            .flatMapLatest { (query, page) ->
                val (selection, date, filter) = query
                val combined = CombinedScheduleState(ScheduleFilterEvent.DateSelected(date), selection, page, filter)
                Logger.v(message = CombinedScheduleStateLogMessage(combined))
                ScheduleStateFlow(classRepository.scheduledClasses(selection, date, filter, page), combined)
            }
            .flowOn(dispatcher.io())

    /**
     * Only calendar dates in the default time zone are compared, so the time of day does not
     * matter. For example, today at 23:00 and tomorrow at 01:00 give 1, and a past date gives a
     * negative count.
     */
    private fun daysFromToday(date: Date): Int {
        Logger.trace()
        val today = DateTime()
        val target = DateTime(date)
        return Days.daysBetween(
            today.toLocalDate(),
            target.toLocalDate()
        ).days
    }

    fun buildWeekDays(selectedDate: Date): ArrayList<DayItem> {
        Logger.trace()
        // The calendar starts at the current time, not at selectedDate. selectedDate only reaches
        // the rows through the shared dayWeek.
        val calendar = Calendar.getInstance()
        val daysList = ArrayList<DayItem>()

        var dayWeek = DayWeek(selectedDate, true)

        // The first entry is the current week, each following one moves a week ahead
        for (day in (0 until 10)) {
            // min(day, 1) adds 0 on the first pass and 7 on every later one. The offset is
            // therefore 0 for the first row, 7 for the second and 14 for the third, giving ten
            // rows spanning 63 days.
            calendar.add(Calendar.DATE, 7 * min(day, 1))
            val daysOfWeek = calendar.toDaysOfWeek(dayWeek)
            daysList.add(DayItem(daysOfWeek))
        }
        return daysList
    }

    /**
     * Routes a UI event to the analytics tracker, the navigator, a relay or the repositories.
     * Unmatched events are only logged.
     */
    fun handleScheduleAction(scheduleAction: ScheduleFilterEvent) {
        Logger.trace()
        when (scheduleAction) {
            is ScheduleFilterEvent.ShowFilter -> {
                Logger.debug { "show filter" }
                // The tap is recorded before navigating to the location selection built from the
                // event's filter and options.
                eventAnalytics.send(AnalyticsEvent.SCHEDULE_FILTER_TAPPED)
                Logger.debug { "show filter $scheduleAction" }
                navigator.navigate(
                    LocationSelection.create(
                        scheduleAction.filter,
                        scheduleAction.filterOptions
                    )
                )
            }
            is ScheduleFilterEvent.RegionSelected -> {
                Logger.v(message = RegionSelectedLogMessage)
                // A region choice carries no locations. It goes through locationFlow, which sets
                // selectedRegionId and so reloads the filter options.
                val event = SelectedLocations(
                    emptySet(),
                    region = scheduleAction.region,
                    regionId = scheduleAction.region.id
                )

                locationEventRelay.send(event)
            }

            is ScheduleFilterEvent.UpdateHomeLocation -> {
                Logger.v(message = UpdateHomeLocationLogMessage)
                accountRepository.updateHomeLocation(scheduleAction.location)
            }
            // Nothing is sent for a value that is still null.
            ScheduleFilterEvent.ApplyFilters -> {
                Logger.debug { "apply filters" }
                lastFilterOptions?.let { scheduleStateCallback.send(it) }
                lastMessage?.let { scheduleStateCallback.send(it) }

            }

            is ScheduleFilterEvent.DateSelected -> {
                Logger.v(message = DateSelectedLogMessage)
                dateSelectEventRelay.send(scheduleAction)
            }

            is ScheduleFilterEvent.Init -> {
                Logger.debug { "init date ${scheduleAction.date}" }
                // The date goes to the date relay before the collection below is launched.
                dateSelectEventRelay.send(ScheduleFilterEvent.DateSelected(scheduleAction.date))
                // flowOf emits once, so the merge runs once and collects both flows at the same
                // time.
                flowOf(Completion)
                    .flatMapLatest {
                        merge(
                            filterOptionsFlow.onEach { state ->
                                val filterOptions = ScheduleAction.FilterOptionsLoaded(state)
                                lastFilterOptions = filterOptions
                                scheduleStateCallback.send(filterOptions)
                            },
                            // Each class list state goes out with the filter options loaded so far.
                            classListFlow.onEach { scheduleStates ->
                                apiStateCollect(combineScheduleStates(scheduleStates, lastFilterOptions?.state ?: ApiState.Loading))
                            }
                        )
                    }
                    .launchIn(coroutineScope)
            }

            is ScheduleFilterEvent.LocationSelected -> {
                Logger.v(message = LocationSelectedLogMessage)
                // The region id comes from the first location in the set. first() throws
                // NoSuchElementException if the set is empty.
                locationEventRelay.send(
                    SelectedLocations(
                        scheduleAction.locations,
                        null,
                        scheduleAction.locations.first().regionId
                    )
                )

            }

            is ScheduleFilterEvent.RefreshList -> {
                Logger.v(message = RefreshLogMessage)
                refreshState.send(RefreshState.REFRESHING)
                Logger.v(message = LoadNextPageLogMessage)
                // If this page passes paginationFlow's filter, flatMapLatest cancels the current
                // scheduledClasses request and starts a new one for the same query.
                loadNextPageEventRelay.send(Pagination(0, Int.MAX_VALUE))
            }

            else -> Logger.warn { "unhandled schedule action $scheduleAction" }
        }
    }

}
