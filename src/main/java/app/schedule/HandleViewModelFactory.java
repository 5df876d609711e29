package app.schedule;

import ah.e_2;
import androidx.lifecycle.Lifecycle;
import jh.a_2;
import kotlinx.coroutines.p0_2;

/**
 * Each get() builds a new ScheduleFilterStateMachine; nothing is cached between calls.
 */
public final class HandleViewModelFactory implements e_2<ScheduleFilterStateMachine> {
  private final a_2<Lifecycle> lifecycleProvider;

  private final a_2<p0_2> dispatcherProvider;

  public HandleViewModelFactory(a_2<Lifecycle> lifecycleProvider,
      a_2<p0_2> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static HandleViewModelFactory create(a_2<Lifecycle> lifecycleProvider,
      a_2<p0_2> dispatcherProvider) {
    return new HandleViewModelFactory(lifecycleProvider, dispatcherProvider);
  }

  public static ScheduleFilterStateMachine newInstance(Lifecycle lifecycle,
      p0_2 dispatcher) {
    return new ScheduleFilterStateMachine(lifecycle, dispatcher);
  }

  @Override
  public ScheduleFilterStateMachine get() {
    // The fetch order is lifecycle, then dispatcher; a throw in the first skips the second.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
