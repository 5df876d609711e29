package app.injection;

import common.LazyValue;
import common.SessionState;

import analytics.ScreenCallbacks;

/**
 * Writes ScreenFragment fields directly. The parameter named themeScreen is a ScreenFragment.
 */
public final class FragmentInjector {
    public static void injectCallbackTarget(ScreenFragment themeScreen, ScreenCallbacks screenCallbacks) {
        themeScreen.callbacks = screenCallbacks;
    }

    public static void injectLazyValue(ScreenFragment themeScreen, LazyValue<SessionState> lazyValue) {
        themeScreen.lazyValue = lazyValue;
    }
}
