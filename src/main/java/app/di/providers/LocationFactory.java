/*
 * Provides a Location from CommerceModule.location, given a LocationSource read from
 * sourceProvider on every get(). CheckoutViewModelFactory's locationProvider expects this result
 * type.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import account.Location;
import account.LocationSource;
import javax.inject.Provider;

public final class LocationFactory implements Factory<Location> {
  private final CommerceModule module;

  private final Provider<LocationSource> sourceProvider;

  public LocationFactory(CommerceModule module, Provider<LocationSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Location get() {
    // The source is fetched before the module runs.
    return provideLocation(module, sourceProvider.get());
  }

  public static LocationFactory create(CommerceModule module,
      Provider<LocationSource> sourceProvider) {
    return new LocationFactory(module, sourceProvider);
  }

  public static Location provideLocation(CommerceModule instance, LocationSource source) {
    // A null Location from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.location(source));
  }
}
