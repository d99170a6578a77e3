package unnamed;

/**
 * Holds the callback run when a timed success message goes away.
 */
public final class SuccessCallbackHolder {

    public interface SuccessCallback {
        void onMessageDismissed();
    }
}
