/*
 * Creates a Fragment from ScheduleModule.scheduleFragment, using the ScheduleSource read at each
 * get(); the same input type feeds ReserveStepFactory.
 */
package app.di.providers;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import account.ScheduleSource;
import javax.inject.Provider;

public final class ScheduleFragmentFactory implements Factory<Fragment> {
  private final ScheduleModule module;

  private final Provider<ScheduleSource> scheduleProvider;

  public ScheduleFragmentFactory(ScheduleModule module,
      Provider<ScheduleSource> scheduleProvider) {
    this.module = module;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public Fragment get() {
    // The source is read first and the module is invoked after it; nothing is cached between
    // calls.
    return provideScheduleFragment(module, scheduleProvider.get());
  }

  public static Fragment provideScheduleFragment(ScheduleModule instance, ScheduleSource schedule) {
    // A null Fragment throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.scheduleFragment(schedule));
  }

  /**
   * Only stores its arguments; nothing is resolved until get().
   */
  public static ScheduleFragmentFactory create(ScheduleModule module,
      Provider<ScheduleSource> scheduleProvider) {
    return new ScheduleFragmentFactory(module, scheduleProvider);
  }
}
