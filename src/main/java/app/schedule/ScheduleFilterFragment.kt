/*
 * Runs a schedule filter screen. It reads a ScheduleFilter and ScheduleFilterOptions from its
 * arguments, sends both to the injected state machine as an Init action in onCreate, and turns the
 * apply, close and reset clicks into further actions. Results come back when something assigns the
 * state property, whose Content case refills the components list and relabels the apply button.
 * Injection must finish before onCreate, which uses stateMachine.
 */
package app.schedule

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import components.ComponentsAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caldano.gritty.repository.models.ScheduleFilterOptions
import com.caldano.revolvecyclingmi.R
import databinding.ScheduleFilterBinding
import extensions.withArguments
import factory.ComponentFactory
import javax.inject.Inject
import kotlin.properties.Delegates
import logging.Logger
import navigation.NavigationHost
import theme.ThemePersistence

class ScheduleFilterFragment : Fragment(), ScheduleFilterView, NavigationHost {
  init {
    Logger.debug()
  }

  /**
   * Non-null only from onCreateView until onDestroyView; each binding!! depends on that.
   */
  private var binding: ScheduleFilterBinding? = null

  @Inject
  lateinit var stateMachine: ScheduleFilterScreenStateMachine

  @Inject
  lateinit var componentFactory: ComponentFactory

  @Inject
  lateinit var themePersistence: ThemePersistence


  /**
   * Read on first access. API 33+ uses the typed getParcelable, older versions the untyped one
   * plus a cast; a missing argument throws via !!.
   */
  private val scheduleFilterLazy = lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requireArguments().getParcelable(SCHEDULE_FILTER_KEY, ScheduleFilter::class.java)!!
    } else (requireArguments().getParcelable<Parcelable>(SCHEDULE_FILTER_KEY) as? ScheduleFilter)!!
  }
  /**
   * Same version split and null rule as scheduleFilterLazy, for the options argument.
   */
  private val scheduleFilterOptionsLazy = lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      requireArguments().getParcelable(
        SCHEDULE_FILTER_OPTIONS_KEY,
        ScheduleFilterOptions::class.java
      )!!
    } else (requireArguments().getParcelable<Parcelable>(SCHEDULE_FILTER_OPTIONS_KEY) as? ScheduleFilterOptions)!!
  }
  /**
   * Lazy, so componentFactory is read only after injection, not during construction, when the
   * lateinit would throw.
   */
  private val componentAdapterLazy = lazy { ComponentsAdapter(componentFactory) }

  // Each new state is rendered once the fragment's lifecycle has started.
  override var state: ScheduleFilterState by Delegates.observable<ScheduleFilterState>(ScheduleFilterState.Idle) { _, _, state ->
    Logger.event { "state=$state" }
    // Waits until the fragment is at least STARTED, after onViewCreated has set binding and the
    // adapter.
    lifecycleScope.launchWhenStarted {
      // Only Content is drawn; the initial Idle never reaches here, since observable fires only on
      // assignment.
      when (state) {
        is ScheduleFilterState.Content -> {
          Logger.event { "ScheduleFilterState.ComponentsUpdated" }
          componentAdapter.updateComponents(state.scheduleList)
          // For example, filterCount 3 gives apply_with_count formatted with 3; 0 gives plain
          // apply.
          binding!!.applyButton.text =
            if (state.filterCount > 0) getString(R.string.apply_with_count, state.filterCount)
            else getString(R.string.apply)
        }

        else -> Logger.warn { "unexpected state=$state" }
      }
    }
  }

  private val scheduleFilter: ScheduleFilter by scheduleFilterLazy
  private val scheduleFilterOptions: ScheduleFilterOptions by scheduleFilterOptionsLazy
  private val componentAdapter: ComponentsAdapter by componentAdapterLazy

  override fun onCreate(savedInstanceState: Bundle?) {
    Logger.trace()
    super.onCreate(savedInstanceState)
    // Sent on every onCreate, including recreation, with the same arguments.
    stateMachine.handleAction(FilterOptionsAction.Init(scheduleFilter, scheduleFilterOptions))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    Logger.trace()
    // Not attached here; the fragment manager adds the returned root.
    binding = ScheduleFilterBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Logger.trace()
    super.onViewCreated(view, savedInstanceState)
    binding!!.toolbar.setBackgroundColor(themePersistence.backgroundColor())
    binding!!.closeButton.setColorFilter(themePersistence.tintColor())
    binding!!.applyButton.setOnClickListener { onApplyClick(it) }
    binding!!.closeButton.setOnClickListener { onCloseClick(it) }
    binding!!.resetButton.setOnClickListener { onResetClick(it) }
    // The adapter lives in the fragment, so a recreated view reuses it and its components.
    binding!!.componentsList.adapter = componentAdapter
  }

  override fun onDestroyView() {
    Logger.trace()
    super.onDestroyView()
    // Cleared so the destroyed view is not kept; a binding!! after this throws.
    binding = null
  }

  private fun onApplyClick(view: View) {
    Logger.event { "CLICK: buttonApplyFilters - stateMachine.submit(ScheduleFilterAction.ApplyFilter)" }
    // Each click handler only forwards an action; the fragment changes nothing itself.
    stateMachine.handleAction(FilterOptionsAction.ApplyOptions)
  }

  private fun onCloseClick(view: View) {
    Logger.event { "CLICK: filterToolbarClose - stateMachine.submit(ScheduleFilterAction.CloseFilter)" }
    stateMachine.handleAction(FilterOptionsAction.CloseOptions)
  }

  private fun onResetClick(view: View) {
    Logger.event { "CLICK: filterToolbarReset - stateMachine.submit(ScheduleFilterAction.ResetFilter)" }
    stateMachine.handleAction(FilterOptionsAction.ResetOptions)
  }

  companion object {

    /**
     * newInstance writes these keys and the two lazies read them back.
     */
    private const val SCHEDULE_FILTER_KEY = "ScheduleFilterFragment_SCHEDULE_FILTER_KEY"
    private const val SCHEDULE_FILTER_OPTIONS_KEY = "ScheduleFilterFragment_SCHEDULE_FILTER_OPTIONS_KEY"

    /**
     * Sets both arguments the lazies require.
     */
    fun newInstance(
      scheduleFilter: ScheduleFilter,
      scheduleFilterOptions: ScheduleFilterOptions
    ): ScheduleFilterFragment {
      Logger.trace()
      return ScheduleFilterFragment().withArguments(
        SCHEDULE_FILTER_KEY to scheduleFilter,
        SCHEDULE_FILTER_OPTIONS_KEY to scheduleFilterOptions
      )
    }
  }
}
