package app.di.resources;

import ah.e_2;
import android.content.res.Resources;
import jh.a_2;

/**
 * Each get() builds a new ResourceState; nothing is cached here.
 */
public final class ResourceStateFactory implements e_2<ResourceState> {
  private final a_2<Resources> resourcesProvider;

  public ResourceStateFactory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceStateFactory create(a_2<Resources> resourcesProvider) {
    return new ResourceStateFactory(resourcesProvider);
  }

  public static ResourceState newInstance(Resources resources) {
    return new ResourceState(resources);
  }

  @Override
  public ResourceState get() {
    // A null held a_2 fails here with a NullPointerException, not at construction.
    return newInstance(resourcesProvider.get());
  }
}
