/*
 * A Dagger factory for SettingsPresenter with no inputs. One shared factory object comes from a
 * holder class, while create() and get() build a new SettingsPresenter on every call.
 */
package app.injection;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<SettingsPresenter> {
    public static EmptyStateFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static SettingsPresenter create() {
        return new SettingsPresenter();
    }

    @Override
    public SettingsPresenter get() {
        return create();
    }

    /**
     * Java initializes this holder on first access, so the single instance is made the first time
     * getInstance runs.
     */
    private static final class InstanceHolder {
        private static final EmptyStateFactory instance = new EmptyStateFactory();
    }
}
