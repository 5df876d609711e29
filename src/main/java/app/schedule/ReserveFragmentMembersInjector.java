/*
 * Writes dependencies into the fields of a ReserveFragment, one static method per field, each
 * taking the fragment and the value to store. The methods share no state and do not depend on one
 * another, so they can run in any order. The fragment only holds a full set once every setter has
 * been called. No method reads the fields back, and nothing here keeps a reference to the
 * fragment.
 */
package app.schedule;

import analytics.ScreenCallbacks;
import com.caldano.gritty.analytics.ViewEventLogger;
import com.caldano.gritty.room.AppDatabase;
import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveFragment;
import com.caldano.gritty.ui.reserve.ReserveFragmentState;
import com.caldano.gritty.ui.reserve.ReserveViewRenderer;
import components.ComponentFactory;
import db.StateStore;
import events.ErrorEvent;
import events.EventStream;
import events.SuccessEvent;
import events.ViewModelRegistry;
import settings.SettingsStore;

/**
 * Assigns ReserveFragment fields directly, so they must stay public. Calling a setter again
 * overwrites the earlier value.
 * Field setters for ReserveFragment. Each writes one field with no check, so a null is stored as
 * given and a repeat call replaces the earlier value.
 */
public final class ReserveFragmentMembersInjector {
  public static void injectViewRenderer(ReserveFragment instance, ReserveViewRenderer viewRenderer) {
    instance.viewRenderer = viewRenderer;
  }

  public static void injectComponentFactory(ReserveFragment instance, ComponentFactory componentFactory) {
    instance.componentFactory = componentFactory;
  }

  public static void injectViewEventLogger(ReserveFragment instance, ViewEventLogger viewEventLogger) {
    instance.viewEventLogger = viewEventLogger;
  }

  /**
   * The three EventStream setters differ only in their type argument (SuccessEvent,
   * ViewModelRegistry, ErrorEvent), so passing a stream of the wrong event type fails to compile.
   */
  public static void injectEvents(ReserveFragment instance,
      EventStream<SuccessEvent> events) {
    instance.events = events;
  }

  /**
   * Stores a DispatchingAndroidInjector of Object in the eventBus field.
   */
  public static void injectEventBus(ReserveFragment instance,
      dagger.android.DispatchingAndroidInjector<Object> eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Takes a ComponentFactory, the same type injectComponentFactory takes, but writes it to the
   * separate logger field. Filling one of the two fields does not fill the other.
   */
  public static void injectLogger(ReserveFragment instance,
      ComponentFactory logger) {
    instance.logger = logger;
  }

  public static void injectInfoEvents(ReserveFragment instance,
      EventStream<ViewModelRegistry> infoEvents) {
    instance.infoEvents = infoEvents;
  }

  public static void injectErrorEvents(ReserveFragment instance,
      EventStream<ErrorEvent> errorEvents) {
    instance.errorEvents = errorEvents;
  }

  public static void injectTracker(ReserveFragment instance, ScreenCallbacks tracker) {
    instance.tracker = tracker;
  }

  public static void injectSession(ReserveFragment instance,
      StateStore session) {
    instance.session = session;
  }

  public static void injectNavigator(ReserveFragment instance,
      AccountNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDatabase(ReserveFragment instance,
      AppDatabase database) {
    instance.database = database;
  }

  public static void injectState(ReserveFragment instance,
      ReserveFragmentState state) {
    instance.state = state;
  }

  public static void injectResults(ReserveFragment instance, SettingsStore results) {
    instance.results = results;
  }
}
