/*
 * Produces a Fragment via RewardsModule.rewardsFragment from the RewardsRepository that
 * rewardsProvider returns. RewardsPresenterFactory also takes a RewardsRepository from the same
 * module type.
 */
package app.di.providers;

import androidx.fragment.app.Fragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rewards.RewardsRepository;

public final class RewardsFragmentFactory implements Factory<Fragment> {
  private final RewardsModule module;

  private final Provider<RewardsRepository> rewardsProvider;

  public RewardsFragmentFactory(RewardsModule module,
      Provider<RewardsRepository> rewardsProvider) {
    this.module = module;
    this.rewardsProvider = rewardsProvider;
  }

  @Override
  public Fragment get() {
    // The repository is fetched before the module call, and fetched again on each get().
    return provideRewardsFragment(module, rewardsProvider.get());
  }

  /**
   * Stores its arguments only; nothing is resolved here.
   */
  public static RewardsFragmentFactory create(RewardsModule module,
      Provider<RewardsRepository> rewardsProvider) {
    return new RewardsFragmentFactory(module, rewardsProvider);
  }

  public static Fragment provideRewardsFragment(RewardsModule instance, RewardsRepository rewards) {
    // Throws NullPointerException if rewardsFragment returns null.
    return Preconditions.checkNotNullFromProvides(instance.rewardsFragment(rewards));
  }
}
