/*
 * Stores the given StateStore in a DialogScreen's repository field, replacing any earlier value.
 */
package app.injection;

import data.StateStore;

public final class DialogInjector {
    public static void injectRepository(DialogScreen dialogScreen, StateStore stateStore) {
        dialogScreen.repository = stateStore;
    }
}
