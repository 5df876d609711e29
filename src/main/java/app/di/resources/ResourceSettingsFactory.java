/*
 * Supplies ResourceSettings objects for dependency injection. The constructor or create stores a
 * Provider of Resources, and each get() pulls Resources from it and hands them to newInstance,
 * which builds a new ResourceSettings.
 */
package app.di.resources;

import dagger.internal.Factory;
import android.content.res.Resources;
import javax.inject.Provider;

public final class ResourceSettingsFactory implements Factory<ResourceSettings> {
  private final Provider<Resources> resourcesProvider;

  public ResourceSettingsFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceSettingsFactory create(Provider<Resources> resourcesProvider) {
    return new ResourceSettingsFactory(resourcesProvider);
  }

  /**
   * Builds a ResourceSettings from Resources already at hand, without any Provider.
   */
  public static ResourceSettings newInstance(Resources resources) {
    return new ResourceSettings(resources);
  }

  @Override
  public ResourceSettings get() {
    // Resources come from the held Provider on every call, not at construction time.
    return newInstance(resourcesProvider.get());
  }
}
