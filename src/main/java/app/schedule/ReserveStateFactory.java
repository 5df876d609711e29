/*
 * Produces ReserveState objects from a Provider of Resources and a Provider of Tracker. get()
 * fetches Resources first, then the Tracker, and passes both to newInstance, which calls the
 * ReserveState constructor. Each call therefore returns a new state, and this class keeps no
 * reference to any state it builds.
 */
package app.schedule;

import dagger.internal.Factory;
import android.content.res.Resources;
import com.caldano.gritty.ui.reserve.ReserveState;
import javax.inject.Provider;
import tracking.Tracker;

public final class ReserveStateFactory implements Factory<ReserveState> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Tracker> trackerProvider;

  public ReserveStateFactory(Provider<Resources> resourcesProvider,
      Provider<Tracker> trackerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static ReserveStateFactory create(Provider<Resources> resourcesProvider,
      Provider<Tracker> trackerProvider) {
    return new ReserveStateFactory(resourcesProvider, trackerProvider);
  }

  public static ReserveState newInstance(Resources resources, Tracker tracker) {
    return new ReserveState(resources, tracker);
  }

  @Override
  public ReserveState get() {
    return newInstance(resourcesProvider.get(), trackerProvider.get());
  }
}
