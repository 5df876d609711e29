/*
 * Sets three fields of a ReserveFlowActivity, which lives in another package, so those fields must
 * be public and non-final. Each method is a single assignment, and they may run in any order.
 */
package app.schedule;

import com.caldano.gritty.ui.navigation.AccountNavigator;
import com.caldano.gritty.ui.reserve.ReserveFlowActivity;

import events.EventStream;
import events.SuccessEvent;

import logging.EventLogger;

public final class ReserveFlowActivityMembersInjector {
  public static void injectSuccessEvents(ReserveFlowActivity instance,
      EventStream<SuccessEvent> successEvents) {
    instance.successEvents = successEvents;
  }

  public static void injectEventLogger(ReserveFlowActivity instance,
      EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectNavigator(ReserveFlowActivity instance,
      AccountNavigator navigator) {
    instance.navigator = navigator;
  }
}
