/*
 * Builds a FilterOptionsStateMachine from six injected providers through Dagger's Factory
 * interface. The constructor and create only store the providers. get() pulls one value from each
 * provider and hands them to newInstance, which calls the FilterOptionsStateMachine constructor.
 * Callers that already hold the six values can call newInstance directly and skip the providers.
 */
package app.schedule;

import android.content.res.Resources;

import com.caldano.gritty.ui.navigation.AccountNavigator;

import interactors.ScheduleInteractor;

import tracking.Tracker;

public final class ItemViewModelFactory implements dagger.internal.Factory<FilterOptionsStateMachine> {
  /**
   * Each field holds a provider, not a value. Nothing is fetched until get(), so building this
   * factory never touches the dependencies themselves.
   */
  private final javax.inject.Provider<ScheduleInteractor> interactorProvider;

  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider;

  private final javax.inject.Provider<AccountNavigator> navigatorProvider;

  private final javax.inject.Provider<Tracker> trackerProvider;

  private final javax.inject.Provider<ScheduleFilterUpdateListener> stateProvider;

  private final javax.inject.Provider<Resources> resourcesProvider;

  public ItemViewModelFactory(
      javax.inject.Provider<ScheduleInteractor> interactorProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider,
      javax.inject.Provider<AccountNavigator> navigatorProvider,
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<ScheduleFilterUpdateListener> stateProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    this.interactorProvider = interactorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.stateProvider = stateProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static ItemViewModelFactory create(
      javax.inject.Provider<ScheduleInteractor> interactorProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> dispatcherProvider,
      javax.inject.Provider<AccountNavigator> navigatorProvider,
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<ScheduleFilterUpdateListener> stateProvider,
      javax.inject.Provider<Resources> resourcesProvider) {
    return new ItemViewModelFactory(interactorProvider, dispatcherProvider, navigatorProvider, trackerProvider, stateProvider, resourcesProvider);
  }

  /**
   * There are no null checks here: whatever the caller passes is handed to the constructor
   * unchanged. The six parameters have distinct types, so a swapped argument fails to compile
   * rather than slipping through.
   */
  public static FilterOptionsStateMachine newInstance(ScheduleInteractor interactor,
      kotlinx.coroutines.CoroutineScope dispatcher,
      AccountNavigator navigator, Tracker tracker, ScheduleFilterUpdateListener state,
      Resources resources) {
    return new FilterOptionsStateMachine(interactor, dispatcher, navigator, tracker, state, resources);
  }

  @Override
  public FilterOptionsStateMachine get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // interactor first and resources last. Each call to get() queries all six again and returns a
    // new FilterOptionsStateMachine, whether or not the providers hand back shared objects.
    return newInstance(interactorProvider.get(), dispatcherProvider.get(), navigatorProvider.get(), trackerProvider.get(), stateProvider.get(), resourcesProvider.get());
  }
}
