/*
 * Injects ProfileScreen members; the Builder's create(screen) makes an injector for one given
 * screen.
 */
package app.di.providers;

import profile.ProfileScreen;
import dagger.android.AndroidInjector;

public interface ProfileMembersInjector extends AndroidInjector<ProfileScreen> {
  interface Builder extends AndroidInjector.Factory<ProfileScreen> {
  }
}
