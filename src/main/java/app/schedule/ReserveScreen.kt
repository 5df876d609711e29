/*
 * Builds its views in code and updates them from two streams: actions arriving through send, which
 * are posted to the main thread and rendered, and class pages collected from classes while the
 * view lives. Day-row, filter and refresh gestures become ScheduleFilterEvent calls on adapter.
 * onDestroyView drops only the view references, so weeks, week, the filter, its options and the
 * shown classes carry over to the next view.
 */
package app.schedule

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.AnalyticsTracker
import com.caldano.gritty.analytics.ViewEventLogger
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.repository.models.DaysOfWeek
import com.caldano.gritty.repository.models.PaginatedScheduledClasses
import com.caldano.gritty.repository.models.ScheduledClass
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.gritty.ui.util.DayListView
import common.ItemsProvider
import components.ComponentFactory
import components.ComponentsAdapter
import dagger.android.DispatchingAndroidInjector
import databinding.DayListBinding
import db.StateEvent
import events.EventChannel
import events.Presenter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import org.joda.time.LocalDate
import texts.TextColor
import texts.TextComponent
import tracking.Tracker
import java.util.Date

/**
 * The schedule screen: the week row, the location title, a filter action and messages, driven by
 * [adapter] (its ScheduleStateMachine), and the day's classes that [classes] delivers. Pulling the list
 * down refreshes it; reaching its end asks [pages] for the next page.
 */
class ReserveScreen : Fragment(), ScheduleStateCallback {
    lateinit var eventBus: DispatchingAndroidInjector<Any>
    lateinit var logger: ComponentFactory
    lateinit var stateEvents: EventChannel<StateEvent>
    lateinit var dispatcher: Tracker
    lateinit var navigator: AccountNavigator
    lateinit var adapter: ScheduleStateMachine
    lateinit var repository: Presenter
    lateinit var eventSink: AnalyticsTracker
    lateinit var viewLogger: ViewEventLogger
    lateinit var classes: ItemsProvider<Pair<Date, ApiState<PaginatedScheduledClasses>>>
    lateinit var pages: LoadNextPageEventRelay
    lateinit var scrolling: RecyclerScrollRelay

