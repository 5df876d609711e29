/*
 * Static setters that put dependencies into a YearInReviewDialogFragment, passed as
 * auroraSettingsFragment. The method names follow the argument types, while the target fields have
 * unrelated names. To trace where a dependency lands, follow the assignment rather than the method
 * name.
 */
package app.injection;

import common.LazyValue;
import common.SessionState;

import com.caldano.gritty.ui.navigation.AccountNavigator;

import data.StateStore;

import analytics.AnalyticsTracker;
import analytics.ScreenCallbacks;

import repository.ScreenRouter;

public final class BookingScreenInjector {
    public static void injectAnalytics(YearInReviewDialogFragment auroraSettingsFragment, AnalyticsTracker analyticsTracker) {
        // The AnalyticsTracker is stored in themePersistence.
        auroraSettingsFragment.themePersistence = analyticsTracker;
    }

    public static void injectCallbacks(YearInReviewDialogFragment auroraSettingsFragment, ScreenCallbacks screenCallbacks) {
        // ScreenCallbacks go into marianaSettings.
        auroraSettingsFragment.marianaSettings = screenCallbacks;
    }

    public static void injectLazyNavigation(YearInReviewDialogFragment auroraSettingsFragment, LazyValue<SessionState> lazyValue) {
        // The lazy SessionState is kept in queueEventSender; the setter doesn't resolve it.
        auroraSettingsFragment.queueEventSender = lazyValue;
    }

    public static void injectNavigator(YearInReviewDialogFragment auroraSettingsFragment, AccountNavigator accountNavigator) {
        auroraSettingsFragment.navigator = accountNavigator;
    }

    public static void injectRouter(YearInReviewDialogFragment auroraSettingsFragment, ScreenRouter screenRouter) {
        // The ScreenRouter lands in sharedPrefsRepository, and below the StateStore lands in
        // mixpanelAPIWrapper.
        auroraSettingsFragment.sharedPrefsRepository = screenRouter;
    }

    public static void injectStore(YearInReviewDialogFragment auroraSettingsFragment, StateStore stateStore) {
        auroraSettingsFragment.mixpanelAPIWrapper = stateStore;
    }
}
