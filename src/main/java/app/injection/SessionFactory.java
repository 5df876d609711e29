package app.injection;

import common.ItemsProvider;
import common.ListItem;
import common.Scheduler;

import data.Clock;

import jh.a_2;

import tracking.Tracker;

import ah.e_2;

import repository.SessionRepository;

/**
 * Builds a Router from five dependencies, each held as a field.
 */
public final class SessionFactory implements e_2<Router> {
    private final a_2<SessionRepository> repository;
    private final a_2<ItemsProvider<ListItem>> templates;
    private final a_2<Clock> clock;
    /**
     * This field holds the Scheduler, despite its name. It is passed as the fourth Router
     * constructor argument.
     */
    private final a_2<Scheduler> router;
    private final a_2<Tracker> tracker;

    public SessionFactory(a_2<SessionRepository> repository, a_2<ItemsProvider<ListItem>> templates, a_2<Clock> clock, a_2<Scheduler> router, a_2<Tracker> tracker) {
        this.repository = repository;
        this.templates = templates;
        this.clock = clock;
        this.router = router;
        this.tracker = tracker;
    }

    public static SessionFactory create(a_2<SessionRepository> repository, a_2<ItemsProvider<ListItem>> templates, a_2<Clock> clock, a_2<Scheduler> router, a_2<Tracker> tracker) {
        return new SessionFactory(repository, templates, clock, router, tracker);
    }

    public static Router provideInstance(SessionRepository repository, ItemsProvider<ListItem> templates, Clock clock, Scheduler router, Tracker tracker) {
        return new Router(repository, templates, clock, router, tracker);
    }

    @Override
    public Router get() {
        // Reads every field's get() left to right and returns a new Router on each call. Nothing
        // is cached here.
        return provideInstance(this.repository.get(), this.templates.get(), this.clock.get(), this.router.get(), this.tracker.get());
    }
}
