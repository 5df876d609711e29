/*
 * Static setters that each write one dependency into a field of an ActivityScreen. They don't
 * check for null and return nothing. Since every method touches a separate field, call order
 * doesn't matter, and calling one twice keeps the second value.
 */
package app.injection;

import common.BadgeProvider;
import common.Scheduler;

import com.caldano.gritty.analytics.ViewEventLogger;

import data.Clock;

import components.ComponentFactory;

public final class ActivityInjector {
    public static void injectBadges(ActivityScreen activityScreen, BadgeProvider badgeProvider) {
        activityScreen.badges = badgeProvider;
    }

    public static void injectClock(ActivityScreen activityScreen, Clock clock) {
        activityScreen.clock = clock;
    }

    public static void injectDetailState(ActivityScreen activityScreen, ClassDetailState classDetailState) {
        activityScreen.detailState = classDetailState;
    }

    public static void injectEventLogger(ActivityScreen activityScreen, ViewEventLogger viewEventLogger) {
        activityScreen.eventLogger = viewEventLogger;
    }

    /**
     * Here a SettingsPresenter goes into the field named presenter.
     */
    public static void injectPresenter(ActivityScreen activityScreen, SettingsPresenter settingsPresenter) {
        activityScreen.presenter = settingsPresenter;
    }

    public static void injectScheduler(ActivityScreen activityScreen, Scheduler scheduler) {
        activityScreen.scheduler = scheduler;
    }

    /**
     * The factory is stored in the componentFactory field, not in a field named for a view model.
     */
    public static void injectViewModel(ActivityScreen activityScreen, ComponentFactory componentFactory) {
        activityScreen.componentFactory = componentFactory;
    }
}
