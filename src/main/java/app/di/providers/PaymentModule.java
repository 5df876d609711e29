/*
 * Returns its argument unchanged, widened to ReviewPromptListener, which ReviewPrompt extends; the
 * only other work is the log call.
 */
package app.di.providers;

import account.ReviewPrompt;
import account.ReviewPromptListener;
import logging.Logger;

/** Java, since the listener's type is internal to the Kotlin code. */
public final class PaymentModule {

  public ReviewPromptListener providePayment(ReviewPrompt source) {
    Logger.INSTANCE.v(() -> "providePayment");
    return source;
  }
}
