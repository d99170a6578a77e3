package unnamed;

/**
 * Hears UserPaymentUtility's payment errors: the message, the method's key and whether a retry is
 * offered.
 */
public interface PaymentErrorCallback {
    void onError(String message, String method, boolean allowRetry);
}
