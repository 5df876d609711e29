/*
 * Yields a ReviewPromptListener from PaymentModule.providePayment, which receives the ReviewPrompt
 * that sourceProvider returns. The factory keeps no result between get() calls.
 */
package app.di.providers;

import account.ReviewPromptListener;
import account.ReviewPrompt;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<ReviewPromptListener> {
  private final PaymentModule module;

  /**
   * Supplies the ReviewPrompt that is passed as source.
   */
  private final Provider<ReviewPrompt> sourceProvider;

  public PaymentFactory(PaymentModule module, Provider<ReviewPrompt> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ReviewPromptListener get() {
    return providePayment(module, sourceProvider.get());
  }

  public static PaymentFactory create(PaymentModule module,
      Provider<ReviewPrompt> sourceProvider) {
    return new PaymentFactory(module, sourceProvider);
  }

  /**
   * This static wrapper shares the module method's name; it adds only the null check, which throws
   * NullPointerException.
   */
  public static ReviewPromptListener providePayment(PaymentModule instance, ReviewPrompt source) {
    return Preconditions.checkNotNullFromProvides(instance.providePayment(source));
  }
}
