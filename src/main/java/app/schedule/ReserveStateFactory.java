package app.schedule;

import ah.e_2;
import android.content.res.Resources;
import com.caldano.gritty.ui.reserve.ReserveState;
import jh.a_2;
import tracking.Tracker;

public final class ReserveStateFactory implements e_2<ReserveState> {
  private final a_2<Resources> resourcesProvider;

  /**
   * Holds the Tracker that is handed to ReserveState as its second argument.
   */
  private final a_2<Tracker> repositoryProvider;

  public ReserveStateFactory(a_2<Resources> resourcesProvider,
      a_2<Tracker> repositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ReserveStateFactory create(a_2<Resources> resourcesProvider,
      a_2<Tracker> repositoryProvider) {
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
