package app.schedule;

import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveViewModel;

import db.Clock;

import services.ReservationService;
import services.ReserveRepository;

import tracking.Tracker;

/**
 * Builds a ReserveViewModel from seven providers. No result is cached, so each get() constructs a
 * fresh view model.
 */
public final class ReserveViewModelFactory2 implements ah.e_2<ReserveViewModel> {
  private final jh.a_2<ReserveRepository> repositoryProvider;

  private final jh.a_2<ReservationService> reservationServiceProvider;

  private final jh.a_2<Clock> sessionProvider;

  private final jh.a_2<AccountNavigator> navigatorProvider;

  private final jh.a_2<ReserveComponentsListener> presenterProvider;

  private final jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider;

  private final jh.a_2<Tracker> loggerProvider;

  /**
   * Nothing is resolved here; providers are read only when get() runs. This constructor only
   * assigns fields, so it cannot fail on what the providers would return.
   */
  public ReserveViewModelFactory2(
      jh.a_2<ReserveRepository> repositoryProvider,
      jh.a_2<ReservationService> reservationServiceProvider,
      jh.a_2<Clock> sessionProvider,
      jh.a_2<AccountNavigator> navigatorProvider,
      jh.a_2<ReserveComponentsListener> presenterProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider,
      jh.a_2<Tracker> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reservationServiceProvider = reservationServiceProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ReserveViewModelFactory2 create(
      jh.a_2<ReserveRepository> repositoryProvider,
      jh.a_2<ReservationService> reservationServiceProvider,
      jh.a_2<Clock> sessionProvider,
      jh.a_2<AccountNavigator> navigatorProvider,
      jh.a_2<ReserveComponentsListener> presenterProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider,
      jh.a_2<Tracker> loggerProvider) {
    return new ReserveViewModelFactory2(repositoryProvider, reservationServiceProvider, sessionProvider, navigatorProvider, presenterProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Builds the view model from ready values, with no providers involved. The seven arguments reach
   * the constructor in this order, with the Clock passed as session.
   */
  public static ReserveViewModel newInstance(ReserveRepository repository,
      ReservationService reservationService, Clock session, AccountNavigator navigator,
      ReserveComponentsListener presenter, kotlinx.coroutines.p0_2 dispatcher, Tracker logger) {
    return new ReserveViewModel(repository, reservationService, session, navigator, presenter, dispatcher, logger);
  }

  @Override
  public ReserveViewModel get() {
    return newInstance(repositoryProvider.get(), reservationServiceProvider.get(), sessionProvider.get(), navigatorProvider.get(), presenterProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }
}
