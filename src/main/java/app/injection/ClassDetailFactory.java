/*
 * A Dagger factory for ClassDetailState built from five Providers. get() asks each provider for a
 * value and hands the five to provideInstance, which calls the constructor. Nothing is cached
 * here, so each get() returns a new ClassDetailState. create is a static way to build the factory,
 * and provideInstance can be called directly with values already in hand, skipping the providers.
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

public final class ClassDetailFactory implements Factory<ClassDetailState> {
    private final Provider<SessionRepository> repository;
    private final Provider<ItemsProvider<ListItem>> templates;
    private final Provider<Clock> clock;
    /**
     * The field is named router but holds a Scheduler provider, placed fourth to match the
     * constructor.
     */
    private final Provider<Scheduler> router;
    private final Provider<Tracker> tracker;

    public ClassDetailFactory(Provider<SessionRepository> repository, Provider<ItemsProvider<ListItem>> templates, Provider<Clock> clock, Provider<Scheduler> router, Provider<Tracker> tracker) {
        this.repository = repository;
        this.templates = templates;
        this.clock = clock;
        this.router = router;
        this.tracker = tracker;
    }

    public static ClassDetailFactory create(Provider<SessionRepository> repository, Provider<ItemsProvider<ListItem>> templates, Provider<Clock> clock, Provider<Scheduler> router, Provider<Tracker> tracker) {
        return new ClassDetailFactory(repository, templates, clock, router, tracker);
    }

    public static ClassDetailState provideInstance(SessionRepository repository, ItemsProvider<ListItem> templates, Clock clock, Scheduler router, Tracker tracker) {
        return new ClassDetailState(repository, templates, clock, router, tracker);
    }

    @Override
    public ClassDetailState get() {
        // Java evaluates the arguments left to right, so the providers are asked in this order,
        // once each per call.
        return provideInstance(this.repository.get(), this.templates.get(), this.clock.get(), this.router.get(), this.tracker.get());
    }
}
