package app.schedule;

/**
 * Supplies a new BooleanStateMachine on every get(), built from a dispatcher and a lifecycle.
 */
public final class LifecycleViewModelFactory implements ah.e_2<BooleanStateMachine> {
  private final jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider;

  private final jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider;

  public LifecycleViewModelFactory(jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider,
      jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static LifecycleViewModelFactory create(
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider,
      jh.a_2<androidx.lifecycle.Lifecycle> lifecycleProvider) {
    return new LifecycleViewModelFactory(dispatcherProvider, lifecycleProvider);
  }

  public static BooleanStateMachine newInstance(kotlinx.coroutines.p0_2 dispatcher,
      androidx.lifecycle.Lifecycle lifecycle) {
    return new BooleanStateMachine(dispatcher, lifecycle);
  }

  @Override
  public BooleanStateMachine get() {
    return newInstance(dispatcherProvider.get(), lifecycleProvider.get());
  }
}
