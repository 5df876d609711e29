package app.schedule;

/**
 * Each get() creates a new LifecycleScopeHolder; callers never share one.
 */
public final class LifecycleScopeFactory implements ah.e_2<LifecycleScopeHolder> {
  private final jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider;

  private final jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider;

  public LifecycleScopeFactory(jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LifecycleScopeFactory create(jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider) {
    return new LifecycleScopeFactory(lifecycleProvider, dispatcherProvider);
  }

  public static LifecycleScopeHolder newInstance(androidx.lifecycle.Lifecycle lifecycle,
      kotlinx.coroutines.p0_2 dispatcher) {
    return new LifecycleScopeHolder(lifecycle, dispatcher);
  }

  @Override
  public LifecycleScopeHolder get() {
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
