package app.schedule;

import ah.e_2;
import androidx.lifecycle.Lifecycle;
import jh.a_2;
import kotlinx.coroutines.p0_2;

/**
 * Each get() builds a new ReserveSummaryViewModel; the lifecycle and dispatcher are fetched fresh
 * on every call.
 */
public final class DispatcherFactory implements e_2<ReserveSummaryViewModel> {
  private final a_2<Lifecycle> lifecycleProvider;

  private final a_2<p0_2> dispatcherProvider;

  public DispatcherFactory(a_2<Lifecycle> lifecycleProvider,
      a_2<p0_2> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static DispatcherFactory create(a_2<Lifecycle> lifecycleProvider,
      a_2<p0_2> dispatcherProvider) {
    return new DispatcherFactory(lifecycleProvider, dispatcherProvider);
  }

  public static ReserveSummaryViewModel newInstance(Lifecycle lifecycle,
      p0_2 dispatcher) {
    return new ReserveSummaryViewModel(lifecycle, dispatcher);
  }

  @Override
  public ReserveSummaryViewModel get() {
    // The lifecycle comes first; if fetching it throws, the dispatcher is never fetched.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
