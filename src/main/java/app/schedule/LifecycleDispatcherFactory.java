/*
 * Creates a new ReserveDetailViewModel on every get() call, built from a Lifecycle and a
 * CoroutineScope pulled from the two stored Provider values. create wraps the constructor, and
 * newInstance is the static path that builds the view model straight from values, without any
 * Provider.
 */
package app.schedule;

import dagger.internal.Factory;
import androidx.lifecycle.Lifecycle;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleDispatcherFactory implements Factory<ReserveDetailViewModel> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  public LifecycleDispatcherFactory(Provider<Lifecycle> lifecycleProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LifecycleDispatcherFactory create(Provider<Lifecycle> lifecycleProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    return new LifecycleDispatcherFactory(lifecycleProvider, dispatcherProvider);
  }

  /**
   * Passes both arguments unchanged, and in the same order, to the ReserveDetailViewModel
   * constructor.
   */
  public static ReserveDetailViewModel newInstance(Lifecycle lifecycle,
      CoroutineScope dispatcher) {
    return new ReserveDetailViewModel(lifecycle, dispatcher);
  }

  @Override
  public ReserveDetailViewModel get() {
    // The lifecycle Provider is called first; a throw there leaves the dispatcher Provider uncalled.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
