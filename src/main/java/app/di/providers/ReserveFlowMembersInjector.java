/*
 * Injects ReserveFlowActivity fields; the Builder's create(activity) yields an injector for that
 * single activity.
 */
package app.di.providers;

import com.caldano.gritty.ui.reserve.ReserveFlowActivity;
import dagger.android.AndroidInjector;

public interface ReserveFlowMembersInjector extends AndroidInjector<ReserveFlowActivity> {
  interface Builder extends AndroidInjector.Factory<ReserveFlowActivity> {
  }
}
