package unnamed;

/** The option the user paid with, asked to try again after a failure. */
public interface PaymentOptionListener {
    void onRetry();
}
