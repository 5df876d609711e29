/*
 * Creates ResourceState objects on demand from a held Provider of Resources. create or the
 * constructor stores the Provider, and get() fetches Resources and passes them through
 * newInstance, so each call yields a new ResourceState.
 */
package app.di.resources;

import dagger.internal.Factory;
import android.content.res.Resources;
import javax.inject.Provider;

public final class ResourceStateFactory implements Factory<ResourceState> {
  private final Provider<Resources> resourcesProvider;

  public ResourceStateFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceStateFactory create(Provider<Resources> resourcesProvider) {
    return new ResourceStateFactory(resourcesProvider);
  }

  /**
   * Direct path for callers that already hold Resources and need no Provider.
   */
  public static ResourceState newInstance(Resources resources) {
    return new ResourceState(resources);
  }

  @Override
  public ResourceState get() {
    // A null held Provider fails here with a NullPointerException, not at construction.
    return newInstance(resourcesProvider.get());
  }
}
