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
 * Same shape as SessionFactory, but it returns a ClassDetailState built from the same five
 * dependency types.
 */
public final class ClassDetailFactory implements e_2<ClassDetailState> {
    private final a_2<SessionRepository> repository;
    private final a_2<ItemsProvider<ListItem>> templates;
    private final a_2<Clock> clock;
    /**
     * The field named router holds the Scheduler, which is passed as the fourth constructor
     * argument.
     */
    private final a_2<Scheduler> router;
    private final a_2<Tracker> tracker;

    public ClassDetailFactory(a_2<SessionRepository> repository, a_2<ItemsProvider<ListItem>> templates, a_2<Clock> clock, a_2<Scheduler> router, a_2<Tracker> tracker) {
        this.repository = repository;
        this.templates = templates;
        this.clock = clock;
        this.router = router;
        this.tracker = tracker;
    }

    public static ClassDetailFactory create(a_2<SessionRepository> repository, a_2<ItemsProvider<ListItem>> templates, a_2<Clock> clock, a_2<Scheduler> router, a_2<Tracker> tracker) {
        return new ClassDetailFactory(repository, templates, clock, router, tracker);
    }

    public static ClassDetailState provideInstance(SessionRepository repository, ItemsProvider<ListItem> templates, Clock clock, Scheduler router, Tracker tracker) {
        return new ClassDetailState(repository, templates, clock, router, tracker);
    }

    @Override
    public ClassDetailState get() {
        // Each call reads all five fields left to right and builds a new state. No instance is
        // reused.
        return provideInstance(this.repository.get(), this.templates.get(), this.clock.get(), this.router.get(), this.tracker.get());
    }
}
