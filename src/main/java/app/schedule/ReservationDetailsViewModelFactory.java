/*
 * Produces a ReservationDetailsViewModel from eleven providers, among them three EventChannels
 * typed by SuccessEvent, ViewModelRegistry and ErrorEvent. The constructor and create only store
 * the providers. get() resolves every one of them and passes the values to newInstance, which
 * calls the view model constructor. newInstance can be used alone when the values are already at
 * hand, bypassing the providers.
 */
package app.schedule;

import android.content.res.Resources;

import db.Clock;
import db.StateStore;
import db.TrackingHelper;

import events.ErrorEvent;
import events.EventChannel;
import events.SuccessEvent;
import events.ViewModelRegistry;

import services.ReservationService;

import widgets.WidgetManager;

public final class ReservationDetailsViewModelFactory implements dagger.internal.Factory<ReservationDetailsViewModel> {
  /**
   * The field names do not follow the types: sessionProvider yields a Clock, reservationProvider a
   * StateStore, mapperProvider a WidgetManager and detailsProvider a TrackingHelper. Go by the
   * type when wiring these.
   */
  private final javax.inject.Provider<Clock> sessionProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  private final javax.inject.Provider<ReservationService> repositoryProvider;

  private final javax.inject.Provider<ReservationDetailsPresenter> presenterProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  /**
   * The three EventChannel providers differ only in their type argument. The compiler is what
   * keeps a SuccessEvent channel out of the ErrorEvent slot, and a raw Provider passed here would
   * bypass that check.
   */
  private final javax.inject.Provider<EventChannel<SuccessEvent>> successEventsProvider;

  private final javax.inject.Provider<EventChannel<ViewModelRegistry>> infoEventsProvider;

  private final javax.inject.Provider<EventChannel<ErrorEvent>> errorEventsProvider;

  private final javax.inject.Provider<StateStore> reservationProvider;

  private final javax.inject.Provider<WidgetManager> mapperProvider;

  private final javax.inject.Provider<TrackingHelper> detailsProvider;

  /**
   * The constructor stores all eleven providers without calling any of them, so a provider that
   * fails is noticed only when get() runs.
   */
  public ReservationDetailsViewModelFactory(javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<ReservationService> repositoryProvider,
      javax.inject.Provider<ReservationDetailsPresenter> presenterProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider,
      javax.inject.Provider<EventChannel<SuccessEvent>> successEventsProvider,
      javax.inject.Provider<EventChannel<ViewModelRegistry>> infoEventsProvider,
      javax.inject.Provider<EventChannel<ErrorEvent>> errorEventsProvider,
      javax.inject.Provider<StateStore> reservationProvider,
      javax.inject.Provider<WidgetManager> mapperProvider, javax.inject.Provider<TrackingHelper> detailsProvider) {
    this.sessionProvider = sessionProvider;
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.successEventsProvider = successEventsProvider;
    this.infoEventsProvider = infoEventsProvider;
    this.errorEventsProvider = errorEventsProvider;
    this.reservationProvider = reservationProvider;
    this.mapperProvider = mapperProvider;
    this.detailsProvider = detailsProvider;
  }

  public static ReservationDetailsViewModelFactory create(javax.inject.Provider<Clock> sessionProvider,
      javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<ReservationService> repositoryProvider,
      javax.inject.Provider<ReservationDetailsPresenter> presenterProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider,
      javax.inject.Provider<EventChannel<SuccessEvent>> successEventsProvider,
      javax.inject.Provider<EventChannel<ViewModelRegistry>> infoEventsProvider,
      javax.inject.Provider<EventChannel<ErrorEvent>> errorEventsProvider,
      javax.inject.Provider<StateStore> reservationProvider,
      javax.inject.Provider<WidgetManager> mapperProvider, javax.inject.Provider<TrackingHelper> detailsProvider) {
    return new ReservationDetailsViewModelFactory(sessionProvider, resourcesProvider, repositoryProvider, presenterProvider, dispatcherProvider, successEventsProvider, infoEventsProvider, errorEventsProvider, reservationProvider, mapperProvider, detailsProvider);
  }

  /**
   * The eleven arguments go to the constructor by position. Most have distinct types, but the
   * three EventChannel parameters share one raw type, so only their type arguments stop them from
   * being reordered by mistake.
   */
  public static ReservationDetailsViewModel newInstance(Clock session,
      Resources resources, ReservationService repository, ReservationDetailsPresenter presenter,
      kotlinx.coroutines.CoroutineScope dispatcher,
      EventChannel<SuccessEvent> successEvents, EventChannel<ViewModelRegistry> infoEvents,
      EventChannel<ErrorEvent> errorEvents, StateStore reservation, WidgetManager mapper,
      TrackingHelper details) {
    return new ReservationDetailsViewModel(session, resources, repository, presenter, dispatcher, successEvents, infoEvents, errorEvents, reservation, mapper, details);
  }

  @Override
  public ReservationDetailsViewModel get() {
    // The providers are resolved left to right in declaration order, session first and details
    // last, and each call builds a new view model. If any provider throws, the later providers are
    // not asked and no view model is made.
    return newInstance(sessionProvider.get(), resourcesProvider.get(), repositoryProvider.get(), presenterProvider.get(), dispatcherProvider.get(), successEventsProvider.get(), infoEventsProvider.get(), errorEventsProvider.get(), reservationProvider.get(), mapperProvider.get(), detailsProvider.get());
  }
}
