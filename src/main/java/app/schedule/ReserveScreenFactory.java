package app.schedule;

import ah.e_2;
import analytics.ScreenCallbacks;
import android.content.res.Resources;
import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveScreen;
import com.caldano.gritty.ui.reserve.ReserveState;
import common.ItemsProvider;
import common.ListItem;
import db.Clock;
import events.EventBus;
import jh.a_2;
import kotlinx.coroutines.p0_2;
import screens.ScreenBinder;
import screens.ScreenHandler;
import screens.ScreenRepository;
import tracking.Tracker;

/**
 * Builds a ReserveScreen from fourteen held a_2 values. Each get() creates a new screen with
 * freshly fetched dependencies.
 */
public final class ReserveScreenFactory implements e_2<ReserveScreen> {
  private final a_2<ScreenHandler> screenHandlerProvider;

  private final a_2<ReserveItemListener> itemListenerProvider;

  private final a_2<EventBus> eventBusProvider;

  private final a_2<Clock> clockProvider;

  private final a_2<Resources> resourcesProvider;

  /**
   * The ReserveState comes from an a_2, so whether screens share one state depends on what that
   * a_2 returns.
   */
  private final a_2<ReserveState> reserveStateProvider;

  private final a_2<BooleanStateMachine> booleanStateMachineProvider;

  private final a_2<ScreenRepository> screenRepositoryProvider;

  private final a_2<ScreenBinder> screenBinderProvider;

  private final a_2<AccountNavigator> accountNavigatorProvider;

  private final a_2<p0_2> dispatcherProvider;

  private final a_2<ItemsProvider<ListItem>> listItemsProvider;

  private final a_2<Tracker> trackerProvider;

  private final a_2<ScreenCallbacks> screenCallbacksProvider;

  /**
   * There are no null checks here; a null a_2 only shows up as a NullPointerException inside
   * get().
   */
  public ReserveScreenFactory(a_2<ScreenHandler> screenHandlerProvider,
      a_2<ReserveItemListener> itemListenerProvider, a_2<EventBus> eventBusProvider,
      a_2<Clock> clockProvider, a_2<Resources> resourcesProvider,
      a_2<ReserveState> reserveStateProvider,
      a_2<BooleanStateMachine> booleanStateMachineProvider,
      a_2<ScreenRepository> screenRepositoryProvider,
      a_2<ScreenBinder> screenBinderProvider,
      a_2<AccountNavigator> accountNavigatorProvider,
      a_2<p0_2> dispatcherProvider,
      a_2<ItemsProvider<ListItem>> listItemsProvider, a_2<Tracker> trackerProvider,
      a_2<ScreenCallbacks> screenCallbacksProvider) {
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

  public static ReserveScreenFactory create(a_2<ScreenHandler> screenHandlerProvider,
      a_2<ReserveItemListener> itemListenerProvider, a_2<EventBus> eventBusProvider,
      a_2<Clock> clockProvider, a_2<Resources> resourcesProvider,
      a_2<ReserveState> reserveStateProvider,
      a_2<BooleanStateMachine> booleanStateMachineProvider,
      a_2<ScreenRepository> screenRepositoryProvider,
      a_2<ScreenBinder> screenBinderProvider,
      a_2<AccountNavigator> accountNavigatorProvider,
      a_2<p0_2> dispatcherProvider,
      a_2<ItemsProvider<ListItem>> listItemsProvider, a_2<Tracker> trackerProvider,
      a_2<ScreenCallbacks> screenCallbacksProvider) {
    return new ReserveScreenFactory(screenHandlerProvider, itemListenerProvider, eventBusProvider, clockProvider, resourcesProvider, reserveStateProvider, booleanStateMachineProvider, screenRepositoryProvider, screenBinderProvider, accountNavigatorProvider, dispatcherProvider, listItemsProvider, trackerProvider, screenCallbacksProvider);
  }

  /**
   * Construction path for callers that already hold the values. The order must match the
   * ReserveScreen constructor; change it together with create and get().
   */
  public static ReserveScreen newInstance(ScreenHandler screenHandler,
      ReserveItemListener itemListener, EventBus eventBus, Clock clock, Resources resources,
      ReserveState reserveState, BooleanStateMachine booleanStateMachine,
      ScreenRepository screenRepository, ScreenBinder screenBinder,
      AccountNavigator accountNavigator, p0_2 dispatcher,
      ItemsProvider<ListItem> listItemsProvider, Tracker tracker,
      ScreenCallbacks screenCallbacks) {
    return new ReserveScreen(screenHandler, itemListener, eventBus, clock, resources, reserveState, booleanStateMachine, screenRepository, screenBinder, accountNavigator, dispatcher, listItemsProvider, tracker, screenCallbacks);
  }

  @Override
  public ReserveScreen get() {
    // Dependencies are fetched left to right, from the screen handler to the screen callbacks. A
    // throw in one fetch stops the rest, and no screen is built.
    return newInstance(screenHandlerProvider.get(), itemListenerProvider.get(), eventBusProvider.get(), clockProvider.get(), resourcesProvider.get(), reserveStateProvider.get(), booleanStateMachineProvider.get(), screenRepositoryProvider.get(), screenBinderProvider.get(), accountNavigatorProvider.get(), dispatcherProvider.get(), listItemsProvider.get(), trackerProvider.get(), screenCallbacksProvider.get());
  }
}
