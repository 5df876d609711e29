/*
 * Wraps SessionModule.sessionObservable: it passes the SessionState that stateProvider returns on
 * each get() and hands back the module's LazyValue of SessionObservable.
 */
package app.di.providers;

import common.LazyValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import session.SessionObservable;
import session.SessionState;

public final class SessionObservableFactory implements Factory<LazyValue<SessionObservable>> {
  private final SessionModule module;

  private final Provider<SessionState> stateProvider;

  public SessionObservableFactory(SessionModule module,
      Provider<SessionState> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public LazyValue<SessionObservable> get() {
    // The state is resolved before the module runs, so a throwing state provider means no
    // LazyValue is made.
    return provideSessionObservable(module, stateProvider.get());
  }

  /**
   * Stores the module and the provider only.
   */
  public static SessionObservableFactory create(SessionModule module,
      Provider<SessionState> stateProvider) {
    return new SessionObservableFactory(module, stateProvider);
  }

  public static LazyValue<SessionObservable> provideSessionObservable(SessionModule instance,
      SessionState state) {
    // A null LazyValue throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.sessionObservable(state));
  }
}
