package app.injection;

import common.LazyValue;
import common.SessionState;

import analytics.ScreenCallbacks;

/**
 * Writes ScreenCallbacks and a lazy SessionState into two ThemeScreen fields.
 */
public final class ThemeInjector {
    public static void injectCallbacks(ThemeScreen themeScreen, ScreenCallbacks screenCallbacks) {
        themeScreen.callbacks = screenCallbacks;
    }

    public static void injectLazyResources(ThemeScreen themeScreen, LazyValue<SessionState> lazyValue) {
        // The SessionState wrapper goes into the field named lazyResources.
        themeScreen.lazyResources = lazyValue;
    }
}
