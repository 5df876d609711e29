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
import analytics.AnalyticsTracker
import com.caldano.gritty.analytics.ViewEventLogger
import com.caldano.gritty.api.models.ApiState
import com.caldano.gritty.ui.navigation.AccountNavigator
import com.caldano.gritty.ui.util.DayListView
import components.ComponentFactory
import dagger.android.DispatchingAndroidInjector
import databinding.DayListBinding
import db.StateEvent
import events.EventChannel
import events.Presenter
import logging.Logger
import tracking.Tracker
import java.util.Date

/**
 * The schedule screen: the week row, the location title, a filter action and messages, driven by
 * [adapter] (its ScheduleStateMachine). The class list comes with issue 4.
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

    private val mainHandler = Handler(Looper.getMainLooper())
    private var title: TextView? = null
    private var message: TextView? = null
    private var dayList: DayListView? = null
    private var filterOptions: ApiState<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info()
        super.onCreate(savedInstanceState)
        adapter.handleScheduleAction(ScheduleFilterEvent.Init(Date()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.info()
        val context = inflater.context
        val dayListView = DayListView(context).also { DayListBinding.inflate(inflater, it) }
        dayList = dayListView
        title = TextView(context)
        message = TextView(context)
        val filter = Button(context).apply {
            text = context.getString(com.caldano.revolvecyclingmi.R.string.filter)
            setOnClickListener { onFilterClick() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(dayListView)
            addView(filter)
            addView(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.info()
        super.onViewCreated(view, savedInstanceState)
        // Resends the last filter options and location title to this new view.
        adapter.handleScheduleAction(ScheduleFilterEvent.ApplyFilters)
    }

    override fun onDestroyView() {
        Logger.info()
        super.onDestroyView()
        title = null
        message = null
        dayList = null
    }

    private fun onFilterClick() {
        Logger.event { "CLICK: filter" }
        val options = (filterOptions as? ApiState.Success<*>)?.model
        if (options is com.caldano.gritty.repository.models.ScheduleFilterOptions) {
            adapter.handleScheduleAction(ScheduleFilterEvent.ShowFilter(options, ScheduleFilter()))
        }
    }

    /** Actions may come from any thread; they are shown on the main thread. */
    override fun send(action: ScheduleAction) {
        Logger.debug { "action=$action" }
        mainHandler.post { render(action) }
    }

    private fun render(action: ScheduleAction) {
        Logger.trace()
        when (action) {
            is ScheduleAction.DaysLoaded -> dayList?.daysOfWeek = action.days.firstOrNull()?.daysOfWeek
            is ScheduleAction.FilterOptionsLoaded -> filterOptions = action.state
            is ScheduleAction.ShowMessage -> title?.text = action.message
            is ScheduleAction.ShowError -> message?.text = action.message
            is ScheduleState.ShowError -> message?.text = action.message
            ScheduleAction.LocationMissing -> message?.text =
                getString(com.caldano.revolvecyclingmi.R.string.location_missing)
            else -> Logger.v { "not shown: $action" }
        }
    }
}
