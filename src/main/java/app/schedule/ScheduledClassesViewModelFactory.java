/*
 * Wires a ScheduleStateMachine for dependency injection from eighteen dependencies. Among them are
 * a Clock, a Lifecycle, a CoroutineScope, three ItemsProvider values, a ScheduleDateStore, a
 * ScheduleLocationStore, a ScheduleFilterStateMachine, a ScheduleViewModel, a ScreenRepository and
 * a ScheduleRepository. The constructor or create records one Provider per dependency. get()
 * resolves all of them, and newInstance hands the values unchanged to the ScheduleStateMachine
 * constructor. The factory keeps only its final Provider fields, so the same instance can serve
 * repeated get() calls with no setup beyond construction.
 */
package app.schedule;

import dagger.internal.Factory;
import androidx.lifecycle.Lifecycle;
import android.content.res.Resources;
import com.caldano.gritty.api.models.ApiState;
import com.caldano.gritty.repository.models.PaginatedScheduledClasses;
import com.caldano.gritty.ui.navigation.AccountNavigator;
import common.DateFormatter;
import common.ItemsProvider;
import common.LazyValue;
import common.ListItem;
import components.FilterOptions;
import db.Clock;
import java.util.Date;
import javax.inject.Provider;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import screens.ScreenHandler;
import screens.ScreenRepository;
import tracking.Tracker;

/**
 * Produces a ScheduleStateMachine from eighteen held Provider values. Every get() call creates a new
 * one and keeps no reference to it.
 */
public final class ScheduledClassesViewModelFactory implements Factory<ScheduleStateMachine> {
  private final Provider<Clock> clockProvider;

  /**
   * The ListItem ItemsProvider is the second constructor argument. The state machine receives the
   * ItemsProvider object itself, and this factory reads no items from it.
   */
  private final Provider<ItemsProvider<ListItem>> listItemsProvider;

  private final Provider<ItemsProvider<FilterOptions>> filterOptionsProvider;

  /**
   * The type argument is the nested UpdatePage type of ScheduleFilterEvent, so at compile time
   * this ItemsProvider cannot be confused with the ListItem or FilterOptions ones.
   */
  private final Provider<ItemsProvider<ScheduleFilterEvent.UpdatePage>> updatePageProvider;

  private final Provider<ScheduleDateStore> scheduleDateStoreProvider;

  /**
   * The Lifecycle is the sixth argument. get() fetches it after the ScheduleDateStore and before
   * the filter state machine.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * HandleViewModelFactory in this package builds ScheduleFilterStateMachine objects. Here one is
   * only received from a Provider and passed on.
   */
  private final Provider<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * The ScheduleLocationStore from this Provider becomes the tenth constructor argument, right
   * after the Tracker.
   */
  private final Provider<ScheduleLocationStore> scheduleLocationProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * A ScheduleViewModel is fetched and handed over. This factory calls none of its methods.
   */
  private final Provider<ScheduleViewModel> scheduleViewModelProvider;

  /**
   * The DateFormatter is fetched just before the lazy fetcher value and is passed on as given.
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * The Provider yields a LazyValue over a Pair of Date and ApiState of PaginatedScheduledClasses. This
   * factory only passes it on and never reads it.
   */
  private final Provider<LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>>> lazyFetcherProvider;

  /**
   * ScreenHandler and ScreenRepository are the same types that ReserveScreenFactory passes to
   * ReserveScreen. Here they are resolved through this factory's own Provider fields.
   */
  private final Provider<ScreenHandler> screenHandlerProvider;

  private final Provider<ScreenRepository> screenRepositoryProvider;

