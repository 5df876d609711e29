/*
 * A Dagger factory for DialogQueue. get() pulls a CoroutineScope, a CatalogRepository, a Clock,
 * ScopedDependencies and a Tracker from their Providers, in that order. It passes them to
 * provideInstance, which builds a new DialogQueue each time. The factory caches nothing, so any
 * sharing of one DialogQueue has to come from whoever owns the factory.
 */
package app.injection;

import dagger.internal.Factory;

import data.Clock;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import tracking.Tracker;

import repository.CatalogRepository;

public final class CoroutineScopedFactory implements Factory<DialogQueue> {
    private final Provider<CoroutineScope> scope;
    /**
     * The field named session holds the CatalogRepository provider.
     */
    private final Provider<CatalogRepository> session;
    private final Provider<Clock> clock;
    private final Provider<ScopedDependencies> dependencies;
    private final Provider<Tracker> tracker;

    public CoroutineScopedFactory(Provider<CoroutineScope> scope, Provider<CatalogRepository> session, Provider<Clock> clock, Provider<ScopedDependencies> dependencies, Provider<Tracker> tracker) {
        this.scope = scope;
        this.session = session;
        this.clock = clock;
        this.dependencies = dependencies;
        this.tracker = tracker;
    }

    public static CoroutineScopedFactory create(Provider<CoroutineScope> scope, Provider<CatalogRepository> session, Provider<Clock> clock, Provider<ScopedDependencies> dependencies, Provider<Tracker> tracker) {
        return new CoroutineScopedFactory(scope, session, clock, dependencies, tracker);
    }

    /**
     * The argument order must match the DialogQueue constructor; each parameter has a different
     * type, so a swap fails to compile.
     */
    public static DialogQueue provideInstance(CoroutineScope scope, CatalogRepository session, Clock clock, ScopedDependencies dependencies, Tracker tracker) {
        return new DialogQueue(scope, session, clock, dependencies, tracker);
    }

    @Override
    public DialogQueue get() {
        return provideInstance(this.scope.get(), this.session.get(), this.clock.get(), this.dependencies.get(), this.tracker.get());
    }
}
