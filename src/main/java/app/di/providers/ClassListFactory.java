/*
 * Supplies an ItemsProvider of ScheduleFilterEvent.UpdatePage, built by SessionModule.classList
 * from the FilterState current at each get(). ScheduleObservableFactory takes the same FilterState
 * input from the same module but yields a LazyValue instead.
 */
package app.di.providers;

import common.ItemsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import schedule.FilterState;
import app.schedule.ScheduleFilterEvent;

public final class ClassListFactory implements Factory<ItemsProvider<ScheduleFilterEvent.UpdatePage>> {
  private final SessionModule module;

  private final Provider<FilterState> filterProvider;

  public ClassListFactory(SessionModule module, Provider<FilterState> filterProvider) {
    this.module = module;
    this.filterProvider = filterProvider;
  }

  @Override
  public ItemsProvider<ScheduleFilterEvent.UpdatePage> get() {
    // The filter is read before the module is asked, so a failing filter provider leaves classList
    // uncalled.
    return provideClassList(module, filterProvider.get());
  }

  public static ClassListFactory create(SessionModule module,
      Provider<FilterState> filterProvider) {
    return new ClassListFactory(module, filterProvider);
  }

  public static ItemsProvider<ScheduleFilterEvent.UpdatePage> provideClassList(SessionModule instance,
      FilterState filter) {
    return Preconditions.checkNotNullFromProvides(instance.classList(filter));
  }
}
