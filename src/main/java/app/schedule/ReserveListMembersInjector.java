/*
 * Static setters that write dependencies into the fields of a ReserveListFragment. Each stores its
 * argument as given, with no check, so a null is kept and a second call replaces the earlier
 * value. The methods are independent and may run in any order.
 */
package app.schedule;

import analytics.AnalyticsTracker;
import com.caldano.gritty.analytics.ViewEventLogger;
import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveAction;
import com.caldano.gritty.ui.reserve.ReserveListFragment;
import tracking.Tracker;

public final class ReserveListMembersInjector {
  public static void injectTracker(ReserveListFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAccountNavigator(ReserveListFragment instance, AccountNavigator accountNavigator) {
    instance.accountNavigator = accountNavigator;
  }

  /**
   * The listener's type argument is ReserveAction, so a listener for another action type will not
   * compile here.
   */
  public static void injectActionListener(ReserveListFragment instance,
      ActionListener<ReserveAction> actionListener) {
    instance.actionListener = actionListener;
  }

  public static void injectAnalyticsTracker(ReserveListFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectViewEventLogger(ReserveListFragment instance, ViewEventLogger viewEventLogger) {
    instance.viewEventLogger = viewEventLogger;
  }
}
