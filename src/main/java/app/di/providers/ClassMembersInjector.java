/*
 * Injects ClassListScreen members; its Builder's create(screen) returns an injector bound to that
 * one screen.
 */
package app.di.providers;

import account.ClassListScreen;
import dagger.android.AndroidInjector;

public interface ClassMembersInjector extends AndroidInjector<ClassListScreen> {
  interface Builder extends AndroidInjector.Factory<ClassListScreen> {
  }
}
