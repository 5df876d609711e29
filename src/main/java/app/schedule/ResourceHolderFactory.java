package app.schedule;

import ah.e_2;
import android.content.res.Resources;
import jh.a_2;

/**
 * Each get() builds a new ReservationInfoMapper from the Resources fetched at that moment.
 */
public final class ResourceHolderFactory implements e_2<ReservationInfoMapper> {
  private final a_2<Resources> resourcesProvider;

  public ResourceHolderFactory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceHolderFactory create(a_2<Resources> resourcesProvider) {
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
