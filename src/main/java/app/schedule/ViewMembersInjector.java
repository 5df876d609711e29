/*
 * Sets three fields of a ScheduleFilterFragment, each by a plain assignment that may run in any
 * order. themePersistence receives an AnalyticsTracker and stateMachine receives a
 * ScheduleFilterScreenStateMachine.
 */
package app.schedule;

import analytics.AnalyticsTracker;

import components.ComponentFactory;

public final class ViewMembersInjector {
  public static void injectComponentFactory(ScheduleFilterFragment instance,
      ComponentFactory componentFactory) {
    instance.componentFactory = componentFactory;
  }

  public static void injectStateMachine(ScheduleFilterFragment instance,
      ScheduleFilterScreenStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectThemePersistence(ScheduleFilterFragment instance,
      AnalyticsTracker themePersistence) {
    instance.themePersistence = themePersistence;
  }
}
