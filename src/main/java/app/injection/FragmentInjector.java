/*
 * Two static setters, each overwriting one ScreenFragment field with no null check.
 */
package app.injection;

import common.LazyValue;
import common.SessionState;

import analytics.ScreenCallbacks;

/**
 * Writes ScreenFragment fields directly.
 */
public final class FragmentInjector {
    public static void injectCallbackTarget(ScreenFragment screenFragment, ScreenCallbacks screenCallbacks) {
        screenFragment.callbacks = screenCallbacks;
    }

    /**
     * Stores the LazyValue wrapper itself; its value isn't read here.
     */
    public static void injectLazyValue(ScreenFragment screenFragment, LazyValue<SessionState> lazyValue) {
        screenFragment.lazyValue = lazyValue;
    }
}
