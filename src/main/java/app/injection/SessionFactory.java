/*
 * A Dagger factory for Router. It takes the same five provider types, in the same order, as
 * ClassDetailFactory, but builds a Router. get() asks each provider once, left to right, and
 * passes the results to provideInstance, which calls the Router constructor. No instance is
 * cached, so each get() yields a new Router.
 */
package app.injection;

import common.ItemsProvider;
import common.ListItem;
import common.Scheduler;

import data.Clock;

import javax.inject.Provider;

import tracking.Tracker;

import dagger.internal.Factory;

import repository.SessionRepository;

public final class SessionFactory implements Factory<Router> {
    private final Provider<SessionRepository> repository;
    private final Provider<ItemsProvider<ListItem>> templates;
    private final Provider<Clock> clock;
    /**
     * The field named router holds the Scheduler provider, not a Router.
     */
    private final Provider<Scheduler> router;
    private final Provider<Tracker> tracker;

    public SessionFactory(Provider<SessionRepository> repository, Provider<ItemsProvider<ListItem>> templates, Provider<Clock> clock, Provider<Scheduler> router, Provider<Tracker> tracker) {
        this.repository = repository;
        this.templates = templates;
        this.clock = clock;
        this.router = router;
        this.tracker = tracker;
    }

    public static SessionFactory create(Provider<SessionRepository> repository, Provider<ItemsProvider<ListItem>> templates, Provider<Clock> clock, Provider<Scheduler> router, Provider<Tracker> tracker) {
        return new SessionFactory(repository, templates, clock, router, tracker);
    }

    /**
     * Lets callers build a Router from ready values without going through the Providers.
     */
    public static Router provideInstance(SessionRepository repository, ItemsProvider<ListItem> templates, Clock clock, Scheduler router, Tracker tracker) {
        return new Router(repository, templates, clock, router, tracker);
    }

    @Override
    public Router get() {
        return provideInstance(this.repository.get(), this.templates.get(), this.clock.get(), this.router.get(), this.tracker.get());
    }
}
