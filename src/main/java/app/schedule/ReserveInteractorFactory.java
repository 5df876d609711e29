package app.schedule;

import com.caldano.gritty.ui.navigation.AccountNavigator;

import interactors.ScheduleInteractor;

import tracking.Tracker;

/**
 * Builds a ScheduleFilterStateMachine2, not a ScheduleInteractor, from eight providers. A new one
 * is made on every get().
 */
public final class ReserveInteractorFactory implements dagger.internal.Factory<ScheduleFilterStateMachine2> {
  private final javax.inject.Provider<ViewAllEventRelay> stateProvider;

  private final javax.inject.Provider<ScheduleInteractor> interactorProvider;

  private final javax.inject.Provider<AccountNavigator> navigatorProvider;

  private final javax.inject.Provider<ScheduleFilterPresenter> presenterProvider;

  private final javax.inject.Provider<ScheduleFilterStateMachine> viewModelProvider;

  private final javax.inject.Provider<ScheduleFilterAdapter> adapterProvider;

  private final javax.inject.Provider<Tracker> loggerProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  public ReserveInteractorFactory(javax.inject.Provider<ViewAllEventRelay> stateProvider,
      javax.inject.Provider<ScheduleInteractor> interactorProvider, javax.inject.Provider<AccountNavigator> navigatorProvider,
      javax.inject.Provider<ScheduleFilterPresenter> presenterProvider,
      javax.inject.Provider<ScheduleFilterStateMachine> viewModelProvider,
      javax.inject.Provider<ScheduleFilterAdapter> adapterProvider, javax.inject.Provider<Tracker> loggerProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ReserveInteractorFactory create(javax.inject.Provider<ViewAllEventRelay> stateProvider,
      javax.inject.Provider<ScheduleInteractor> interactorProvider, javax.inject.Provider<AccountNavigator> navigatorProvider,
      javax.inject.Provider<ScheduleFilterPresenter> presenterProvider,
      javax.inject.Provider<ScheduleFilterStateMachine> viewModelProvider,
      javax.inject.Provider<ScheduleFilterAdapter> adapterProvider, javax.inject.Provider<Tracker> loggerProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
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
      kotlinx.coroutines.CoroutineScope dispatcher) {
    return new ScheduleFilterStateMachine2(state, interactor, navigator, presenter, viewModel, adapter, logger, dispatcher);
  }

  @Override
  public ScheduleFilterStateMachine2 get() {
    return newInstance(stateProvider.get(), interactorProvider.get(), navigatorProvider.get(), presenterProvider.get(), viewModelProvider.get(), adapterProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }
}
