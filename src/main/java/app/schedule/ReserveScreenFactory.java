/*
 * Assembles ReserveScreen instances for dependency injection from fourteen dependencies, ranging
 * from Android Resources and a Clock to navigation, tracking and a CoroutineScope. The constructor
 * or create stores one Provider per dependency. get() calls all of them and passes the results to
 * newInstance, which is the only place in this class that invokes the ReserveScreen constructor.
 * The factory holds no state besides its final Provider fields, so one factory can serve repeated
 * get() calls, each producing a separate screen.
 */
package app.schedule;

import dagger.internal.Factory;
import analytics.ScreenCallbacks;
import android.content.res.Resources;
import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveScreen;
import com.caldano.gritty.ui.reserve.ReserveState;
import common.ItemsProvider;
import common.ListItem;
import db.Clock;
import events.EventBus;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import screens.ScreenBinder;
import screens.ScreenHandler;
import screens.ScreenRepository;
import tracking.Tracker;

/**
 * Builds a ReserveScreen from fourteen held Provider values. Each get() creates a new screen with
 * freshly fetched dependencies.
 */
public final class ReserveScreenFactory implements Factory<ReserveScreen> {
  /**
   * Field order follows the ReserveScreen constructor parameters, and get() fetches from the
   * fields in that same order.
   */
  private final Provider<ScreenHandler> screenHandlerProvider;

  private final Provider<ReserveItemListener> itemListenerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The ReserveState comes from a Provider, so whether screens share one state depends on what that
   * Provider returns.
   */
  private final Provider<ReserveState> reserveStateProvider;

  private final Provider<BooleanStateMachine> booleanStateMachineProvider;

  private final Provider<ScreenRepository> screenRepositoryProvider;

  private final Provider<ScreenBinder> screenBinderProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  /**
   * Supplies an ItemsProvider of ListItem. The ItemsProvider object itself is passed to the
   * screen, and this factory reads no items from it.
   */
  private final Provider<ItemsProvider<ListItem>> listItemsProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ScreenCallbacks> screenCallbacksProvider;

  /**
   * There are no null checks here; a null Provider only shows up as a NullPointerException inside
   * get().
   */
  public ReserveScreenFactory(Provider<ScreenHandler> screenHandlerProvider,
      Provider<ReserveItemListener> itemListenerProvider, Provider<EventBus> eventBusProvider,
      Provider<Clock> clockProvider, Provider<Resources> resourcesProvider,
      Provider<ReserveState> reserveStateProvider,
      Provider<BooleanStateMachine> booleanStateMachineProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<ScreenBinder> screenBinderProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<ItemsProvider<ListItem>> listItemsProvider, Provider<Tracker> trackerProvider,
      Provider<ScreenCallbacks> screenCallbacksProvider) {
    this.screenHandlerProvider = screenHandlerProvider;
    this.itemListenerProvider = itemListenerProvider;
    this.eventBusProvider = eventBusProvider;
    this.clockProvider = clockProvider;
    this.resourcesProvider = resourcesProvider;
    this.reserveStateProvider = reserveStateProvider;
    this.booleanStateMachineProvider = booleanStateMachineProvider;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.screenBinderProvider = screenBinderProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.listItemsProvider = listItemsProvider;
    this.trackerProvider = trackerProvider;
    this.screenCallbacksProvider = screenCallbacksProvider;
  }

  /**
   * Same effect as calling the constructor: the Provider references are stored as given, and no
   * Provider is called until get().
   */
  public static ReserveScreenFactory create(Provider<ScreenHandler> screenHandlerProvider,
      Provider<ReserveItemListener> itemListenerProvider, Provider<EventBus> eventBusProvider,
      Provider<Clock> clockProvider, Provider<Resources> resourcesProvider,
      Provider<ReserveState> reserveStateProvider,
      Provider<BooleanStateMachine> booleanStateMachineProvider,
      Provider<ScreenRepository> screenRepositoryProvider,
      Provider<ScreenBinder> screenBinderProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<ItemsProvider<ListItem>> listItemsProvider, Provider<Tracker> trackerProvider,
      Provider<ScreenCallbacks> screenCallbacksProvider) {
    return new ReserveScreenFactory(screenHandlerProvider, itemListenerProvider, eventBusProvider, clockProvider, resourcesProvider, reserveStateProvider, booleanStateMachineProvider, screenRepositoryProvider, screenBinderProvider, accountNavigatorProvider, dispatcherProvider, listItemsProvider, trackerProvider, screenCallbacksProvider);
  }

  /**
   * Builds a screen straight from values, skipping every Provider, for callers that already hold
   * the dependencies. Arguments pass through unchanged, in order, to the ReserveScreen
   * constructor. A change to that constructor's parameters must therefore be copied here, in the
   * constructor, in create and in get().
   */
  public static ReserveScreen newInstance(ScreenHandler screenHandler,
      ReserveItemListener itemListener, EventBus eventBus, Clock clock, Resources resources,
      ReserveState reserveState, BooleanStateMachine booleanStateMachine,
      ScreenRepository screenRepository, ScreenBinder screenBinder,
      AccountNavigator accountNavigator, CoroutineScope dispatcher,
      ItemsProvider<ListItem> listItemsProvider, Tracker tracker,
      ScreenCallbacks screenCallbacks) {
    return new ReserveScreen(screenHandler, itemListener, eventBus, clock, resources, reserveState, booleanStateMachine, screenRepository, screenBinder, accountNavigator, dispatcher, listItemsProvider, tracker, screenCallbacks);
  }

  /**
   * Calls the fourteen Provider values left to right, screenHandlerProvider first and
   * screenCallbacksProvider last, then builds the screen. If any Provider throws, the later ones
   * are not called and no screen is made.
   */
  @Override
  public ReserveScreen get() {
    return newInstance(screenHandlerProvider.get(), itemListenerProvider.get(), eventBusProvider.get(), clockProvider.get(), resourcesProvider.get(), reserveStateProvider.get(), booleanStateMachineProvider.get(), screenRepositoryProvider.get(), screenBinderProvider.get(), accountNavigatorProvider.get(), dispatcherProvider.get(), listItemsProvider.get(), trackerProvider.get(), screenCallbacksProvider.get());
  }
}
