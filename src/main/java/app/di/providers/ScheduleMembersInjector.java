/*
 * Injects an Injectable instance; the Builder creates one injector per given instance.
 */
package app.di.providers;

import injection.Injectable;
import dagger.android.AndroidInjector;

public interface ScheduleMembersInjector extends AndroidInjector<Injectable> {
  interface Builder extends AndroidInjector.Factory<Injectable> {
  }
}
