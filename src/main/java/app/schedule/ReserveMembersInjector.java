/*
 * Assigns a ComponentFactory and a ReserveListener to a ReserveView's fields, storing each value
 * as given. The two setters are independent, and a repeat call overwrites the earlier value.
 */
package app.schedule;

import com.caldano.gritty.ui.reserve.ReserveListener;
import com.caldano.gritty.ui.reserve.ReserveView;
import components.ComponentFactory;

public final class ReserveMembersInjector {
  public static void injectComponentFactory(ReserveView instance, ComponentFactory componentFactory) {
    instance.componentFactory = componentFactory;
  }

  public static void injectReserveListener(ReserveView instance, ReserveListener reserveListener) {
    instance.reserveListener = reserveListener;
  }
}
