/*
 * Injects ScheduleActivity members; the Builder's create(activity) returns an injector for that
 * one activity instance.
 */
package app.di.providers;

import com.caldano.gritty.ui.navigation.ScheduleActivity;
import dagger.android.AndroidInjector;

public interface ScheduleMembersInjectorForActivity extends AndroidInjector<ScheduleActivity> {
  interface Builder extends AndroidInjector.Factory<ScheduleActivity> {
  }
}
