/*
 * Builds ReserveSummaryViewModel instances from two held Provider values, a Lifecycle and a
 * CoroutineScope. create and the constructor only store the Provider references. get() fetches
 * both and passes them to newInstance, which calls the view model constructor, so each get()
 * returns a new view model.
 */
package app.schedule;

import dagger.internal.Factory;
import androidx.lifecycle.Lifecycle;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class DispatcherFactory implements Factory<ReserveSummaryViewModel> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  public DispatcherFactory(Provider<Lifecycle> lifecycleProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static DispatcherFactory create(Provider<Lifecycle> lifecycleProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    return new DispatcherFactory(lifecycleProvider, dispatcherProvider);
  }

  public static ReserveSummaryViewModel newInstance(Lifecycle lifecycle,
      CoroutineScope dispatcher) {
    return new ReserveSummaryViewModel(lifecycle, dispatcher);
  }

  @Override
  public ReserveSummaryViewModel get() {
    // The Lifecycle is fetched before the CoroutineScope, which matches the constructor's
    // parameter order.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
