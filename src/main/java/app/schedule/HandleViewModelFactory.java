/*
 * Produces ScheduleFilterStateMachine objects from a Provider of Lifecycle and a Provider of
 * CoroutineScope. The Provider references are fixed at construction. Each get() fetches fresh
 * values from both and forwards them to newInstance, which runs the constructor, so this class
 * caches and shares no instance.
 */
package app.schedule;

import dagger.internal.Factory;
import androidx.lifecycle.Lifecycle;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class HandleViewModelFactory implements Factory<ScheduleFilterStateMachine> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  public HandleViewModelFactory(Provider<Lifecycle> lifecycleProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static HandleViewModelFactory create(Provider<Lifecycle> lifecycleProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    return new HandleViewModelFactory(lifecycleProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the ScheduleFilterStateMachine constructor: Lifecycle first, then
   * CoroutineScope.
   */
  public static ScheduleFilterStateMachine newInstance(Lifecycle lifecycle,
      CoroutineScope dispatcher) {
    return new ScheduleFilterStateMachine(lifecycle, dispatcher);
  }

  @Override
  public ScheduleFilterStateMachine get() {
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
