/*
 * Supplies ReserveViewModel instances for dependency injection, wiring in twenty dependencies,
 * among them a ScreenRepository, a Clock, a CoroutineScope, Android Resources, a
 * ReservationInfoMapper, a StateStore and a WidgetManager. Control runs in one direction: create
 * or the constructor records the Provider references, get() resolves every one of them, and
 * newInstance turns the resolved values into a view model. No call order is needed beyond building
 * the factory before calling get(). The factory holds no state besides its Provider fields.
 */
package app.schedule;

import dagger.internal.Factory;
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
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import screens.ScreenRepository;
import screens.ScreenRouter;
import tracking.Tracker;
import widget.WidgetManager;

/**
 * Builds a ReserveViewModel from twenty held Provider values, one per constructor parameter. Each get()
 * creates a new view model. Whether its dependencies are shared between view models depends only
 * on what each Provider returns.
 */
public final class ReserveViewModelFactory implements Factory<ReserveViewModel> {
  /**
   * All fields are final, so the set of Provider values is fixed for the factory's lifetime.
   */
  private final Provider<ScreenRepository> repositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ReserveEventQueue> eventQueueProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Five Provider fields here yield ItemsProvider values, each with its own type argument:
   * ReserveItem, FilterOptionsUpdate, ViewModelRegistry, ReserveDataSource and ReserveSection. The
   * factory passes each ItemsProvider object on without reading from it.
   */
  private final Provider<ItemsProvider<ReserveItem>> reserveItemsProvider;

  private final Provider<ItemsProvider<FilterOptionsUpdate>> filterUpdatesProvider;

  private final Provider<ItemsProvider<ViewModelRegistry>> viewModelRegistryProvider;

  private final Provider<ItemsProvider<ReserveDataSource>> reserveDataProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<ItemsProvider<ReserveSection>> reserveSectionProvider;

  /**
   * The CoroutineScope is passed to the view model as given. This class launches nothing on it.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<ReserveClassListener> classListenerProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * ResourceHolderFactory in this package is a class that builds ReservationInfoMapper objects
   * from Resources.
   */
  private final Provider<ReservationInfoMapper> mapperProvider;

  /**
   * The LazyValue over ListItem is forwarded, and this factory does not read its value.
   */
  private final Provider<LazyValue<ListItem>> lazyValueProvider;

  /**
   * Both a ScreenRouter and an AccountNavigator are injected. The factory treats them as
   * independent dependencies and resolves each from its own Provider.
   */
  private final Provider<ScreenRouter> screenRouterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The StateStore is fetched like the others. This factory neither reads it nor writes to it.
   */
  private final Provider<StateStore> stateStoreProvider;

  private final Provider<WidgetManager> widgetManagerProvider;

  /**
   * Last parameter in every signature here, so get() resolves it after all nineteen others.
   */
  private final Provider<TrackingHelper> trackingHelperProvider;

