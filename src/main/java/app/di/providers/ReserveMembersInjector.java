/*
 * Injects ReserveScreen members; the Builder creates an injector for each given screen.
 */
package app.di.providers;

import account.ReserveScreen;
import dagger.android.AndroidInjector;

public interface ReserveMembersInjector extends AndroidInjector<ReserveScreen> {
  interface Builder extends AndroidInjector.Factory<ReserveScreen> {
  }
}
