/*
 * Fills eight fields of a ReserveDetailsFragment, one static method per field, with no checks on
 * the values. The methods do not depend on each other, so the caller may run them in any order,
 * and calling one again replaces the earlier value.
 */
package app.schedule;

import com.caldano.gritty.ui.navigation.AccountNavigator;

import components.ComponentFactory;

import db.StateStore;

import events.ErrorEvent;
import events.EventStream;
import events.ViewModelRegistry;

import tracking.Tracker;

public final class ReserveDetailsMembersInjector {
  /**
   * eventBus is typed as Dagger's DispatchingAndroidInjector, not as an event stream, and it is
   * stored as is.
   */
  public static void injectEventBus(ReserveDetailsFragment instance,
      dagger.android.DispatchingAndroidInjector<Object> eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLogger(ReserveDetailsFragment instance,
      ComponentFactory logger) {
    instance.logger = logger;
  }

  /**
   * dispatcher receives a Tracker here, not a coroutine dispatcher.
   */
  public static void injectDispatcher(ReserveDetailsFragment instance,
      Tracker dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectInfoEvents(ReserveDetailsFragment instance,
      EventStream<ViewModelRegistry> infoEvents) {
    instance.infoEvents = infoEvents;
  }

  public static void injectErrorEvents(ReserveDetailsFragment instance,
      EventStream<ErrorEvent> errorEvents) {
    instance.errorEvents = errorEvents;
  }

  public static void injectSession(ReserveDetailsFragment instance, StateStore session) {
    instance.session = session;
  }

  public static void injectNavigator(ReserveDetailsFragment instance,
      AccountNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Takes a ReservationDetailsViewModel, the type that ReservationDetailsViewModelFactory builds,
   * and stores it in the fragment's state field.
   */
  public static void injectState(ReserveDetailsFragment instance,
      ReservationDetailsViewModel state) {
    instance.state = state;
  }
}
