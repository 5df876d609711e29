/*
 * Makes a ServicePresenter from a Clock, a ReservationService, a ServiceDelegate and a
 * CoroutineScope, each pulled from its own provider. The providers are stored at construction and
 * queried only in get(), which hands the four values to newInstance. Every get() produces a fresh
 * presenter.
 */
package app.schedule;

import db.Clock;

import services.ReservationService;

public final class ServiceFactory implements dagger.internal.Factory<ServicePresenter> {
  /**
   * Despite their names, sessionProvider supplies a Clock and repositoryProvider supplies a
   * ReservationService.
   */
  private final javax.inject.Provider<Clock> sessionProvider;

  private final javax.inject.Provider<ReservationService> repositoryProvider;

  private final javax.inject.Provider<ServiceDelegate> serviceProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  public ServiceFactory(javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<ReservationService> repositoryProvider, javax.inject.Provider<ServiceDelegate> serviceProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ServiceFactory create(javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<ReservationService> repositoryProvider, javax.inject.Provider<ServiceDelegate> serviceProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    return new ServiceFactory(sessionProvider, repositoryProvider, serviceProvider, dispatcherProvider);
  }

  public static ServicePresenter newInstance(Clock session,
      ReservationService repository, ServiceDelegate service,
      kotlinx.coroutines.CoroutineScope dispatcher) {
    return new ServicePresenter(session, repository, service, dispatcher);
  }

  @Override
  public ServicePresenter get() {
    // Arguments are evaluated left to right, so the Clock is fetched first and the scope last. If
    // one provider throws, the rest are skipped.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }
}
