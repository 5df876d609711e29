/*
 * Injects ScheduleListScreen members; the Builder's create(screen) returns an injector tied to
 * that screen.
 */
package app.di.providers;

import schedulelist.ScheduleListScreen;
import dagger.android.AndroidInjector;

public interface ScheduleListMembersInjector extends AndroidInjector<ScheduleListScreen> {
  interface Builder extends AndroidInjector.Factory<ScheduleListScreen> {
  }
}
