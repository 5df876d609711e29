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

/**
 * Builds a new ReservationDetailsViewModel on each get() from eleven providers. Nothing is cached
 * between calls.
 */
public final class ReservationDetailsViewModelFactory implements ah.e_2<ReservationDetailsViewModel> {
  private final jh.a_2<Clock> sessionProvider;

  private final jh.a_2<Resources> resourcesProvider;

  private final jh.a_2<ReservationService> repositoryProvider;

  private final jh.a_2<ReservationDetailsPresenter> presenterProvider;

  private final jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider;

  /**
   * The three event channels differ only in their type argument, which is what keeps the success,
   * info and error channels apart.
   */
  private final jh.a_2<EventChannel<SuccessEvent>> successEventsProvider;

  private final jh.a_2<EventChannel<ViewModelRegistry>> infoEventsProvider;

  private final jh.a_2<EventChannel<ErrorEvent>> errorEventsProvider;

  /**
   * The StateStore travels as reservation, the WidgetManager as mapper and the TrackingHelper as
   * details, all the way to the constructor.
   */
  private final jh.a_2<StateStore> reservationProvider;

  private final jh.a_2<WidgetManager> mapperProvider;

  private final jh.a_2<TrackingHelper> detailsProvider;

  public ReservationDetailsViewModelFactory(jh.a_2<Clock> sessionProvider,
      jh.a_2<Resources> resourcesProvider, jh.a_2<ReservationService> repositoryProvider,
      jh.a_2<ReservationDetailsPresenter> presenterProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider,
      jh.a_2<EventChannel<SuccessEvent>> successEventsProvider,
      jh.a_2<EventChannel<ViewModelRegistry>> infoEventsProvider,
      jh.a_2<EventChannel<ErrorEvent>> errorEventsProvider,
      jh.a_2<StateStore> reservationProvider,
      jh.a_2<WidgetManager> mapperProvider, jh.a_2<TrackingHelper> detailsProvider) {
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

  public static ReservationDetailsViewModelFactory create(jh.a_2<Clock> sessionProvider,
      jh.a_2<Resources> resourcesProvider, jh.a_2<ReservationService> repositoryProvider,
      jh.a_2<ReservationDetailsPresenter> presenterProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider,
      jh.a_2<EventChannel<SuccessEvent>> successEventsProvider,
      jh.a_2<EventChannel<ViewModelRegistry>> infoEventsProvider,
      jh.a_2<EventChannel<ErrorEvent>> errorEventsProvider,
      jh.a_2<StateStore> reservationProvider,
      jh.a_2<WidgetManager> mapperProvider, jh.a_2<TrackingHelper> detailsProvider) {
    return new ReservationDetailsViewModelFactory(sessionProvider, resourcesProvider, repositoryProvider, presenterProvider, dispatcherProvider, successEventsProvider, infoEventsProvider, errorEventsProvider, reservationProvider, mapperProvider, detailsProvider);
  }

  /**
   * Passes arguments by position to the view model constructor in this order: session, resources,
   * repository, presenter, dispatcher, the success, info and error channels, then reservation,
   * mapper and details. Keep it in sync with that constructor.
   */
  public static ReservationDetailsViewModel newInstance(Clock session,
      Resources resources, ReservationService repository, ReservationDetailsPresenter presenter,
      kotlinx.coroutines.p0_2 dispatcher,
      EventChannel<SuccessEvent> successEvents, EventChannel<ViewModelRegistry> infoEvents,
      EventChannel<ErrorEvent> errorEvents, StateStore reservation, WidgetManager mapper,
      TrackingHelper details) {
    return new ReservationDetailsViewModel(session, resources, repository, presenter, dispatcher, successEvents, infoEvents, errorEvents, reservation, mapper, details);
  }

  @Override
  public ReservationDetailsViewModel get() {
    return newInstance(sessionProvider.get(), resourcesProvider.get(), repositoryProvider.get(), presenterProvider.get(), dispatcherProvider.get(), successEventsProvider.get(), infoEventsProvider.get(), errorEventsProvider.get(), reservationProvider.get(), mapperProvider.get(), detailsProvider.get());
  }
}
