/*
 * Builds a CartRepository through CartModule.cartRepository from six values read from providers: a
 * Cart, a CoroutineScope, an Api, a Clock, Resources and a CartStore. Each get() reads all six
 * providers again and asks the module for a new result. Any reuse of instances comes from those
 * providers or the module, not from this factory, which keeps no result.
 */
package app.di.providers;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import account.Cart;
import account.CartRepository;
import account.CartStore;
import db.Clock;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import api.Api;

public final class CartRepositoryFactory implements Factory<CartRepository> {
  private final CartModule module;

  private final Provider<Cart> cartProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  private final Provider<Api> apiProvider;

  /**
   * Despite its name, this provider yields the Clock that is passed as the store argument.
   */
  private final Provider<Clock> storeProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Yields the CartStore that becomes the pricing argument.
   */
  private final Provider<CartStore> pricingProvider;

  public CartRepositoryFactory(CartModule module, Provider<Cart> cartProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<Api> apiProvider,
      Provider<Clock> storeProvider, Provider<Resources> resourcesProvider,
      Provider<CartStore> pricingProvider) {
    this.module = module;
    this.cartProvider = cartProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.resourcesProvider = resourcesProvider;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public CartRepository get() {
    // Providers are read left to right in parameter order; if one throws, the later ones are not
    // read and no repository is built.
    return provideCartRepository(module, cartProvider.get(), dispatcherProvider.get(), apiProvider.get(), storeProvider.get(), resourcesProvider.get(), pricingProvider.get());
  }

  public static CartRepositoryFactory create(CartModule module, Provider<Cart> cartProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<Api> apiProvider,
      Provider<Clock> storeProvider, Provider<Resources> resourcesProvider,
      Provider<CartStore> pricingProvider) {
    return new CartRepositoryFactory(module, cartProvider, dispatcherProvider, apiProvider, storeProvider, resourcesProvider, pricingProvider);
  }

  public static CartRepository provideCartRepository(CartModule instance, Cart cart,
      CoroutineScope dispatcher, Api api, Clock store, Resources resources, CartStore pricing) {
    // Throws NullPointerException if cartRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.cartRepository(cart, dispatcher, api, store, resources, pricing));
  }
}
