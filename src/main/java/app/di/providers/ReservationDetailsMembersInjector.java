/*
 * Member injector for ReservationDetailsActivity; its Builder's create(activity) returns an
 * AndroidInjector bound to that activity instance.
 */
package app.di.providers;

import com.caldano.gritty.ui.reserve.ReservationDetailsActivity;
import dagger.android.AndroidInjector;

public interface ReservationDetailsMembersInjector extends AndroidInjector<ReservationDetailsActivity> {
  interface Builder extends AndroidInjector.Factory<ReservationDetailsActivity> {
  }
}
