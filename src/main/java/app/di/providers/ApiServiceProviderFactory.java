/*
 * Yields an ApiClient from FeatureModule.apiServiceProvider() each time get() runs. create() and
 * the constructor only store the module, so nothing is built until get().
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.ApiClient;

public final class ApiServiceProviderFactory implements Factory<ApiClient> {
  private final FeatureModule module;

  public ApiServiceProviderFactory(FeatureModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiServiceProvider(module);
  }

  public static ApiServiceProviderFactory create(FeatureModule module) {
    return new ApiServiceProviderFactory(module);
  }

  public static ApiClient provideApiServiceProvider(FeatureModule instance) {
    // A null return from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.apiServiceProvider());
  }
}
