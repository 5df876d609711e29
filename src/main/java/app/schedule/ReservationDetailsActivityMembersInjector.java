/*
 * Assigns four fields of a ReservationDetailsActivity, one static method per field. The activity
 * lives in another package, so each of those fields must be public for these assignments to
 * compile, and none may be final because they are set after construction.
 */
package app.schedule;

import analytics.ScreenCallbacks;

import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReservationDetailsActivity;

import events.EventStream;
import events.SuccessEvent;

import logging.EventLogger;

public final class ReservationDetailsActivityMembersInjector {
  public static void injectSuccessEvents(ReservationDetailsActivity instance,
      EventStream<SuccessEvent> successEvents) {
    instance.successEvents = successEvents;
  }

  public static void injectEventLogger(ReservationDetailsActivity instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectTracker(ReservationDetailsActivity instance,
      ScreenCallbacks tracker) {
    instance.tracker = tracker;
  }

  public static void injectNavigator(ReservationDetailsActivity instance,
      AccountNavigator navigator) {
    instance.navigator = navigator;
  }
}
