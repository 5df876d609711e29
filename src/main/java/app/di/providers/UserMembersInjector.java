/*
 * Injects UserViewModel members; the Builder creates an injector for one given view model.
 */
package app.di.providers;

import giftcard.UserViewModel;
import dagger.android.AndroidInjector;

public interface UserMembersInjector extends AndroidInjector<UserViewModel> {
  interface Builder extends AndroidInjector.Factory<UserViewModel> {
  }
}