  /**
   * The ScheduleRepository is separate from the ScreenRepository fetched just before it, and both
   * go to the state machine as separate arguments.
   */
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  /**
   * Stores the eighteen Provider references without calling them or checking them for null. A null
   * one surfaces only as a NullPointerException when get() reaches it.
   */
  public ScheduledClassesViewModelFactory(Provider<Clock> clockProvider,
      Provider<ItemsProvider<ListItem>> listItemsProvider,
      Provider<ItemsProvider<FilterOptions>> filterOptionsProvider,
      Provider<ItemsProvider<ScheduleFilterEvent.UpdatePage>> updatePageProvider,
      Provider<ScheduleDateStore> scheduleDateStoreProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider,
      Provider<AccountNavigator> accountNavigatorProvider, Provider<Tracker> trackerProvider,
      Provider<ScheduleLocationStore> scheduleLocationProvider,
      Provider<Resources> resourcesProvider,
      Provider<ScheduleViewModel> scheduleViewModelProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>>> lazyFetcherProvider,
      Provider<ScreenHandler> screenHandlerProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    this.clockProvider = clockProvider;
    this.listItemsProvider = listItemsProvider;
    this.filterOptionsProvider = filterOptionsProvider;
    this.updatePageProvider = updatePageProvider;
    this.scheduleDateStoreProvider = scheduleDateStoreProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.scheduleFilterStateMachineProvider = scheduleFilterStateMachineProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.trackerProvider = trackerProvider;
    this.scheduleLocationProvider = scheduleLocationProvider;
    this.resourcesProvider = resourcesProvider;
    this.scheduleViewModelProvider = scheduleViewModelProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.lazyFetcherProvider = lazyFetcherProvider;
    this.screenHandlerProvider = screenHandlerProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Same outcome as the constructor. Parameters follow the field order, so a new dependency needs
   * a field, a constructor parameter, a create parameter, a newInstance parameter and a get()
   * call, each at the same position.
   */
  public static ScheduledClassesViewModelFactory create(Provider<Clock> clockProvider,
      Provider<ItemsProvider<ListItem>> listItemsProvider,
      Provider<ItemsProvider<FilterOptions>> filterOptionsProvider,
      Provider<ItemsProvider<ScheduleFilterEvent.UpdatePage>> updatePageProvider,
      Provider<ScheduleDateStore> scheduleDateStoreProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider,
      Provider<AccountNavigator> accountNavigatorProvider, Provider<Tracker> trackerProvider,
      Provider<ScheduleLocationStore> scheduleLocationProvider,
      Provider<Resources> resourcesProvider,
      Provider<ScheduleViewModel> scheduleViewModelProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>>> lazyFetcherProvider,
      Provider<ScreenHandler> screenHandlerProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    return new ScheduledClassesViewModelFactory(clockProvider, listItemsProvider, filterOptionsProvider, updatePageProvider, scheduleDateStoreProvider, lifecycleProvider, scheduleFilterStateMachineProvider, accountNavigatorProvider, trackerProvider, scheduleLocationProvider, resourcesProvider, scheduleViewModelProvider, dateFormatterProvider, lazyFetcherProvider, screenHandlerProvider, screenRepositoryProvider, scheduleRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers with ready values skip the Provider lookups. The order mirrors the
   * ScheduleStateMachine constructor, so create and get() must change along with that constructor.
   */
  public static ScheduleStateMachine newInstance(Clock clock,
      ItemsProvider<ListItem> listItemsProvider,
      ItemsProvider<FilterOptions> filterOptionsProvider,
      ItemsProvider<ScheduleFilterEvent.UpdatePage> updatePageProvider,
      ScheduleDateStore scheduleDateStore, Lifecycle lifecycle,
      ScheduleFilterStateMachine scheduleFilterStateMachine, AccountNavigator accountNavigator,
      Tracker tracker, ScheduleLocationStore scheduleLocationProvider, Resources resources,
      ScheduleViewModel scheduleViewModel, DateFormatter dateFormatter,
      LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>> lazyFetcher,
      ScreenHandler screenHandler, ScreenRepository screenRepository,
      ScheduleRepository scheduleRepositoryProvider, CoroutineScope dispatcher) {
    // No argument is checked, defaulted or wrapped before the ScheduleStateMachine constructor
    // runs.
    return new ScheduleStateMachine(clock, listItemsProvider, filterOptionsProvider, updatePageProvider, scheduleDateStore, lifecycle, scheduleFilterStateMachine, accountNavigator, tracker, scheduleLocationProvider, resources, scheduleViewModel, dateFormatter, lazyFetcher, screenHandler, screenRepository, scheduleRepositoryProvider, dispatcher);
  }

  @Override
  public ScheduleStateMachine get() {
    // Left-to-right evaluation fetches the Clock first and the dispatcher last. If any get()
    // throws, no state machine is built and the later Provider values are never called.
    return newInstance(clockProvider.get(), listItemsProvider.get(), filterOptionsProvider.get(), updatePageProvider.get(), scheduleDateStoreProvider.get(), lifecycleProvider.get(), scheduleFilterStateMachineProvider.get(), accountNavigatorProvider.get(), trackerProvider.get(), scheduleLocationProvider.get(), resourcesProvider.get(), scheduleViewModelProvider.get(), dateFormatterProvider.get(), lazyFetcherProvider.get(), screenHandlerProvider.get(), screenRepositoryProvider.get(), scheduleRepositoryProvider.get(), dispatcherProvider.get());
  }
}
