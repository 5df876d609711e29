/*
 * Static setters that fill three SettingsScreen fields: a FeedSource, a lazy FeedDataSource and a
 * Scheduler.
 */
package app.injection;

import common.FeedDataSource;
import common.LazyValue;
import common.Scheduler;

import account.FeedSource;

public final class SettingsInjector {
    public static void injectDataSource(SettingsScreen settingsScreen, FeedSource feedSource) {
        settingsScreen.dataSource = feedSource;
    }

    public static void injectLazyFeed(SettingsScreen settingsScreen, LazyValue<FeedDataSource> lazyValue) {
        // The FeedDataSource stays wrapped in the LazyValue; nothing is resolved when it is set.
        settingsScreen.lazyFeed = lazyValue;
    }

    public static void injectScheduler(SettingsScreen settingsScreen, Scheduler scheduler) {
        settingsScreen.scheduler = scheduler;
    }
}
