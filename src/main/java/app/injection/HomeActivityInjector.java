/*
 * Static setters that each write one field of a HomeScreen, with no checks and no return value.
 * Unlike ActivityInjector, the SettingsPresenter here goes into navigator, and presenter takes a
 * common.Presenter. Calling a setter again replaces the earlier value.
 */
package app.injection;

import common.BadgeProvider;
import common.Presenter;
import common.Scheduler;

import com.caldano.gritty.analytics.ViewEventLogger;

import data.Clock;

import components.ComponentFactory;

public final class HomeActivityInjector {
    public static void injectBadges(HomeScreen homeScreen, BadgeProvider badgeProvider) {
        homeScreen.badges = badgeProvider;
    }

    public static void injectClock(HomeScreen homeScreen, Clock clock) {
        homeScreen.clock = clock;
    }

    public static void injectEventLogger(HomeScreen homeScreen, ViewEventLogger viewEventLogger) {
        homeScreen.eventLogger = viewEventLogger;
    }

    public static void injectNavigator(HomeScreen homeScreen, SettingsPresenter settingsPresenter) {
        homeScreen.navigator = settingsPresenter;
    }

    public static void injectPresenter(HomeScreen homeScreen, Presenter presenter) {
        homeScreen.presenter = presenter;
    }

    /**
     * The Router is the same-package type that SessionFactory constructs.
     */
    public static void injectRouter(HomeScreen homeScreen, Router router) {
        homeScreen.router = router;
    }

    public static void injectScheduler(HomeScreen homeScreen, Scheduler scheduler) {
        homeScreen.scheduler = scheduler;
    }

    /**
     * The factory lands in the componentFactory field.
     */
    public static void injectViewModel(HomeScreen homeScreen, ComponentFactory componentFactory) {
        homeScreen.componentFactory = componentFactory;
    }
}
