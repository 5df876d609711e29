package app.di.resources;

import ah.e_2;
import android.content.res.Resources;
import jh.a_2;

/**
 * Each get() builds a new ResourceSettings; no instance is kept between calls.
 */
public final class ResourceSettingsFactory implements e_2<ResourceSettings> {
  private final a_2<Resources> resourcesProvider;

  public ResourceSettingsFactory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceSettingsFactory create(a_2<Resources> resourcesProvider) {
    return new ResourceSettingsFactory(resourcesProvider);
  }

  public static ResourceSettings newInstance(Resources resources) {
    return new ResourceSettings(resources);
  }

  @Override
  public ResourceSettings get() {
    // Resources come from the held a_2 on every call, not at construction time.
    return newInstance(resourcesProvider.get());
  }
}
