/*
 * Assembles a CheckoutViewModel via CommerceModule.checkoutViewModel from eight provided values: a
 * Location, Api, Clock, Resources, Tracker, ResourceProvider, PricingRepository and
 * CoroutineScope. get() pulls each provider once per call and passes the results by position, so
 * the constructor, create() and the static method keep one parameter order. LocationFactory, also
 * backed by CommerceModule, supplies the Location type that locationProvider expects.
 */
package app.di.providers;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import account.CheckoutViewModel;
import account.Location;
import db.Clock;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import core.Tracker;
import pricing.PricingRepository;
import api.Api;
import resources.ResourceProvider;

public final class CheckoutViewModelFactory implements Factory<CheckoutViewModel> {
  private final CommerceModule module;

  private final Provider<Location> locationProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the Tracker handed to checkoutViewModel as its store argument.
   */
  private final Provider<Tracker> storeProvider;

  /**
   * Holds the ResourceProvider, separate from resourcesProvider, which supplies android Resources;
   * the two fields cannot be swapped because their types differ.
   */
  private final Provider<ResourceProvider> resourcesProvider2;

  private final Provider<PricingRepository> pricingProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  public CheckoutViewModelFactory(CommerceModule module, Provider<Location> locationProvider,
      Provider<Api> apiProvider, Provider<Clock> clockProvider,
      Provider<Resources> resourcesProvider, Provider<Tracker> storeProvider,
      Provider<ResourceProvider> resourcesProvider2, Provider<PricingRepository> pricingProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.apiProvider = apiProvider;
    this.clockProvider = clockProvider;
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
    this.resourcesProvider2 = resourcesProvider2;
    this.pricingProvider = pricingProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Arguments are evaluated left to right, so location is resolved first and the CoroutineScope dispatcher
    // last. A throwing provider stops the later ones from being asked.
    return provideCheckoutViewModel(module, locationProvider.get(), apiProvider.get(), clockProvider.get(), resourcesProvider.get(), storeProvider.get(), resourcesProvider2.get(), pricingProvider.get(), dispatcherProvider.get());
  }

  public static CheckoutViewModelFactory create(CommerceModule module,
      Provider<Location> locationProvider, Provider<Api> apiProvider, Provider<Clock> clockProvider,
      Provider<Resources> resourcesProvider, Provider<Tracker> storeProvider,
      Provider<ResourceProvider> resourcesProvider2, Provider<PricingRepository> pricingProvider,
      Provider<CoroutineScope> dispatcherProvider) {
    // Arguments pass straight through, so their order here must match the constructor's
    // parameters.
    return new CheckoutViewModelFactory(module, locationProvider, apiProvider, clockProvider, resourcesProvider, storeProvider, resourcesProvider2, pricingProvider, dispatcherProvider);
  }

  /**
   * Callable without a factory instance when all eight values are already at hand; each value is
   * passed through unchanged.
   */
  public static CheckoutViewModel provideCheckoutViewModel(CommerceModule instance, Location location,
      Api api, Clock clock, Resources resources, Tracker store,
      ResourceProvider resources2, PricingRepository pricing, CoroutineScope dispatcher) {
    // A null view model from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.checkoutViewModel(location, api, clock, resources, store, resources2, pricing, dispatcher));
  }
}
