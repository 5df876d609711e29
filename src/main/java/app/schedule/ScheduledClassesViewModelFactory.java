package app.schedule;

import ah.e_2;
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
import jh.a_2;
import kotlin.Pair;
import kotlinx.coroutines.p0_2;
import screens.ScreenHandler;
import screens.ScreenRepository;
import tracking.Tracker;

/**
 * Produces a ScheduleStateMachine from eighteen held a_2 values. Every get() call creates a new
 * one and keeps no reference to it.
 */
public final class ScheduledClassesViewModelFactory implements e_2<ScheduleStateMachine> {
  /**
   * Holds the Clock that is passed as the first ScheduleStateMachine argument.
   */
  private final a_2<Clock> repositoryProvider;

  private final a_2<ItemsProvider<ListItem>> listItemsProvider;

  private final a_2<ItemsProvider<FilterOptions>> filterOptionsProvider;

  private final a_2<ItemsProvider<ScheduleFilterEvent.UpdatePage>> updatePageProvider;

  private final a_2<ScheduleDateStore> scheduleDateStoreProvider;

  private final a_2<Lifecycle> lifecycleProvider;

  private final a_2<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider;

  private final a_2<AccountNavigator> accountNavigatorProvider;

  private final a_2<Tracker> trackerProvider;

  private final a_2<ScheduleLocationStore> scheduleLocationProvider;

  private final a_2<Resources> resourcesProvider;

  private final a_2<ScheduleViewModel> scheduleViewModelProvider;

  private final a_2<DateFormatter> dateFormatterProvider;

  /**
   * The a_2 yields a LazyValue over a Pair of Date and ApiState of PaginatedScheduledClasses. This
   * factory only passes it on and never reads it.
   */
  private final a_2<LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>>> lazyFetcherProvider;

  private final a_2<ScreenHandler> screenHandlerProvider;

  private final a_2<ScreenRepository> screenRepositoryProvider;

  private final a_2<ScheduleRepository> scheduleRepositoryProvider;

  private final a_2<p0_2> dispatcherProvider;

  /**
   * References are stored as given; a null one only fails when get() calls it.
   */
  public ScheduledClassesViewModelFactory(a_2<Clock> repositoryProvider,
      a_2<ItemsProvider<ListItem>> listItemsProvider,
      a_2<ItemsProvider<FilterOptions>> filterOptionsProvider,
      a_2<ItemsProvider<ScheduleFilterEvent.UpdatePage>> updatePageProvider,
      a_2<ScheduleDateStore> scheduleDateStoreProvider, a_2<Lifecycle> lifecycleProvider,
      a_2<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider,
      a_2<AccountNavigator> accountNavigatorProvider, a_2<Tracker> trackerProvider,
      a_2<ScheduleLocationStore> scheduleLocationProvider,
      a_2<Resources> resourcesProvider,
      a_2<ScheduleViewModel> scheduleViewModelProvider,
      a_2<DateFormatter> dateFormatterProvider,
      a_2<LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>>> lazyFetcherProvider,
      a_2<ScreenHandler> screenHandlerProvider,
      a_2<ScreenRepository> screenRepositoryProvider,
      a_2<ScheduleRepository> scheduleRepositoryProvider,
      a_2<p0_2> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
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

  public static ScheduledClassesViewModelFactory create(a_2<Clock> repositoryProvider,
      a_2<ItemsProvider<ListItem>> listItemsProvider,
      a_2<ItemsProvider<FilterOptions>> filterOptionsProvider,
      a_2<ItemsProvider<ScheduleFilterEvent.UpdatePage>> updatePageProvider,
      a_2<ScheduleDateStore> scheduleDateStoreProvider, a_2<Lifecycle> lifecycleProvider,
      a_2<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider,
      a_2<AccountNavigator> accountNavigatorProvider, a_2<Tracker> trackerProvider,
      a_2<ScheduleLocationStore> scheduleLocationProvider,
      a_2<Resources> resourcesProvider,
      a_2<ScheduleViewModel> scheduleViewModelProvider,
      a_2<DateFormatter> dateFormatterProvider,
      a_2<LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>>> lazyFetcherProvider,
      a_2<ScreenHandler> screenHandlerProvider,
      a_2<ScreenRepository> screenRepositoryProvider,
      a_2<ScheduleRepository> scheduleRepositoryProvider,
      a_2<p0_2> dispatcherProvider) {
    return new ScheduledClassesViewModelFactory(repositoryProvider, listItemsProvider, filterOptionsProvider, updatePageProvider, scheduleDateStoreProvider, lifecycleProvider, scheduleFilterStateMachineProvider, accountNavigatorProvider, trackerProvider, scheduleLocationProvider, resourcesProvider, scheduleViewModelProvider, dateFormatterProvider, lazyFetcherProvider, screenHandlerProvider, screenRepositoryProvider, scheduleRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers with ready values skip the a_2 lookups. The order mirrors the
   * ScheduleStateMachine constructor, so create and get() must change along with that constructor.
   */
  public static ScheduleStateMachine newInstance(Clock repository,
      ItemsProvider<ListItem> listItemsProvider,
      ItemsProvider<FilterOptions> filterOptionsProvider,
      ItemsProvider<ScheduleFilterEvent.UpdatePage> updatePageProvider,
      ScheduleDateStore scheduleDateStore, Lifecycle lifecycle,
      ScheduleFilterStateMachine scheduleFilterStateMachine, AccountNavigator accountNavigator,
      Tracker tracker, ScheduleLocationStore scheduleLocationProvider, Resources resources,
      ScheduleViewModel scheduleViewModel, DateFormatter dateFormatter,
      LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>> lazyFetcher,
      ScreenHandler screenHandler, ScreenRepository screenRepository,
      ScheduleRepository scheduleRepositoryProvider, p0_2 dispatcher) {
    return new ScheduleStateMachine(repository, listItemsProvider, filterOptionsProvider, updatePageProvider, scheduleDateStore, lifecycle, scheduleFilterStateMachine, accountNavigator, tracker, scheduleLocationProvider, resources, scheduleViewModel, dateFormatter, lazyFetcher, screenHandler, screenRepository, scheduleRepositoryProvider, dispatcher);
  }

  @Override
  public ScheduleStateMachine get() {
    // Left-to-right evaluation fetches the Clock first and the dispatcher last. If any get()
    // throws, no state machine is built and the later a_2 values are never called.
    return newInstance(repositoryProvider.get(), listItemsProvider.get(), filterOptionsProvider.get(), updatePageProvider.get(), scheduleDateStoreProvider.get(), lifecycleProvider.get(), scheduleFilterStateMachineProvider.get(), accountNavigatorProvider.get(), trackerProvider.get(), scheduleLocationProvider.get(), resourcesProvider.get(), scheduleViewModelProvider.get(), dateFormatterProvider.get(), lazyFetcherProvider.get(), screenHandlerProvider.get(), screenRepositoryProvider.get(), scheduleRepositoryProvider.get(), dispatcherProvider.get());
  }
}
