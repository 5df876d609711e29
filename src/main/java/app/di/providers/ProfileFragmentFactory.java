/*
 * Builds a Fragment through ProfileModule.profileFragment from the ProfilePresenter that
 * profileProvider supplies, with a new module call on each get().
 */
package app.di.providers;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import schedule.ProfilePresenter;
import javax.inject.Provider;

public final class ProfileFragmentFactory implements Factory<Fragment> {
  private final ProfileModule module;

  private final Provider<ProfilePresenter> profileProvider;

  public ProfileFragmentFactory(ProfileModule module,
      Provider<ProfilePresenter> profileProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
  }

  @Override
  public Fragment get() {
    // The presenter is read before the module runs, so a failing presenter provider prevents
    // fragment creation.
    return provideProfileFragment(module, profileProvider.get());
  }

  /**
   * create() and the constructor only store their arguments.
   */
  public static ProfileFragmentFactory create(ProfileModule module,
      Provider<ProfilePresenter> profileProvider) {
    return new ProfileFragmentFactory(module, profileProvider);
  }

  public static Fragment provideProfileFragment(ProfileModule instance, ProfilePresenter profile) {
    // Throws NullPointerException if profileFragment returns null.
    return Preconditions.checkNotNullFromProvides(instance.profileFragment(profile));
  }
}
