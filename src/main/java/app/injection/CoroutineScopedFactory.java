package app.injection;

import ah.e_2;

import data.Clock;

import jh.a_2;

import kotlinx.coroutines.p0_2;

import tracking.Tracker;

import repository.CatalogRepository;

/**
 * Builds a DialogQueue. The field named session holds the CatalogRepository.
 */
public final class CoroutineScopedFactory implements e_2<DialogQueue> {
    private final a_2<p0_2> scope;
    private final a_2<CatalogRepository> session;
    private final a_2<Clock> clock;
    private final a_2<ScopedDependencies> dependencies;
    private final a_2<Tracker> tracker;

    public CoroutineScopedFactory(a_2<p0_2> scope, a_2<CatalogRepository> session, a_2<Clock> clock, a_2<ScopedDependencies> dependencies, a_2<Tracker> tracker) {
        this.scope = scope;
        this.session = session;
        this.clock = clock;
        this.dependencies = dependencies;
        this.tracker = tracker;
    }

    public static CoroutineScopedFactory create(a_2<p0_2> scope, a_2<CatalogRepository> session, a_2<Clock> clock, a_2<ScopedDependencies> dependencies, a_2<Tracker> tracker) {
        return new CoroutineScopedFactory(scope, session, clock, dependencies, tracker);
    }

    /**
     * Argument order must match the DialogQueue constructor: scope, repository, clock,
     * dependencies, tracker.
     */
    public static DialogQueue provideInstance(p0_2 scope, CatalogRepository session, Clock clock, ScopedDependencies dependencies, Tracker tracker) {
        return new DialogQueue(scope, session, clock, dependencies, tracker);
    }

    @Override
    public DialogQueue get() {
        // Fields are read in argument order, scope first, and a new DialogQueue is returned on
        // every call.
        return provideInstance(this.scope.get(), this.session.get(), this.clock.get(), this.dependencies.get(), this.tracker.get());
    }
}
