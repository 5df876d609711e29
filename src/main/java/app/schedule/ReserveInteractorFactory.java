/*
 * Wraps eight providers and turns them into a ScheduleFilterScreenStateMachine on request. The
 * constructor and create only keep the providers. get() resolves them and delegates to
 * newInstance, which calls the state machine constructor. One input is a ScheduleFilterPresenter,
 * the same type that SingletonFactory builds.
 */
package app.schedule;

import com.caldano.gritty.ui.navigation.AccountNavigator;

import interactors.ScheduleInteractor;

import tracking.Tracker;

/**
 * Builds a ScheduleFilterScreenStateMachine, not a ScheduleInteractor, from eight providers. A new one
 * is made on every get().
 */
public final class ReserveInteractorFactory implements dagger.internal.Factory<ScheduleFilterScreenStateMachine> {
  /**
   * Each field holds a provider, not a value. Nothing is resolved until get(), and each get()
   * resolves all eight again.
   */
  private final javax.inject.Provider<ViewAllEventRelay> viewAllEventRelayProvider;

  private final javax.inject.Provider<ScheduleInteractor> interactorProvider;

  private final javax.inject.Provider<AccountNavigator> navigatorProvider;

  private final javax.inject.Provider<ScheduleFilterPresenter> presenterProvider;

  /**
   * This provider yields a ScheduleFilterStateMachine, which the built
   * ScheduleFilterScreenStateMachine receives as its fifth constructor argument.
   */
  private final javax.inject.Provider<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider;

  private final javax.inject.Provider<ScheduleFilterAdapter> adapterProvider;

  private final javax.inject.Provider<Tracker> trackerProvider;

  /**
   * The CoroutineScope comes last in both the fields and the constructor arguments, matching the
   * parameter order of newInstance.
   */
  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  public ReserveInteractorFactory(javax.inject.Provider<ViewAllEventRelay> viewAllEventRelayProvider,
      javax.inject.Provider<ScheduleInteractor> interactorProvider, javax.inject.Provider<AccountNavigator> navigatorProvider,
      javax.inject.Provider<ScheduleFilterPresenter> presenterProvider,
      javax.inject.Provider<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider,
      javax.inject.Provider<ScheduleFilterAdapter> adapterProvider, javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    this.viewAllEventRelayProvider = viewAllEventRelayProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.scheduleFilterStateMachineProvider = scheduleFilterStateMachineProvider;
    this.adapterProvider = adapterProvider;
    this.trackerProvider = trackerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * create only forwards to the constructor, so the two are interchangeable. Neither checks its
   * providers for null, so a null provider fails only later, with a NullPointerException when
   * get() calls it.
   */
  public static ReserveInteractorFactory create(javax.inject.Provider<ViewAllEventRelay> viewAllEventRelayProvider,
      javax.inject.Provider<ScheduleInteractor> interactorProvider, javax.inject.Provider<AccountNavigator> navigatorProvider,
      javax.inject.Provider<ScheduleFilterPresenter> presenterProvider,
      javax.inject.Provider<ScheduleFilterStateMachine> scheduleFilterStateMachineProvider,
      javax.inject.Provider<ScheduleFilterAdapter> adapterProvider, javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider) {
    return new ReserveInteractorFactory(viewAllEventRelayProvider, interactorProvider, navigatorProvider, presenterProvider, scheduleFilterStateMachineProvider, adapterProvider, trackerProvider, dispatcherProvider);
  }

  /**
   * Takes a ViewAllEventRelay, a ScheduleFilterStateMachine and a ScheduleFilterAdapter
   * alongside the interactor. All eight go to the constructor by position, so keep this order in
   * step with it.
   */
  public static ScheduleFilterScreenStateMachine newInstance(ViewAllEventRelay viewAllEventRelay,
      ScheduleInteractor interactor, AccountNavigator navigator, ScheduleFilterPresenter presenter,
      ScheduleFilterStateMachine scheduleFilterStateMachine, ScheduleFilterAdapter adapter, Tracker tracker,
      kotlinx.coroutines.CoroutineScope dispatcher) {
    return new ScheduleFilterScreenStateMachine(viewAllEventRelay, interactor, navigator, presenter, scheduleFilterStateMachine, adapter, tracker, dispatcher);
  }

  @Override
  public ScheduleFilterScreenStateMachine get() {
    // The providers are asked left to right, relay first and scope last. A provider that throws
    // stops the rest from being asked, and no state machine is built. Two calls give two separate
    // ScheduleFilterScreenStateMachine objects.
    return newInstance(viewAllEventRelayProvider.get(), interactorProvider.get(), navigatorProvider.get(), presenterProvider.get(), scheduleFilterStateMachineProvider.get(), adapterProvider.get(), trackerProvider.get(), dispatcherProvider.get());
  }
}
