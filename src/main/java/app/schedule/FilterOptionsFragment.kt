/*
 * Shows a list of option components for editing a schedule filter and hands the edited filter back
 * to the caller when the view is torn down. newInstance packs the filter, its options and the
 * filter type into the argument bundle, and keeps the result callback in a field. onCreate reads
 * those arguments and submits an Init action to the state machine. The machine reports back by
 * assigning the state property, which applies each update to the adapter or toolbar once the
 * fragment is started. stateMachine, themePersistence and componentFactory must be assigned from
 * outside before onCreate runs.
 */
package app.schedule

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import components.ComponentsAdapter
import databinding.FilterOptionsBinding
import extensions.withArguments
import factory.ComponentFactory
import kotlin.properties.Delegates
import logging.Logger
import navigation.NavigationHost
import theme.ThemePersistence

class FilterOptionsFragment : Fragment(), NavigationHost, ScheduleFilterUpdateListener {

    companion object {
        fun newInstance(
            scheduleFilter: ScheduleFilter,
            scheduleFilterOptions: ScheduleFilterOptions,
            filterType: FilterType,
            onOptionsChange: (ScheduleFilter) -> Unit
        ): FilterOptionsFragment {
            Logger.info()
            return FilterOptionsFragment().withArguments(
                "FilterOptionsFragment_SCHEDULE_FILTER_KEY" to scheduleFilter,
                "FilterOptionsFragment_SCHEDULE_FILTER_OPTIONS_KEY" to scheduleFilterOptions,
                "FilterOptionsFragment_FILTER_TYPE_KEY" to filterType
            ).apply {
                // The callback goes in a field rather than the bundle, because a function value is
                // not Parcelable.
                setOnOptionsChange(onOptionsChange)
            }
        }
    }

    init {
        Logger.trace()
    }

    /**
     * Read lazily on first use, which is onCreate; the !! throws if the key is absent or holds
     * another type.
     */
    private val scheduleFilter: ScheduleFilter by lazy {
        val bundle = requireArguments()
        // The typed getParcelable overload only exists from API 33 on
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("FilterOptionsFragment_SCHEDULE_FILTER_KEY", ScheduleFilter::class.java)
        } else {
            // Below API 33 the untyped getter is cast with as?, so a value of the wrong type
            // becomes null and then fails at the !!.
            bundle.getParcelable<Parcelable>("FilterOptionsFragment_SCHEDULE_FILTER_KEY") as? ScheduleFilter
        }
        parcelable!!
    }

    /**
     * Same bundle lookup pattern as scheduleFilter, for the options key.
     */
    private val scheduleFilterOptions: ScheduleFilterOptions by lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(
                "FilterOptionsFragment_SCHEDULE_FILTER_OPTIONS_KEY",
                ScheduleFilterOptions::class.java
            )
        } else {
            bundle.getParcelable<Parcelable>("FilterOptionsFragment_SCHEDULE_FILTER_OPTIONS_KEY") as? ScheduleFilterOptions
        }
        parcelable!!
    }

    /**
     * Same bundle lookup pattern again, for the filter type key.
     */
    private val filterType: FilterType by lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("FilterOptionsFragment_FILTER_TYPE_KEY", FilterType::class.java)
        } else {
            bundle.getParcelable<Parcelable>("FilterOptionsFragment_FILTER_TYPE_KEY") as? FilterType
        }
        parcelable!!
    }

    /**
     * Lazy, so the lateinit componentFactory is read only when the adapter is first touched, in
     * onViewCreated or on a ComponentsUpdated state.
     */
    private val adapter: ComponentsAdapter by lazy { ComponentsAdapter(componentFactory) }

    /**
     * The observer fires only on assignment, never for the initial Dismissed. Each update waits in
     * lifecycleScope until the fragment is at least STARTED, after the view exists. For example, a
     * TitleUpdated set during onCreate sets the toolbar text only at onStart. A later Dismissed
     * takes the else branch and only logs a warning.
     */
    override var state: ScheduleFilterUpdate by Delegates.observable(ScheduleFilterUpdate.Dismissed) { _, _, state ->
        Logger.debug { "state=$state" }
        lifecycleScope.launchWhenStarted {
            when (state) {
                is ScheduleFilterUpdate.ComponentsUpdated -> {
                    Logger.debug { "FilterOptionsState.ComponentsUpdated" }
                    adapter.setComponents(state.components)
                }
                is ScheduleFilterUpdate.TitleUpdated -> {
                    Logger.debug { "FilterOptionsState.TitleUpdated" }
                    binding.toolbarTitle.text = state.title
                }
                else -> Logger.warn { "unexpected state=$state" }
            }
        }
    }

    private var _binding: FilterOptionsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding: FilterOptionsBinding get() = _binding!!

    /**
     * Must be assigned before onCreate, or the Init submission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateMachine: FilterOptionsStateMachine

    /**
     * Must be assigned before onViewCreated, where the colors are applied.
     */
    lateinit var themePersistence: ThemePersistence

    lateinit var componentFactory: ComponentFactory

    /**
     * Stays null unless setOnOptionsChange was called, in which case onDestroyView reports
     * nothing.
     */
    private var onOptionsChange: ((ScheduleFilter) -> Unit)? = null

    private fun onToolbarBackClicked(view: View) {
        Logger.debug { "CLICK: optionsToolbarBack - stateMachine.submit(FilterOptionsAction.CloseOptions)" }
        stateMachine.submit(FilterOptionsAction.CloseOptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.info()
        super.onViewCreated(view, savedInstanceState)
        binding.container.setBackgroundColor(themePersistence.backgroundColor())
        binding.toolbarBack.setColorFilter(themePersistence.iconColor())
        binding.toolbarBack.setOnClickListener { onToolbarBackClicked(it) }
        binding.componentsList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.info()
        super.onCreate(savedInstanceState)
        Logger.debug {
            "stateMachine.submit(FilterOptionsAction.Init(${scheduleFilter}, $scheduleFilterOptions, $filterType))"
        }
        // Runs once per fragment creation, before any view exists. Any updates this triggers are
        // held by launchWhenStarted.
        stateMachine.submit(
            FilterOptionsAction.Init(
                scheduleFilter,
                scheduleFilterOptions,
                filterType
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.info()
        _binding = FilterOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        Logger.info()
        // Reports the state machine's current filter while the binding still exists. This happens
        // on every view destruction, not only on close.
        onOptionsChange?.invoke(stateMachine.currentScheduleFilter())
        super.onDestroyView()
        // Cleared after super, so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    fun setOnOptionsChange(onOptionsChange: (ScheduleFilter) -> Unit) {
        this.onOptionsChange = onOptionsChange
    }
}