  /**
   * Stores the Provider references without null checks. A null one only fails when get() calls it, with
   * a NullPointerException.
   */
  public ReserveViewModelFactory(Provider<ScreenRepository> repositoryProvider,
      Provider<Clock> clockProvider, Provider<ReserveEventQueue> eventQueueProvider,
      Provider<Tracker> trackerProvider,
      Provider<ItemsProvider<ReserveItem>> reserveItemsProvider,
      Provider<ItemsProvider<FilterOptionsUpdate>> filterUpdatesProvider,
      Provider<ItemsProvider<ViewModelRegistry>> viewModelRegistryProvider,
      Provider<ItemsProvider<ReserveDataSource>> reserveDataProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<ItemsProvider<ReserveSection>> reserveSectionProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<ReserveClassListener> classListenerProvider, Provider<Resources> resourcesProvider,
      Provider<ReservationInfoMapper> mapperProvider, Provider<LazyValue<ListItem>> lazyValueProvider,
      Provider<ScreenRouter> screenRouterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<StateStore> stateStoreProvider,
      Provider<WidgetManager> widgetManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    // Each assignment copies one reference. The order of these assignments has no effect, because
    // nothing is called during construction.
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
   * Equivalent to the constructor. No Provider is called here, so an unusable Provider goes
   * unnoticed until get(). Its twenty parameters are in the same order as the fields and as
   * newInstance.
   */
  public static ReserveViewModelFactory create(Provider<ScreenRepository> repositoryProvider,
      Provider<Clock> clockProvider, Provider<ReserveEventQueue> eventQueueProvider,
      Provider<Tracker> trackerProvider,
      Provider<ItemsProvider<ReserveItem>> reserveItemsProvider,
      Provider<ItemsProvider<FilterOptionsUpdate>> filterUpdatesProvider,
      Provider<ItemsProvider<ViewModelRegistry>> viewModelRegistryProvider,
      Provider<ItemsProvider<ReserveDataSource>> reserveDataProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<ItemsProvider<ReserveSection>> reserveSectionProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<ReserveClassListener> classListenerProvider, Provider<Resources> resourcesProvider,
      Provider<ReservationInfoMapper> mapperProvider, Provider<LazyValue<ListItem>> lazyValueProvider,
      Provider<ScreenRouter> screenRouterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<StateStore> stateStoreProvider,
      Provider<WidgetManager> widgetManagerProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new ReserveViewModelFactory(repositoryProvider, clockProvider, eventQueueProvider, trackerProvider, reserveItemsProvider, filterUpdatesProvider, viewModelRegistryProvider, reserveDataProvider, accountNavigatorProvider, reserveSectionProvider, dispatcherProvider, classListenerProvider, resourcesProvider, mapperProvider, lazyValueProvider, screenRouterProvider, analyticsTrackerProvider, stateStoreProvider, widgetManagerProvider, trackingHelperProvider);
  }

  /**
   * Builds a ReserveViewModel straight from values, so callers that already hold the dependencies
   * skip the Provider lookups. The parameter order must match the ReserveViewModel constructor. The
   * ItemsProvider parameters differ in their type argument, so swapping two of them will not
   * compile. A reorder of the constructor itself must be mirrored here, in create and in get().
   */
  public static ReserveViewModel newInstance(ScreenRepository repository, Clock clock,
      ReserveEventQueue eventQueue, Tracker tracker,
      ItemsProvider<ReserveItem> reserveItemsProvider,
      ItemsProvider<FilterOptionsUpdate> filterUpdatesProvider,
      ItemsProvider<ViewModelRegistry> viewModelRegistryProvider,
      ItemsProvider<ReserveDataSource> reserveDataProvider, AccountNavigator accountNavigator,
      ItemsProvider<ReserveSection> reserveSectionProvider, CoroutineScope dispatcher,
      ReserveClassListener classListener, Resources resources, ReservationInfoMapper mapper,
      LazyValue<ListItem> lazyValue, ScreenRouter screenRouter,
      AnalyticsTracker analyticsTracker, StateStore stateStore, WidgetManager widgetManager,
      TrackingHelper trackingHelper) {
    // Passes all twenty values straight through. No default, wrapping or null check is added
    // between the factory and the view model.
    return new ReserveViewModel(repository, clock, eventQueue, tracker, reserveItemsProvider, filterUpdatesProvider, viewModelRegistryProvider, reserveDataProvider, accountNavigator, reserveSectionProvider, dispatcher, classListener, resources, mapper, lazyValue, screenRouter, analyticsTracker, stateStore, widgetManager, trackingHelper);
  }

  /**
   * get() resolves the Provider values in parameter order, from repositoryProvider to
   * trackingHelperProvider, all before the constructor runs. A throw from one Provider stops the
   * call there, so the later ones are not called and no view model is built. Because newInstance
   * runs new on each call, two get() calls never return the same view model object.
   */
  @Override
  public ReserveViewModel get() {
    return newInstance(repositoryProvider.get(), clockProvider.get(), eventQueueProvider.get(), trackerProvider.get(), reserveItemsProvider.get(), filterUpdatesProvider.get(), viewModelRegistryProvider.get(), reserveDataProvider.get(), accountNavigatorProvider.get(), reserveSectionProvider.get(), dispatcherProvider.get(), classListenerProvider.get(), resourcesProvider.get(), mapperProvider.get(), lazyValueProvider.get(), screenRouterProvider.get(), analyticsTrackerProvider.get(), stateStoreProvider.get(), widgetManagerProvider.get(), trackingHelperProvider.get());
  }
}
