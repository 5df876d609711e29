/*
 * Sets nine fields on a ReserveScreen, one static method per field, each a bare assignment with no
 * checks. The methods are independent, so the caller may run them in any order, and calling one
 * twice leaves the last value in place.
 */
package app.schedule;

import analytics.AnalyticsTracker;

import com.caldano.gritty.analytics.ViewEventLogger;
import com.caldano.gritty.ui.navigation.AccountNavigator;

import components.ComponentFactory;

import db.StateEvent;

import events.EventChannel;
import events.Presenter;

import tracking.Tracker;

public final class ReserveScreenMembersInjector {
  public static void injectEventBus(ReserveScreen instance,
      dagger.android.DispatchingAndroidInjector<Object> eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLogger(ReserveScreen instance,
      ComponentFactory logger) {
    instance.logger = logger;
  }

  /**
   * stateEvents takes an EventChannel of StateEvent, whereas the fragment and dialog injectors
   * take EventStreams for their event fields.
   */
  public static void injectStateEvents(ReserveScreen instance,
      EventChannel<StateEvent> stateEvents) {
    instance.stateEvents = stateEvents;
  }

  public static void injectDispatcher(ReserveScreen instance,
      Tracker dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectNavigator(ReserveScreen instance,
      AccountNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * adapter receives a ScheduleStateMachine and repository receives a Presenter. Go by the
   * parameter types, not the names.
   */
  public static void injectAdapter(ReserveScreen instance,
      ScheduleStateMachine adapter) {
    instance.adapter = adapter;
  }

  public static void injectRepository(ReserveScreen instance,
      Presenter repository) {
    instance.repository = repository;
  }

  public static void injectEventSink(ReserveScreen instance,
      AnalyticsTracker eventSink) {
    instance.eventSink = eventSink;
  }

  public static void injectViewLogger(ReserveScreen instance,
      ViewEventLogger viewLogger) {
    instance.viewLogger = viewLogger;
  }
}