    /**
     * Bound to the main looper, so render always runs on the UI thread whatever thread called
     * send.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * These five exist only between onCreateView and onDestroyView. render and showClasses write
     * through ?., so updates that arrive with no view are skipped.
     */
    private var title: TextView? = null
    private var message: TextView? = null
    private var dayList: DayListView? = null
    private var refresh: SwipeRefreshLayout? = null
    private var filterButton: Button? = null
    private var filterOptions: ScheduleFilterOptions? = null
    /**
     * Replaced by ScheduleState.FilterOptionsLoaded; until then it is the default filter, and it
     * is what onFilterClick hands on.
     */
    private var filter = ScheduleFilter()
    private var weeks: List<DaysOfWeek> = emptyList()
    /**
     * Index into weeks of the week on show. ScrollToDay sets it, and DaysLoaded keeps it as it is.
     */
    private var week = 0
    /**
     * The newest page. It is cleared when its successor is requested, so the scroll listener sends
     * one request per page until showClasses stores the next.
     */
    private var lastPage: PaginatedScheduledClasses? = null
    private var shownClasses: List<ScheduledClass> = emptyList()
    /**
     * Created on first use instead of at construction, when the lateinit logger cannot yet be
     * read. Each new view reattaches this same adapter.
     */
    private val classAdapter by lazy { ComponentsAdapter(logger) }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info()
        super.onCreate(savedInstanceState)
        adapter.handleScheduleAction(ScheduleFilterEvent.Init(Date()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.info()
        val context = inflater.context
        val dayListView = DayListView(context)
        val days = DayListBinding.inflate(inflater, dayListView)
        // Row i (0 to 6) is looked up at tap time in onDayClick, so the rows need no rebinding
        // when the week changes.
        listOf(days.day1Row, days.day2Row, days.day3Row, days.day4Row, days.day5Row, days.day6Row, days.day7Row)
            .forEachIndexed { index, row -> row.setOnClickListener { onDayClick(index) } }
        dayList = dayListView
        title = TextView(context)
        message = TextView(context)
        // Enabled once the location's filter options have reached the screen, so no tap is lost.
        val filter = Button(context).apply {
            text = context.getString(com.caldano.revolvecyclingmi.R.string.filter)
            isEnabled = filterOptions != null
            setOnClickListener { onFilterClick() }
        }
        filterButton = filter
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = classAdapter
            addOnScrollListener(ListScrollListener())
        }
        refresh = SwipeRefreshLayout(context).apply {
            addView(list)
            setOnRefreshListener { adapter.handleScheduleAction(ScheduleFilterEvent.RefreshList) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            // This is 72dp in pixels; at density 2.0 the week row is 144px tall.
            addView(dayListView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (72 * resources.displayMetrics.density).toInt()))
            addView(filter)
            addView(message)
            addView(refresh, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /** Tells the scroll relay whether the list moves, and asks for the next page at its end. */
    private inner class ListScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            Logger.v { "newState=$newState" }
            // Any state but idle counts as moving, so dragging and settling both send true.
            scrolling.send(newState != RecyclerView.SCROLL_STATE_IDLE)
            // No page loaded yet, or a request still pending, means there is nothing to ask for.
            val page = lastPage ?: return
            // canScrollVertically(1) is false once the list cannot move further down, so its end
            // is in view.
            if (page.hasNextPage && !recyclerView.canScrollVertically(1)) {
                lastPage = null
                // For example, after page 2 with hasNextPage set, this sends Pagination(3,
                // Int.MAX_VALUE).
                pages.send(Pagination(page.page + 1, Int.MAX_VALUE))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.info()
        super.onViewCreated(view, savedInstanceState)
        // Resends the last filter options and location title to this new view.
        adapter.handleScheduleAction(ScheduleFilterEvent.ApplyFilters)
        // Collected in the view's lifecycle scope, so collection stops with each view and restarts
        // in the next. The Date half of each pair is ignored.
        classes.receive().onEach { (_, state) -> showClasses(state) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showClasses(state: ApiState<PaginatedScheduledClasses>) {
        Logger.v { "state=$state" }
        refresh?.isRefreshing = state is ApiState.Loading
        val page = (state as? ApiState.Success)?.model ?: return
        // A later page adds to the classes shown; the first page replaces them.
        shownClasses = if (page.page > 0) shownClasses + page.classes else page.classes
        // For example, page 0 with 10 classes and then page 1 with 5 shows 15; storing the page
        // re-arms the scroll listener.
        lastPage = page
        classAdapter.setComponents(shownClasses.map { scheduledClass ->
            val details = listOfNotNull(scheduledClass.instructors.mapNotNull { it.name }.joinToString().ifEmpty { null }, scheduledClass.room?.name)
            // A missing start time or class type leaves its part empty but keeps the two spaces
            // between them.
            val text = "${scheduledClass.classEntity.startTime?.toString("HH:mm").orEmpty()}  ${scheduledClass.classType?.name.orEmpty()}\n" +
                details.joinToString(" · ")
            TextComponent(scheduledClass.classEntity.id, text, 16, TextColor.ColorRes(android.R.color.black), com.caldano.revolvecyclingmi.R.style.Subtitle2)
        })
    }

    private fun onDayClick(index: Int) {
        Logger.event { "CLICK: day $index" }
        val days = weeks.getOrNull(week) ?: return
        val day = listOf(days.day1, days.day2, days.day3, days.day4, days.day5, days.day6, days.day7)[index]
        adapter.handleScheduleAction(ScheduleFilterEvent.DateSelected(day.date))
    }

    override fun onDestroyView() {
        Logger.info()
        super.onDestroyView()
        // The fragment outlives its view here, so renders that arrive afterwards find null and
        // change nothing.
        title = null
        message = null
        dayList = null
        refresh = null
        filterButton = null
    }

    private fun onFilterClick() {
        Logger.event { "CLICK: filter" }
        // Passes the stored filter, which is the default one until
        // ScheduleState.FilterOptionsLoaded replaces it.
        filterOptions?.let { adapter.handleScheduleAction(ScheduleFilterEvent.ShowFilter(it, filter)) }
    }

    /** Actions may come from any thread; they are shown on the main thread. */
    override fun send(action: ScheduleAction) {
        Logger.debug { "action=$action" }
        // The Handler runs posts in order, so actions render in the order they were sent, and
        // always after send has returned.
        mainHandler.post { render(action) }
    }

    private fun render(action: ScheduleAction) {
        Logger.trace()
        when (action) {
            is ScheduleAction.DaysLoaded -> {
                // week is kept, so the row shows the same index in the new list, or nothing if
                // that index is gone.
                weeks = action.days.map { it.daysOfWeek }
                dayList?.daysOfWeek = weeks.getOrNull(week)
            }
            is ScheduleAction.ScrollToDay -> {
                // For example, daysFromToday 3 on a Monday targets Thursday. week becomes the
                // first week whose day1 to day7 span holds that day, or 0 when none does.
                val day = LocalDate.now().plusDays(action.daysFromToday)
                week = weeks.indexOfFirst { days -> LocalDate(days.day1.date) <= day && day <= LocalDate(days.day7.date) }.coerceAtLeast(0)
                dayList?.daysOfWeek = weeks.getOrNull(week)
            }
            is ScheduleAction.FilterOptionsLoaded -> {
                // A state without a model leaves the previous options stored, so only the button's
                // state changes.
                action.state.model?.let { filterOptions = it }
                // A new location's options loading (or failing) leaves nothing current to filter by.
                filterButton?.isEnabled = action.state.model != null
            }
            is ScheduleState.FilterOptionsLoaded -> {
                // This form always carries both options and a filter, so both are replaced and the
                // button is enabled outright.
                filterOptions = action.filterOptions
                filter = action.scheduleFilter
                filterButton?.isEnabled = true
            }
            ScheduleState.LoadingAction -> refresh?.isRefreshing = true
            ScheduleState.SuccessAction, ScheduleState.ErrorAction -> refresh?.isRefreshing = false
            is ScheduleAction.ShowMessage -> title?.text = action.message
            is ScheduleAction.ShowError -> message?.text = action.message
            is ScheduleState.ShowError -> message?.text = action.message
            // The missing-location text shares the view used by both error kinds, so whichever
            // arrives last is shown.
            ScheduleAction.LocationMissing -> message?.text =
                getString(com.caldano.revolvecyclingmi.R.string.location_missing)
            else -> Logger.v { "not shown: $action" }
        }
    }
}
