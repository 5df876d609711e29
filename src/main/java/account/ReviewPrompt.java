package account;

/** A review prompt; PaymentModule hands it on as the listener of its actions. */
public interface ReviewPrompt extends ReviewPromptListener {
}
