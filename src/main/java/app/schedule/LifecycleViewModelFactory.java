/*
 * Makes a BooleanStateMachine from a CoroutineScope and a Lifecycle, each taken from a provider.
 * These are the same two inputs that LifecycleScopeFactory takes, but in the reverse order: scope
 * first, Lifecycle second.
 */
package app.schedule;

public final class LifecycleViewModelFactory implements dagger.internal.Factory<BooleanStateMachine> {
  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  private final javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider;

  public LifecycleViewModelFactory(javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider,
      javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static LifecycleViewModelFactory create(
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider,
      javax.inject.Provider<androidx.lifecycle.Lifecycle> lifecycleProvider) {
    return new LifecycleViewModelFactory(dispatcherProvider, lifecycleProvider);
  }

  /**
   * The parameter order matches the BooleanStateMachine constructor, scope then Lifecycle. Because
   * it is the reverse of LifecycleScopeHolder's, a call copied across the two factories will not
   * compile until the arguments are swapped.
   */
  public static BooleanStateMachine newInstance(kotlinx.coroutines.CoroutineScope dispatcher,
      androidx.lifecycle.Lifecycle lifecycle) {
    return new BooleanStateMachine(dispatcher, lifecycle);
  }

  @Override
  public BooleanStateMachine get() {
    return newInstance(dispatcherProvider.get(), lifecycleProvider.get());
  }
}
