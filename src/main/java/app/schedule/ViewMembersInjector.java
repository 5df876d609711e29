package app.schedule;

import analytics.AnalyticsTracker;

import components.ComponentFactory;

/**
 * Writes straight into ScheduleFilterFragment fields, so those fields must stay visible to this
 * package.
 */
public final class ViewMembersInjector {
  public static void injectLogger(ScheduleFilterFragment instance,
      ComponentFactory logger) {
    instance.componentFactory = logger;
  }

  public static void injectSettings(ScheduleFilterFragment instance,
      ScheduleFilterStateMachine2 settings) {
    instance.stateMachine = settings;
  }

  public static void injectAnalytics(ScheduleFilterFragment instance,
      AnalyticsTracker analytics) {
    // The AnalyticsTracker is stored in themePersistence.
    instance.themePersistence = analytics;
  }
}
