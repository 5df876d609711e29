/*
 * Supplies an ApiClient taken from ServiceModule.apiService() on each get(). ApiModuleFactory
 * supplies the same result type, but from a different module.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.ApiClient;

public final class ApiServiceFactory implements Factory<ApiClient> {
  private final ServiceModule module;

  public ApiServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiService(module);
  }

  public static ApiServiceFactory create(ServiceModule module) {
    return new ApiServiceFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException rather than passing it on.
   */
  public static ApiClient provideApiService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.apiService());
  }
}
