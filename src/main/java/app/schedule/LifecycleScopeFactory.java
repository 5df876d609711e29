/*
 * Creates a LifecycleScopeHolder from a Lifecycle and a CoroutineScope, each supplied by a
 * provider. The constructor and create only store the two providers. get() fetches both values and
 * passes them to newInstance, which builds the holder.
 */
package app.schedule;

public final class LifecycleScopeFactory implements dagger.internal.Factory<LifecycleScopeHolder> {
  private final javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  public LifecycleScopeFactory(javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static LifecycleScopeFactory create(javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    return new LifecycleScopeFactory(lifecycleProvider, dispatcherProvider);
  }

  public static LifecycleScopeHolder newInstance(androidx.lifecycle.Lifecycle lifecycle,
      kotlinx.coroutines.CoroutineScope dispatcher) {
    return new LifecycleScopeHolder(lifecycle, dispatcher);
  }

  @Override
  public LifecycleScopeHolder get() {
    // The Lifecycle is fetched before the scope. Every get() yields a new holder, so two calls
    // give two holders even if both share one Lifecycle.
    return newInstance(lifecycleProvider.get(), dispatcherProvider.get());
  }
}
