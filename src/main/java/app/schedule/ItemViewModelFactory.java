package app.schedule;

import android.content.res.Resources;

import com.caldano.gritty.ui.navigation.AccountNavigator;

import interactors.ScheduleInteractor;

import tracking.Tracker;

/**
 * Builds a FilterOptionsStateMachine from six providers. It keeps no instance, so every get()
 * returns a new machine.
 */
public final class ItemViewModelFactory implements ah.e_2<FilterOptionsStateMachine> {
  private final jh.a_2<ScheduleInteractor> interactorProvider;

  private final jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider;

  private final jh.a_2<AccountNavigator> navigatorProvider;

  private final jh.a_2<Tracker> loggerProvider;

  private final jh.a_2<ScheduleFilterUpdateListener> stateProvider;

  private final jh.a_2<Resources> resourcesProvider;

  /**
   * Only stores the providers and calls none of them. A null provider is not caught here; it fails
   * later, with a NullPointerException inside get().
   */
  public ItemViewModelFactory(
      jh.a_2<ScheduleInteractor> interactorProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider,
      jh.a_2<AccountNavigator> navigatorProvider,
      jh.a_2<Tracker> loggerProvider,
      jh.a_2<ScheduleFilterUpdateListener> stateProvider,
      jh.a_2<Resources> resourcesProvider) {
    this.interactorProvider = interactorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.stateProvider = stateProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ItemViewModelFactory create(
      jh.a_2<ScheduleInteractor> interactorProvider,
      jh.a_2<kotlinx.coroutines.p0_2> dispatcherProvider,
      jh.a_2<AccountNavigator> navigatorProvider,
      jh.a_2<Tracker> loggerProvider,
      jh.a_2<ScheduleFilterUpdateListener> stateProvider,
      jh.a_2<Resources> resourcesProvider) {
    return new ItemViewModelFactory(interactorProvider, dispatcherProvider, navigatorProvider, loggerProvider, stateProvider, resourcesProvider);
  }

  /**
   * Arguments go to the FilterOptionsStateMachine constructor by position, so this order must
   * follow that constructor's.
   */
  public static FilterOptionsStateMachine newInstance(ScheduleInteractor interactor,
      kotlinx.coroutines.p0_2 dispatcher,
      AccountNavigator navigator, Tracker logger, ScheduleFilterUpdateListener state,
      Resources resources) {
    return new FilterOptionsStateMachine(interactor, dispatcher, navigator, logger, state, resources);
  }

  @Override
  public FilterOptionsStateMachine get() {
    return newInstance(interactorProvider.get(), dispatcherProvider.get(), navigatorProvider.get(), loggerProvider.get(), stateProvider.get(), resourcesProvider.get());
  }
}
