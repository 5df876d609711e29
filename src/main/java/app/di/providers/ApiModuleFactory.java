/*
 * Hands out the ApiClient built by AppModule.apiClient(), asking the module again on every get();
 * no other inputs are needed.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.ApiClient;

public final class ApiModuleFactory implements Factory<ApiClient> {
  private final AppModule module;

  public ApiModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module);
  }

  public static ApiModuleFactory create(AppModule module) {
    return new ApiModuleFactory(module);
  }

  /**
   * A null from apiClient() raises NullPointerException here instead of being returned.
   */
  public static ApiClient provideApiClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.apiClient());
  }
}
