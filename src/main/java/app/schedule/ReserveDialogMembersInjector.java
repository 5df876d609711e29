/*
 * Sets nine fields of a ReserveDialog, each through its own static method, taking the value as
 * given. ReserveDialog sits in another package, so every field assigned here has to be public and
 * non-final for this to compile. No method reads a field or depends on another having run first.
 */
package app.schedule;

import com.caldano.gritty.analytics.ViewEventLogger;
import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveDialog;
import com.caldano.gritty.ui.reserve.ReserveDialogPresenter;

import components.ComponentFactory;

import db.StateStore;

import events.ErrorEvent;
import events.EventStream;
import events.ViewModelRegistry;

import settings.SettingsStore;

public final class ReserveDialogMembersInjector {
  public static void injectEventBus(ReserveDialog instance,
      dagger.android.DispatchingAndroidInjector<Object> eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLogger(ReserveDialog instance,
      ComponentFactory logger) {
    instance.logger = logger;
  }

  /**
   * stateEvents and errorEvents are both EventStreams, told apart only by their type arguments,
   * ViewModelRegistry and ErrorEvent.
   */
  public static void injectStateEvents(ReserveDialog instance,
      EventStream<ViewModelRegistry> stateEvents) {
    instance.stateEvents = stateEvents;
  }

  public static void injectErrorEvents(ReserveDialog instance,
      EventStream<ErrorEvent> errorEvents) {
    instance.errorEvents = errorEvents;
  }

  public static void injectSession(ReserveDialog instance, StateStore session) {
    instance.session = session;
  }

  public static void injectNavigator(ReserveDialog instance,
      AccountNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(ReserveDialog instance,
      ReserveDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettings(ReserveDialog instance, SettingsStore settings) {
    instance.settings = settings;
  }

  /**
   * viewLogger receives a ViewEventLogger. It is separate from logger, which injectLogger sets to
   * a ComponentFactory.
   */
  public static void injectViewLogger(ReserveDialog instance,
      ViewEventLogger viewLogger) {
    instance.viewLogger = viewLogger;
  }
}
