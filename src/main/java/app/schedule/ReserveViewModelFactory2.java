/*
 * Builds a ReserveViewModel from seven providers, among them two separate data sources, a
 * ReserveRepository and a ReservationService. The constructor and create just keep the providers.
 * get() resolves all seven and passes them to newInstance, which calls the ReserveViewModel
 * constructor. Each get() produces a new view model.
 */
package app.schedule;

import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveViewModel;

import db.Clock;

import services.ReservationService;
import services.ReserveRepository;

import tracking.Tracker;

public final class ReserveViewModelFactory2 implements dagger.internal.Factory<ReserveViewModel> {
  private final javax.inject.Provider<ReserveRepository> repositoryProvider;

  private final javax.inject.Provider<ReservationService> reservationServiceProvider;

  /**
   * The field names mislead here: sessionProvider yields a Clock, presenterProvider a
   * ReserveComponentsListener and loggerProvider a Tracker.
   */
  private final javax.inject.Provider<Clock> sessionProvider;

  private final javax.inject.Provider<AccountNavigator> navigatorProvider;

  private final javax.inject.Provider<ReserveComponentsListener> presenterProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  private final javax.inject.Provider<Tracker> loggerProvider;

  public ReserveViewModelFactory2(
      javax.inject.Provider<ReserveRepository> repositoryProvider,
      javax.inject.Provider<ReservationService> reservationServiceProvider,
      javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<AccountNavigator> navigatorProvider,
      javax.inject.Provider<ReserveComponentsListener> presenterProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider,
      javax.inject.Provider<Tracker> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reservationServiceProvider = reservationServiceProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ReserveViewModelFactory2 create(
      javax.inject.Provider<ReserveRepository> repositoryProvider,
      javax.inject.Provider<ReservationService> reservationServiceProvider,
      javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<AccountNavigator> navigatorProvider,
      javax.inject.Provider<ReserveComponentsListener> presenterProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider,
      javax.inject.Provider<Tracker> loggerProvider) {
    return new ReserveViewModelFactory2(repositoryProvider, reservationServiceProvider, sessionProvider, navigatorProvider, presenterProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * ReserveViewModel is in another package, so its constructor must be public for this call to
   * compile. The arguments are passed by position, in the same order as the fields.
   */
  public static ReserveViewModel newInstance(ReserveRepository repository,
      ReservationService reservationService, Clock session, AccountNavigator navigator,
      ReserveComponentsListener presenter, kotlinx.coroutines.CoroutineScope dispatcher, Tracker logger) {
    return new ReserveViewModel(repository, reservationService, session, navigator, presenter, dispatcher, logger);
  }

  @Override
  public ReserveViewModel get() {
    // The repository is resolved first and the logger last. An exception from any provider stops
    // the later ones and leaves no view model built. Nothing is cached here, so only the providers
    // decide whether shared objects are reused across calls.
    return newInstance(repositoryProvider.get(), reservationServiceProvider.get(), sessionProvider.get(), navigatorProvider.get(), presenterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }
}
