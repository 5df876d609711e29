/*
 * Creates a RewardsPresenter through RewardsModule.rewardsPresenter from five provided values: a
 * Clock, a RewardsRepository, a RewardsDatabase, a CoroutineScope and a Tracker. Each get() reads
 * all five providers in that order and forwards them to the module by position. The constructor,
 * create() and the static method therefore keep one shared order.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.RewardsDatabase;
import db.Clock;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import core.Tracker;
import rewards.RewardsPresenter;
import rewards.RewardsRepository;

public final class RewardsPresenterFactory implements Factory<RewardsPresenter> {
  private final RewardsModule module;

  /**
   * Supplies the Clock, which is passed as db.
   */
  private final Provider<Clock> dbProvider;

  private final Provider<RewardsRepository> rewardsProvider;

  /**
   * Supplies the RewardsDatabase, which is passed as database.
   */
  private final Provider<RewardsDatabase> analyticsProvider;

  private final Provider<CoroutineScope> dispatcherProvider;

  /**
   * Supplies the Tracker, which is passed as repository, the last argument.
   */
  private final Provider<Tracker> repositoryProvider;

  public RewardsPresenterFactory(RewardsModule module, Provider<Clock> dbProvider,
      Provider<RewardsRepository> rewardsProvider, Provider<RewardsDatabase> analyticsProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<Tracker> repositoryProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.rewardsProvider = rewardsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RewardsPresenter get() {
    // If a provider throws, the later reads stop and the presenter is not built.
    return provideRewardsPresenter(module, dbProvider.get(), rewardsProvider.get(), analyticsProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RewardsPresenterFactory create(RewardsModule module, Provider<Clock> dbProvider,
      Provider<RewardsRepository> rewardsProvider, Provider<RewardsDatabase> analyticsProvider,
      Provider<CoroutineScope> dispatcherProvider, Provider<Tracker> repositoryProvider) {
    return new RewardsPresenterFactory(module, dbProvider, rewardsProvider, analyticsProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * Static form for callers that already hold all five values.
   */
  public static RewardsPresenter provideRewardsPresenter(RewardsModule instance, Clock db,
      RewardsRepository rewards, RewardsDatabase database, CoroutineScope dispatcher,
      Tracker repository) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.rewardsPresenter(db, rewards, database, dispatcher, repository));
  }
}
