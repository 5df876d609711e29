/*
 * Writes a ComponentFactory, a FilterOptionsStateMachine and an AnalyticsTracker into a
 * FilterOptionsFragment's fields. Each setter stores its argument without a check, so a null is
 * kept and a repeat call overwrites the earlier value.
 */
package app.schedule;

import analytics.AnalyticsTracker;
import components.ComponentFactory;

public final class ThemeMembersInjector {
  public static void injectComponentFactory(FilterOptionsFragment instance, ComponentFactory componentFactory) {
    instance.componentFactory = componentFactory;
  }

  public static void injectStateMachine(FilterOptionsFragment instance, FilterOptionsStateMachine stateMachine) {
    instance.stateMachine = stateMachine;
  }

  public static void injectThemePersistence(FilterOptionsFragment instance, AnalyticsTracker themePersistence) {
    instance.themePersistence = themePersistence;
  }
}
