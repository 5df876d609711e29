/*
 * Static setters that write an AnalyticsTracker, a Dagger Android DispatchingAndroidInjector and a
 * WorkManagerConfiguration into three GrittyApplication fields. Each call overwrites only its own
 * field without checks.
 */
package app.injection.application;

import com.caldano.gritty.GrittyApplication;

import com.caldano.gritty.workmanager.WorkManagerConfiguration;

import analytics.AnalyticsTracker;

import dagger.android.DispatchingAndroidInjector;

public final class ApplicationInjector {
    public static void injectAnalytics(GrittyApplication grittyApplication, AnalyticsTracker analytics) {
        grittyApplication.analytics = analytics;
    }

    public static void injectObjectProvider(GrittyApplication grittyApplication, DispatchingAndroidInjector<Object> objectProvider) {
        // The injector is typed over Object, so it is not limited to one kind of Android
        // component.
        grittyApplication.objectProvider = objectProvider;
    }

    public static void injectWorkManagerConfiguration(GrittyApplication grittyApplication, WorkManagerConfiguration workManagerConfiguration) {
        grittyApplication.workManagerConfiguration = workManagerConfiguration;
    }
}
