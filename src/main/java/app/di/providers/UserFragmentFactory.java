/*
 * Builds a Fragment from FeatureModule.userFragment, using the UserViewModel that
 * viewModelProvider returns at each get(). GiftCardViewModelFactory takes the same UserViewModel
 * type from the same module type.
 */
package app.di.providers;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import giftcard.UserViewModel;
import javax.inject.Provider;

public final class UserFragmentFactory implements Factory<Fragment> {
  private final FeatureModule module;

  private final Provider<UserViewModel> viewModelProvider;

  public UserFragmentFactory(FeatureModule module,
      Provider<UserViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Fragment get() {
    // The view model is fetched first and then the module runs; nothing is cached.
    return provideUserFragment(module, viewModelProvider.get());
  }

  public static UserFragmentFactory create(FeatureModule module,
      Provider<UserViewModel> viewModelProvider) {
    return new UserFragmentFactory(module, viewModelProvider);
  }

  public static Fragment provideUserFragment(FeatureModule instance, UserViewModel viewModel) {
    // A null Fragment throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.userFragment(viewModel));
  }
}
