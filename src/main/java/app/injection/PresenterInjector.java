/*
 * Writes a lazy ViewModelRegistry and a StateStore into two separate fields of a StateScreen.
 */
package app.injection;

import common.LazyValue;
import common.ViewModelRegistry;

import data.StateStore;

public final class PresenterInjector {
    public static void injectLazyState(StateScreen stateScreen, LazyValue<ViewModelRegistry> lazyValue) {
        // The wrapper is kept as is, so the registry isn't built here.
        stateScreen.lazyState = lazyValue;
    }

    public static void injectStore(StateScreen stateScreen, StateStore stateStore) {
        stateScreen.store = stateStore;
    }
}
