package app.schedule;

import ah.e_2;
import analytics.AnalyticsTracker;
import android.content.res.Resources;
import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.FilterOptionsUpdate;
import com.caldano.gritty.ui.reserve.ReserveItem;
import com.caldano.gritty.ui.reserve.ReserveSection;
import com.caldano.gritty.ui.reserve.ReserveViewModel;
import common.ItemsProvider;
import common.LazyValue;
import common.ListItem;
import common.ReserveDataSource;
import common.ReserveEventQueue;
import common.ViewModelRegistry;
import db.Clock;
import db.StateStore;
import db.TrackingHelper;
import jh.a_2;
import kotlinx.coroutines.p0_2;
import screens.ScreenRepository;
import screens.ScreenRouter;
import tracking.Tracker;
import widget.WidgetManager;

/**
 * Builds a ReserveViewModel from twenty held a_2 values, one per constructor parameter. Each get()
 * creates a new view model. Whether its dependencies are shared between view models depends only
 * on what each a_2 returns.
 */
public final class ReserveViewModelFactory implements e_2<ReserveViewModel> {
  /**
   * All fields are final, so the set of a_2 values is fixed for the factory's lifetime.
   */
  private final a_2<ScreenRepository> repositoryProvider;

  private final a_2<Clock> clockProvider;

  private final a_2<ReserveEventQueue> eventQueueProvider;

  private final a_2<Tracker> trackerProvider;

  private final a_2<ItemsProvider<ReserveItem>> reserveItemsProvider;

  private final a_2<ItemsProvider<FilterOptionsUpdate>> filterUpdatesProvider;

  private final a_2<ItemsProvider<ViewModelRegistry>> viewModelRegistryProvider;

  private final a_2<ItemsProvider<ReserveDataSource>> reserveDataProvider;

  private final a_2<AccountNavigator> accountNavigatorProvider;

  private final a_2<ItemsProvider<ReserveSection>> reserveSectionProvider;

  private final a_2<p0_2> dispatcherProvider;

  private final a_2<ReserveClassListener> classListenerProvider;

  private final a_2<Resources> resourcesProvider;

  private final a_2<ReservationInfoMapper> mapperProvider;

  private final a_2<LazyValue<ListItem>> lazyValueProvider;

  private final a_2<ScreenRouter> screenRouterProvider;

  private final a_2<AnalyticsTracker> analyticsTrackerProvider;

  private final a_2<StateStore> stateStoreProvider;

  private final a_2<WidgetManager> widgetManagerProvider;

  private final a_2<TrackingHelper> trackingHelperProvider;

