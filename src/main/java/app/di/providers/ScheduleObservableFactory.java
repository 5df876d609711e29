/*
 * Supplies a LazyValue of ScheduleFilterEvent.UpdatePage from SessionModule.scheduleObservable,
 * given the FilterState that filterProvider returns at each get(). ClassListFactory reads the same
 * FilterState type from the same module type, but wraps the page event in an ItemsProvider.
 */
package app.di.providers;

import common.LazyValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import schedule.FilterState;
import app.schedule.ScheduleFilterEvent;

public final class ScheduleObservableFactory implements Factory<LazyValue<ScheduleFilterEvent.UpdatePage>> {
  private final SessionModule module;

  private final Provider<FilterState> filterProvider;

  public ScheduleObservableFactory(SessionModule module,
      Provider<FilterState> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public LazyValue<ScheduleFilterEvent.UpdatePage> get() {
    // The filter is read first, and the module gets a new call each time.
    return provideScheduleObservable(module, filterProvider.get());
  }

  public static ScheduleObservableFactory create(SessionModule module,
      Provider<FilterState> filterProvider) {
    return new ScheduleObservableFactory(module, filterProvider);
  }

  public static LazyValue<ScheduleFilterEvent.UpdatePage> provideScheduleObservable(
      SessionModule instance, FilterState filter) {
    // A null from scheduleObservable throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.scheduleObservable(filter));
  }
}
