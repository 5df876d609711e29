package app.schedule;

import ah.e_2;
import androidx.lifecycle.Lifecycle;
import jh.a_2;
import kotlinx.coroutines.p0_2;

/**
 * Each get() builds a new ViewModelDispatcher; nothing is cached.
 */
public final class ViewModelDispatcherFactory implements e_2<ViewModelDispatcher> {
  private final a_2<Lifecycle> lifecycleProvider;

  private final a_2<p0_2> dispatcherProvider;

  public ViewModelDispatcherFactory(a_2<Lifecycle> lifecycleProvider,
      a_2<p0_2> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ViewModelDispatcherFactory create(a_2<Lifecycle> lifecycleProvider,
      a_2<p0_2> dispatcherProvider) {
    return new ViewModelDispatcherFactory(lifecycleProvider, dispatcherProvider);
  }

  public static ViewModelDispatcher newInstance(Lifecycle lifecycle, p0_2 dispatcher) {
    return new ViewModelDispatcher(lifecycle, dispatcher);
  }

  @Override
  public ViewModelDispatcher get() {
    // The lifecycle is fetched first; if that throws, the dispatcher a_2 is never called.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
