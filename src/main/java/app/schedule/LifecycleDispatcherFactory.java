package app.schedule;

import ah.e_2;
import androidx.lifecycle.Lifecycle;
import jh.a_2;
import kotlinx.coroutines.p0_2;

/**
 * Each get() builds a new ReserveDetailViewModel from a lifecycle and a dispatcher; no instance is
 * kept.
 */
public final class LifecycleDispatcherFactory implements e_2<ReserveDetailViewModel> {
  private final a_2<Lifecycle> lifecycleProvider;

  private final a_2<p0_2> dispatcherProvider;

  public LifecycleDispatcherFactory(a_2<Lifecycle> lifecycleProvider,
      a_2<p0_2> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LifecycleDispatcherFactory create(a_2<Lifecycle> lifecycleProvider,
      a_2<p0_2> dispatcherProvider) {
    return new LifecycleDispatcherFactory(lifecycleProvider, dispatcherProvider);
  }

  public static ReserveDetailViewModel newInstance(Lifecycle lifecycle,
      p0_2 dispatcher) {
    return new ReserveDetailViewModel(lifecycle, dispatcher);
  }

  @Override
  public ReserveDetailViewModel get() {
    // The lifecycle a_2 is called first; a throw there leaves the dispatcher a_2 uncalled.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
