package app.schedule;

import db.Clock;

import services.ReservationService;

/**
 * Makes a new ServicePresenter on each get(), from a Clock, a ReservationService, a
 * ServiceDelegate and a dispatcher.
 */
public final class ServiceFactory implements ah.e_2<ServicePresenter> {
  private final jh.a_2<Clock> sessionProvider;

  private final jh.a_2<ReservationService> repositoryProvider;

  private final jh.a_2<ServiceDelegate> serviceProvider;

  private final jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider;

  public ServiceFactory(jh.a_2<Clock> sessionProvider,
      jh.a_2<ReservationService> repositoryProvider, jh.a_2<ServiceDelegate> serviceProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ServiceFactory create(jh.a_2<Clock> sessionProvider,
      jh.a_2<ReservationService> repositoryProvider, jh.a_2<ServiceDelegate> serviceProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider) {
    return new ServiceFactory(sessionProvider, repositoryProvider, serviceProvider, dispatcherProvider);
  }

  /**
   * The ReservationService is passed as repository. Argument order must match the ServicePresenter
   * constructor.
   */
  public static ServicePresenter newInstance(Clock session,
      ReservationService repository, ServiceDelegate service,
      kotlinx.coroutines.p0_2 dispatcher) {
    return new ServicePresenter(session, repository, service, dispatcher);
  }

  @Override
  public ServicePresenter get() {
    return newInstance(sessionProvider.get(), repositoryProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }
}
