/*
 * Supplies a ReserveStep from ScheduleModule.reserveStep, using the ScheduleSource read at each
 * get(). ScheduleFragmentFactory takes the same ScheduleSource type from the same module to build
 * its Fragment.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import account.ReserveStep;
import account.ScheduleSource;
import javax.inject.Provider;

public final class ReserveStepFactory implements Factory<ReserveStep> {
  private final ScheduleModule module;

  private final Provider<ScheduleSource> scheduleProvider;

  public ReserveStepFactory(ScheduleModule module, Provider<ScheduleSource> scheduleProvider) {
    this.module = module;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public ReserveStep get() {
    // The schedule source is read first, then the module is called; no result is kept.
    return provideReserveStep(module, scheduleProvider.get());
  }

  public static ReserveStep provideReserveStep(ScheduleModule instance, ScheduleSource schedule) {
    // A null step throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.reserveStep(schedule));
  }

  public static ReserveStepFactory create(ScheduleModule module,
      Provider<ScheduleSource> scheduleProvider) {
    return new ReserveStepFactory(module, scheduleProvider);
  }
}
