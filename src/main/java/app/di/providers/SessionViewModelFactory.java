/*
 * Delegates SessionViewModel construction to SessionModule.sessionViewModel, and each get() makes
 * a new module call. ClassesObservableFactory takes a SessionViewModel from a provider, and this
 * factory's type fits that provider.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.Lifecycle;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import schedule.SessionViewModel;

/**
 * Builds SessionViewModel from SessionModule with a CoroutineScope and a Lifecycle, both read fresh on every
 * get().
 */
public final class SessionViewModelFactory implements Factory<SessionViewModel> {
  private final SessionModule module;

  /**
   * Supplies the CoroutineScope, which is named dispatcher in the module call.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  /**
   * Supplies the Lifecycle, which is passed second.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  public SessionViewModelFactory(SessionModule module,
      Provider<CoroutineScope> dispatcherProvider, Provider<Lifecycle> lifecycleProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SessionViewModel get() {
    // The scope is requested before the lifecycle; if the scope provider throws, the lifecycle
    // provider is never asked.
    return provideSessionViewModel(module, dispatcherProvider.get(), lifecycleProvider.get());
  }

  public static SessionViewModelFactory create(SessionModule module,
      Provider<CoroutineScope> dispatcherProvider, Provider<Lifecycle> lifecycleProvider) {
    return new SessionViewModelFactory(module, dispatcherProvider, lifecycleProvider);
  }

  /**
   * Static form for callers that already hold both values; a null view model throws
   * NullPointerException.
   */
  public static SessionViewModel provideSessionViewModel(SessionModule instance,
      CoroutineScope dispatcher, Lifecycle lifecycle) {
    // Order follows sessionViewModel's parameters: CoroutineScope first, then Lifecycle.
    return Preconditions.checkNotNullFromProvides(instance.sessionViewModel(dispatcher, lifecycle));
  }
}
