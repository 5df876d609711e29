/*
 * Builds a new ReservationInfoMapper from Resources on each get(), fetching the Resources from the
 * Provider stored by the constructor or create. newInstance does the same from a value already in
 * hand.
 */
package app.schedule;

import dagger.internal.Factory;
import android.content.res.Resources;
import javax.inject.Provider;

public final class ResourceHolderFactory implements Factory<ReservationInfoMapper> {
  private final Provider<Resources> resourcesProvider;

  public ResourceHolderFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceHolderFactory create(Provider<Resources> resourcesProvider) {
    return new ResourceHolderFactory(resourcesProvider);
  }

  public static ReservationInfoMapper newInstance(Resources resources) {
    return new ReservationInfoMapper(resources);
  }

  @Override
  public ReservationInfoMapper get() {
    return newInstance(resourcesProvider.get());
  }
}
