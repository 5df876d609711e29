package app.schedule;

import com.caldano.gritty.ui.navigation.AccountNavigator;

import interactors.ScheduleInteractor;

import tracking.Tracker;

/**
 * Builds a ScheduleFilterStateMachine2, not a ScheduleInteractor, from eight providers. A new one
 * is made on every get().
 */
public final class ReserveInteractorFactory implements ah.e_2<ScheduleFilterStateMachine2> {
  private final jh.a_2<ViewAllEventRelay> stateProvider;

  private final jh.a_2<ScheduleInteractor> interactorProvider;

  private final jh.a_2<AccountNavigator> navigatorProvider;

  private final jh.a_2<ScheduleFilterPresenter> presenterProvider;

  private final jh.a_2<ScheduleFilterStateMachine> viewModelProvider;

  private final jh.a_2<ScheduleFilterAdapter> adapterProvider;

  private final jh.a_2<Tracker> loggerProvider;

  private final jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider;

  public ReserveInteractorFactory(jh.a_2<ViewAllEventRelay> stateProvider,
      jh.a_2<ScheduleInteractor> interactorProvider, jh.a_2<AccountNavigator> navigatorProvider,
      jh.a_2<ScheduleFilterPresenter> presenterProvider,
      jh.a_2<ScheduleFilterStateMachine> viewModelProvider,
      jh.a_2<ScheduleFilterAdapter> adapterProvider, jh.a_2<Tracker> loggerProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider) {
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ReserveInteractorFactory create(jh.a_2<ViewAllEventRelay> stateProvider,
      jh.a_2<ScheduleInteractor> interactorProvider, jh.a_2<AccountNavigator> navigatorProvider,
      jh.a_2<ScheduleFilterPresenter> presenterProvider,
      jh.a_2<ScheduleFilterStateMachine> viewModelProvider,
      jh.a_2<ScheduleFilterAdapter> adapterProvider, jh.a_2<Tracker> loggerProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider) {
    return new ReserveInteractorFactory(stateProvider, interactorProvider, navigatorProvider, presenterProvider, viewModelProvider, adapterProvider, loggerProvider, dispatcherProvider);
  }

  /**
   * Takes a ScheduleFilterState, a ScheduleFilterStateMachine and a ScheduleFilterAdapter
   * alongside the interactor. All eight go to the constructor by position, so keep this order in
   * step with it.
   */
  public static ScheduleFilterStateMachine2 newInstance(ViewAllEventRelay state,
      ScheduleInteractor interactor, AccountNavigator navigator, ScheduleFilterPresenter presenter,
      ScheduleFilterStateMachine viewModel, ScheduleFilterAdapter adapter, Tracker logger,
      kotlinx.coroutines.p0_2 dispatcher) {
    return new ScheduleFilterStateMachine2(state, interactor, navigator, presenter, viewModel, adapter, logger, dispatcher);
  }

  @Override
  public ScheduleFilterStateMachine2 get() {
    return newInstance(stateProvider.get(), interactorProvider.get(), navigatorProvider.get(), presenterProvider.get(), viewModelProvider.get(), adapterProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }
}
