package app.schedule;

import com.caldano.gritty.analytics.ViewEventLogger;
import com.caldano.gritty.ui.reserve.ReserveFragment;
import com.caldano.gritty.ui.reserve.ReserveViewRenderer;
import components.ComponentFactory;

/**
 * Assigns ReserveFragment fields directly, so they must stay public. Calling a setter again
 * overwrites the earlier value.
 */
public final class ReserveFragmentMembersInjector {
  public static void injectViewRenderer(ReserveFragment instance, ReserveViewRenderer viewRenderer) {
    instance.viewRenderer = viewRenderer;
  }

  public static void injectComponentFactory(ReserveFragment instance, ComponentFactory componentFactory) {
    instance.componentFactory = componentFactory;
  }

  public static void injectViewEventLogger(ReserveFragment instance, ViewEventLogger viewEventLogger) {
    instance.viewEventLogger = viewEventLogger;
  }
}
