package app.schedule;

/**
 * Each get() creates a new LifecycleBoundDispatcher. It takes the lifecycle first and the
 * dispatcher second, like LifecycleScopeFactory and unlike LifecycleViewModelFactory.
 */
public final class LifecycleDispatcherFactory2 implements ah.e_2<LifecycleBoundDispatcher> {
  private final jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider;

  private final jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider;

  public LifecycleDispatcherFactory2(jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LifecycleDispatcherFactory2 create(
      jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider) {
    return new LifecycleDispatcherFactory2(lifecycleProvider, dispatcherProvider);
  }

  public static LifecycleBoundDispatcher newInstance(androidx.lifecycle.Lifecycle lifecycle,
      kotlinx.coroutines.p0_2 dispatcher) {
    return new LifecycleBoundDispatcher(lifecycle, dispatcher);
  }

  @Override
  public LifecycleBoundDispatcher get() {
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
