package unnamed;

/** Takes the activity results that a payment gateway's screen returns. */
public interface IntentResultReceiver {
}
