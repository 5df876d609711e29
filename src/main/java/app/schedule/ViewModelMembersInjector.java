/*
 * Sets the presenter and logger fields of a PresentedViewModel. logger receives a
 * ComponentFactory, not a logging type.
 */
package app.schedule;

import components.ComponentFactory;

public final class ViewModelMembersInjector {
  public static void injectPresenter(PresentedViewModel instance,
      ViewModelPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(PresentedViewModel instance,
      ComponentFactory logger) {
    instance.logger = logger;
  }
}
