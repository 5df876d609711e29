/*
 * Assigns nine fields of a ReserveFlowFragment, one static method per field. The fragment is in
 * another package, so all nine fields must be public and non-final. Each method only stores its
 * argument, with no null check and no dependence on the others, so the call order is free.
 */
package app.schedule;

import actions.ActionTracker;

import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveFlowFragment;
import com.caldano.gritty.ui.reserve.ReserveFlowPresenter;
import com.caldano.gritty.ui.reserve.ReserveViewState;

import components.ComponentFactory;

import events.EventDispatcher;
import events.Presenter;

import services.ScreenRouter;

import tracking.Tracker;

public final class ReserveFragmentInjector {
  public static void injectEvents(ReserveFlowFragment instance,
      EventDispatcher events) {
    instance.events = events;
  }

  public static void injectLogger(ReserveFlowFragment instance,
      ComponentFactory logger) {
    instance.logger = logger;
  }

  /**
   * dispatcher receives a Tracker while tracker receives an ActionTracker. The names do not match
   * the types, so go by the parameter type.
   */
  public static void injectDispatcher(ReserveFlowFragment instance,
      Tracker dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectTracker(ReserveFlowFragment instance, ActionTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectNavigator(ReserveFlowFragment instance,
      AccountNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(ReserveFlowFragment instance,
      ReserveFlowPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * store receives a Presenter, while presenter receives a ReserveFlowPresenter; these are two
   * different types.
   */
  public static void injectStore(ReserveFlowFragment instance,
      Presenter store) {
    instance.store = store;
  }

  /**
   * The ReserveViewState comes from the caller. ReserveViewStateFactory makes a fresh one on every
   * get().
   */
  public static void injectViewState(ReserveFlowFragment instance,
      ReserveViewState viewState) {
    instance.viewState = viewState;
  }

  /**
   * repository receives a ScreenRouter, not a data source type.
   */
  public static void injectRepository(ReserveFlowFragment instance,
      ScreenRouter repository) {
    instance.repository = repository;
  }
}
