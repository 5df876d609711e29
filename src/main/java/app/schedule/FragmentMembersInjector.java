/*
 * Sets four fields on a ServiceFragment from outside it, one static method per field. The methods
 * are independent, so they may run in any order, and a repeat call simply overwrites the earlier
 * value.
 */
package app.schedule;

import com.caldano.gritty.ui.navigation.AccountNavigator;

import components.ComponentFactory;

import tracking.Tracker;

public final class FragmentMembersInjector {
  public static void injectPresenter(ServiceFragment instance, ServicePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(ServiceFragment instance, ComponentFactory logger) {
    instance.logger = logger;
  }

  public static void injectTracker(ServiceFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectNavigator(ServiceFragment instance,
      AccountNavigator navigator) {
    instance.navigator = navigator;
  }
}
