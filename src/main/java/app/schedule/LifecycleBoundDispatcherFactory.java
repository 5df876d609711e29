/*
 * Dagger factory for LifecycleBoundDispatcher. create wraps two providers, and get() draws one
 * value from each and passes them to newInstance, which builds the object from values already in
 * hand.
 */
package app.schedule;

/**
 * Each get() creates a new LifecycleBoundDispatcher. It takes the lifecycle first and the
 * dispatcher second, like LifecycleScopeFactory and unlike LifecycleViewModelFactory.
 */
public final class LifecycleBoundDispatcherFactory implements dagger.internal.Factory<LifecycleBoundDispatcher> {
  private final javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  public LifecycleBoundDispatcherFactory(javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LifecycleBoundDispatcherFactory create(
      javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    return new LifecycleBoundDispatcherFactory(lifecycleProvider, dispatcherProvider);
  }

  /**
   * Being static, it lets code that already holds both values build one without providers; get()
   * uses it too, so the constructor call stays in one place.
   */
  public static LifecycleBoundDispatcher newInstance(androidx.lifecycle.Lifecycle lifecycle,
      kotlinx.coroutines.CoroutineScope dispatcher) {
    return new LifecycleBoundDispatcher(lifecycle, dispatcher);
  }

  @Override
  public LifecycleBoundDispatcher get() {
    // Both providers are asked on every call, so each result holds whatever its providers return
    // at that moment.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
