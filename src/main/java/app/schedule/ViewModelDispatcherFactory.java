/*
 * Creates ViewModelDispatcher objects from a Lifecycle and a CoroutineScope. The constructor or
 * create keeps the two Provider references, and get() resolves both and passes them to
 * newInstance. newInstance calls the ViewModelDispatcher constructor, so every get() yields a new
 * object and none is cached.
 */
package app.schedule;

import dagger.internal.Factory;
import androidx.lifecycle.Lifecycle;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelDispatcherFactory implements Factory<ViewModelDispatcher> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  public ViewModelDispatcherFactory(Provider<Lifecycle> lifecycleProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ViewModelDispatcherFactory create(Provider<Lifecycle> lifecycleProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    return new ViewModelDispatcherFactory(lifecycleProvider, dispatcherProvider);
  }

  /**
   * Takes the two values directly, in the constructor's order, for callers that need no Provider.
   */
  public static ViewModelDispatcher newInstance(Lifecycle lifecycle, CoroutineScope dispatcher) {
    return new ViewModelDispatcher(lifecycle, dispatcher);
  }

  @Override
  public ViewModelDispatcher get() {
    // The lifecycle is fetched first; if that throws, the dispatcher Provider is never called.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
