/*
 * Makes a Fragment from ModelModule.modelFragment, given the Injectable that modelProvider
 * supplies; each get() reads the provider and asks the module again.
 */
package app.di.providers;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import injection.Injectable;
import javax.inject.Provider;

public final class ModelFragmentFactory implements Factory<Fragment> {
  private final ModelModule module;

  private final Provider<Injectable> modelProvider;

  public ModelFragmentFactory(ModelModule module, Provider<Injectable> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Fragment get() {
    // Any exception from modelProvider surfaces here, before the module is called.
    return provideModelFragment(module, modelProvider.get());
  }

  public static Fragment provideModelFragment(ModelModule instance, Injectable model) {
    // A null Fragment throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.modelFragment(model));
  }

  public static ModelFragmentFactory create(ModelModule module,
      Provider<Injectable> modelProvider) {
    return new ModelFragmentFactory(module, modelProvider);
  }
}
