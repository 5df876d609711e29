package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.lifecycle.m_2;
import javax.inject.Provider;
import kotlinx.coroutines.p0_2;
import schedule.SessionViewModel;

/**
 * Builds SessionViewModel from SessionModule with a p0_2 and an m_2, both read fresh on every
 * get().
 */
public final class SessionViewModelFactory implements Factory<SessionViewModel> {
  private final SessionModule module;

  private final Provider<p0_2> dispatcherProvider;

  private final Provider<m_2> lifecycleProvider;

  public SessionViewModelFactory(SessionModule module,
      Provider<p0_2> dispatcherProvider, Provider<m_2> lifecycleProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SessionViewModel get() {
    // The dispatcher provider is asked before the lifecycle provider.
    return provideSessionViewModel(module, dispatcherProvider.get(), lifecycleProvider.get());
  }

  public static SessionViewModelFactory create(SessionModule module,
      Provider<p0_2> dispatcherProvider, Provider<m_2> lifecycleProvider) {
    return new SessionViewModelFactory(module, dispatcherProvider, lifecycleProvider);
  }

  public static SessionViewModel provideSessionViewModel(SessionModule instance,
      p0_2 dispatcher, m_2 lifecycle) {
    // Order follows sessionViewModel's parameters: p0_2 first, then m_2.
    return Preconditions.e(instance.sessionViewModel(dispatcher, lifecycle));
  }
}
