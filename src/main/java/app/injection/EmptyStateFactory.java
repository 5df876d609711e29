package app.injection;

import ah.e_2;

public final class EmptyStateFactory implements e_2<SettingsPresenter> {
    public static EmptyStateFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static SettingsPresenter create() {
        return new SettingsPresenter();
    }

    @Override
    public SettingsPresenter get() {
        // Returns a new SettingsPresenter each time. Only the factory is shared.
        return create();
    }

    /**
     * Initialized on the first getInstance() call. JVM class initialization makes this thread-safe
     * without locking.
     */
    private static final class InstanceHolder {
        private static final EmptyStateFactory instance = new EmptyStateFactory();
    }
}
