package app.schedule;

import dagger.internal.Factory;
import android.content.res.Resources;
import com.caldano.gritty.ui.reserve.ReserveState;
import javax.inject.Provider;
import tracking.Tracker;

public final class ReserveStateFactory implements Factory<ReserveState> {
  private final Provider<Resources> resourcesProvider;

  /**
   * Holds the Tracker that is handed to ReserveState as its second argument.
   */
  private final Provider<Tracker> repositoryProvider;

  public ReserveStateFactory(Provider<Resources> resourcesProvider,
      Provider<Tracker> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ReserveStateFactory create(Provider<Resources> resourcesProvider,
      Provider<Tracker> repositoryProvider) {
    return new ReserveStateFactory(resourcesProvider, repositoryProvider);
  }

  public static ReserveState newInstance(Resources resources, Tracker repository) {
    return new ReserveState(resources, repository);
  }

  @Override
  public ReserveState get() {
    // Each call builds a new ReserveState, with Resources fetched before the Tracker.
    return newInstance(resourcesProvider.get(), repositoryProvider.get());
  }
}