  /**
   * Stores the a_2 references without null checks. A null one only fails when get() calls it, with
   * a NullPointerException.
   */
  public ReserveViewModelFactory(a_2<ScreenRepository> repositoryProvider,
      a_2<Clock> clockProvider, a_2<ReserveEventQueue> eventQueueProvider,
      a_2<Tracker> trackerProvider,
      a_2<ItemsProvider<ReserveItem>> reserveItemsProvider,
      a_2<ItemsProvider<FilterOptionsUpdate>> filterUpdatesProvider,
      a_2<ItemsProvider<ViewModelRegistry>> viewModelRegistryProvider,
      a_2<ItemsProvider<ReserveDataSource>> reserveDataProvider,
      a_2<AccountNavigator> accountNavigatorProvider,
      a_2<ItemsProvider<ReserveSection>> reserveSectionProvider,
      a_2<p0_2> dispatcherProvider,
      a_2<ReserveClassListener> classListenerProvider, a_2<Resources> resourcesProvider,
      a_2<ReservationInfoMapper> mapperProvider, a_2<LazyValue<ListItem>> lazyValueProvider,
      a_2<ScreenRouter> screenRouterProvider,
      a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<StateStore> stateStoreProvider,
      a_2<WidgetManager> widgetManagerProvider,
      a_2<TrackingHelper> trackingHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
    this.eventQueueProvider = eventQueueProvider;
    this.trackerProvider = trackerProvider;
    this.reserveItemsProvider = reserveItemsProvider;
    this.filterUpdatesProvider = filterUpdatesProvider;
    this.viewModelRegistryProvider = viewModelRegistryProvider;
    this.reserveDataProvider = reserveDataProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.reserveSectionProvider = reserveSectionProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.classListenerProvider = classListenerProvider;
    this.resourcesProvider = resourcesProvider;
    this.mapperProvider = mapperProvider;
    this.lazyValueProvider = lazyValueProvider;
    this.screenRouterProvider = screenRouterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.widgetManagerProvider = widgetManagerProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static ReserveViewModelFactory create(a_2<ScreenRepository> repositoryProvider,
      a_2<Clock> clockProvider, a_2<ReserveEventQueue> eventQueueProvider,
      a_2<Tracker> trackerProvider,
      a_2<ItemsProvider<ReserveItem>> reserveItemsProvider,
      a_2<ItemsProvider<FilterOptionsUpdate>> filterUpdatesProvider,
      a_2<ItemsProvider<ViewModelRegistry>> viewModelRegistryProvider,
      a_2<ItemsProvider<ReserveDataSource>> reserveDataProvider,
      a_2<AccountNavigator> accountNavigatorProvider,
      a_2<ItemsProvider<ReserveSection>> reserveSectionProvider,
      a_2<p0_2> dispatcherProvider,
      a_2<ReserveClassListener> classListenerProvider, a_2<Resources> resourcesProvider,
      a_2<ReservationInfoMapper> mapperProvider, a_2<LazyValue<ListItem>> lazyValueProvider,
      a_2<ScreenRouter> screenRouterProvider,
      a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<StateStore> stateStoreProvider,
      a_2<WidgetManager> widgetManagerProvider,
      a_2<TrackingHelper> trackingHelperProvider) {
    return new ReserveViewModelFactory(repositoryProvider, clockProvider, eventQueueProvider, trackerProvider, reserveItemsProvider, filterUpdatesProvider, viewModelRegistryProvider, reserveDataProvider, accountNavigatorProvider, reserveSectionProvider, dispatcherProvider, classListenerProvider, resourcesProvider, mapperProvider, lazyValueProvider, screenRouterProvider, analyticsTrackerProvider, stateStoreProvider, widgetManagerProvider, trackingHelperProvider);
  }

  /**
   * Builds a ReserveViewModel straight from values, so callers that already hold the dependencies
   * skip the a_2 lookups. The parameter order must match the ReserveViewModel constructor. The
   * ItemsProvider parameters differ in their type argument, so swapping two of them will not
   * compile. A reorder of the constructor itself must be mirrored here, in create and in get().
   */
  public static ReserveViewModel newInstance(ScreenRepository repository, Clock clock,
      ReserveEventQueue eventQueue, Tracker tracker,
      ItemsProvider<ReserveItem> reserveItemsProvider,
      ItemsProvider<FilterOptionsUpdate> filterUpdatesProvider,
      ItemsProvider<ViewModelRegistry> viewModelRegistryProvider,
      ItemsProvider<ReserveDataSource> reserveDataProvider, AccountNavigator accountNavigator,
      ItemsProvider<ReserveSection> reserveSectionProvider, p0_2 dispatcher,
      ReserveClassListener classListener, Resources resources, ReservationInfoMapper mapper,
      LazyValue<ListItem> lazyValue, ScreenRouter screenRouter,
      AnalyticsTracker analyticsTracker, StateStore stateStore, WidgetManager widgetManager,
      TrackingHelper trackingHelper) {
    return new ReserveViewModel(repository, clock, eventQueue, tracker, reserveItemsProvider, filterUpdatesProvider, viewModelRegistryProvider, reserveDataProvider, accountNavigator, reserveSectionProvider, dispatcher, classListener, resources, mapper, lazyValue, screenRouter, analyticsTracker, stateStore, widgetManager, trackingHelper);
  }

  @Override
  public ReserveViewModel get() {
    // Arguments are evaluated left to right, so the repository is fetched first and the tracking
    // helper last. If any get() throws, the later ones are not called and no view model is built.
    return newInstance(repositoryProvider.get(), clockProvider.get(), eventQueueProvider.get(), trackerProvider.get(), reserveItemsProvider.get(), filterUpdatesProvider.get(), viewModelRegistryProvider.get(), reserveDataProvider.get(), accountNavigatorProvider.get(), reserveSectionProvider.get(), dispatcherProvider.get(), classListenerProvider.get(), resourcesProvider.get(), mapperProvider.get(), lazyValueProvider.get(), screenRouterProvider.get(), analyticsTrackerProvider.get(), stateStoreProvider.get(), widgetManagerProvider.get(), trackingHelperProvider.get());
  }
}
