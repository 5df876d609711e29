/*
 * Delegates to SessionModule.classesObservable with the SessionViewModel that sessionProvider
 * returns. SessionViewModelFactory's result type fits sessionProvider, so that factory can feed
 * this one.
 */
package app.di.providers;

import com.caldano.gritty.api.models.ApiState;
import com.caldano.gritty.repository.models.PaginatedScheduledClasses;
import common.LazyValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.Pair;
import java.util.Date;
import schedule.SessionViewModel;

/**
 * Supplies a LazyValue wrapping Pair<Date, ApiState<PaginatedScheduledClasses>>, built from a
 * SessionViewModel. Every get() asks sessionProvider again.
 */
public final class ClassesObservableFactory implements Factory<LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>>> {
  private final SessionModule module;

  private final Provider<SessionViewModel> sessionProvider;

  public ClassesObservableFactory(SessionModule module,
      Provider<SessionViewModel> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>> get() {
    // The view model is obtained first; the module receives only that instance, never the
    // provider.
    return provideClassesObservable(module, sessionProvider.get());
  }

  public static LazyValue<Pair<Date, ApiState<PaginatedScheduledClasses>>> provideClassesObservable(
      SessionModule instance, SessionViewModel session) {
    // A null LazyValue from classesObservable throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.classesObservable(session));
  }

  /**
   * Stores only the module and the provider; no view model is requested until get().
   */
  public static ClassesObservableFactory create(SessionModule module,
      Provider<SessionViewModel> sessionProvider) {
    return new ClassesObservableFactory(module, sessionProvider);
  }
}
