/*
 * Returns the Tracker that NavigatorModule.navigator() produces, requesting it again on every
 * get(); the factory has no provider inputs.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.Tracker;

public final class NavigatorFactory implements Factory<Tracker> {
  private final NavigatorModule module;

  /**
   * The constructor does not check for null, so a null module fails only once get() runs.
   */
  public NavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provideNavigator(module);
  }

  public static NavigatorFactory create(NavigatorModule module) {
    return new NavigatorFactory(module);
  }

  public static Tracker provideNavigator(NavigatorModule instance) {
    // A null from navigator() throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.navigator());
  }
}
