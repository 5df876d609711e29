/*
 * Creates a GiftCardViewModel through FeatureModule.giftCardViewModel from twelve provided values:
 * gift card and options APIs, a UserViewModel, a Clock, Resources, gift card and form state, a
 * Flow of GiftCardOptions, a CoroutineScope, an analytics tracker, screen callbacks and a
 * StateStore. Each get() reads all twelve providers in declaration order and hands the results to
 * the module by position. UserFragmentFactory draws on the same FeatureModule and the same
 * UserViewModel type, so the two factories can share one user provider.
 */
package app.di.providers;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import giftcard.GiftCardViewModel;
import db.Clock;
import db.StateStore;
import giftcard.FormState;
import giftcard.GiftCardState;
import giftcard.UserViewModel;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import remote.GiftCardApi;
import remote.OptionsApi;
import analytics.AnalyticsTracker;
import analytics.ScreenCallbacks;
import com.caldano.gritty.repository.models.GiftCardOptions;

public final class GiftCardViewModelFactory implements Factory<GiftCardViewModel> {
  private final FeatureModule module;

  /**
   * Supplies the GiftCardApi, the first argument to the module.
   */
  private final Provider<GiftCardApi> giftCardProvider;

  /**
   * Supplies the OptionsApi, the second argument.
   */
  private final Provider<OptionsApi> optionsProvider;

  /**
   * Supplies the UserViewModel for the module's user argument.
   */
  private final Provider<UserViewModel> userProvider;

  /**
   * Supplies the Clock; the static method names this value clock.
   */
  private final Provider<Clock> storeProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the GiftCardState, which is distinct from formProvider's FormState.
   */
  private final Provider<GiftCardState> stateProvider;

  /**
   * Supplies a Flow typed over GiftCardOptions, read afresh on each get().
   */
  private final Provider<Flow<GiftCardOptions>> flowProvider;

  private final Provider<FormState> formProvider;

  /**
   * Supplies the CoroutineScope that is passed as dispatcher.
   */
  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ScreenCallbacks, which are passed to the module as callbacks.
   */
  private final Provider<ScreenCallbacks> trackerProvider;

  /**
   * Supplies the StateStore, passed as store, the last argument.
   */
  private final Provider<StateStore> messagesProvider;

  public GiftCardViewModelFactory(FeatureModule module, Provider<GiftCardApi> giftCardProvider,
      Provider<OptionsApi> optionsProvider, Provider<UserViewModel> userProvider,
      Provider<Clock> storeProvider, Provider<Resources> resourcesProvider,
      Provider<GiftCardState> stateProvider, Provider<Flow<GiftCardOptions>> flowProvider,
      Provider<FormState> formProvider, Provider<CoroutineScope> dispatcherProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<ScreenCallbacks> trackerProvider,
      Provider<StateStore> messagesProvider) {
    this.module = module;
    this.giftCardProvider = giftCardProvider;
    this.optionsProvider = optionsProvider;
    this.userProvider = userProvider;
    this.storeProvider = storeProvider;
    this.resourcesProvider = resourcesProvider;
    this.stateProvider = stateProvider;
    this.flowProvider = flowProvider;
    this.formProvider = formProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackerProvider = trackerProvider;
    this.messagesProvider = messagesProvider;
  }

  @Override
  public GiftCardViewModel get() {
    // All twelve provider reads happen on every call, left to right. An exception from any one of
    // them stops the rest, and no view model is made.
    return provideGiftCardViewModel(module, giftCardProvider.get(), optionsProvider.get(), userProvider.get(), storeProvider.get(), resourcesProvider.get(), stateProvider.get(), flowProvider.get(), formProvider.get(), dispatcherProvider.get(), analyticsProvider.get(), trackerProvider.get(), messagesProvider.get());
  }

  public static GiftCardViewModelFactory create(FeatureModule module,
      Provider<GiftCardApi> giftCardProvider, Provider<OptionsApi> optionsProvider,
      Provider<UserViewModel> userProvider, Provider<Clock> storeProvider,
      Provider<Resources> resourcesProvider, Provider<GiftCardState> stateProvider,
      Provider<Flow<GiftCardOptions>> flowProvider, Provider<FormState> formProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<ScreenCallbacks> trackerProvider, Provider<StateStore> messagesProvider) {
    // Passes the twelve providers through unchanged, so their order must match the constructor's.
    return new GiftCardViewModelFactory(module, giftCardProvider, optionsProvider, userProvider, storeProvider, resourcesProvider, stateProvider, flowProvider, formProvider, dispatcherProvider, analyticsProvider, trackerProvider, messagesProvider);
  }

  /**
   * Usable without a factory when all twelve values are already built; a null view model from the
   * module throws NullPointerException.
   */
  public static GiftCardViewModel provideGiftCardViewModel(FeatureModule instance,
      GiftCardApi giftCard, OptionsApi options, UserViewModel user, Clock clock,
      Resources resources, GiftCardState state, Flow<GiftCardOptions> flow, FormState form,
      CoroutineScope dispatcher, AnalyticsTracker analytics, ScreenCallbacks callbacks,
      StateStore store) {
    return Preconditions.checkNotNullFromProvides(instance.giftCardViewModel(giftCard, options, user, clock, resources, state, flow, form, dispatcher, analytics, callbacks, store));
  }
}
