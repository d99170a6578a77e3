package unnamed;

/** The option the user paid with, asked to try again after a failure (a retry click). */
public interface PaymentOptionListener extends RetryClickListener {
    void onRetry();

    @Override
    default void onRetryClick() {
        onRetry();
    }
}
