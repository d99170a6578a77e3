package unnamed;

/**
 * The screen side of an OTP presenter: progress, errors, toasts, and running its resend request.
 */
public interface ProgressView {
    void showProgress();

    void showProgressMessage(String message);

    void hideProgress();

    void showError(String message);

    void showToast(int messageRes);

    void runRequest(OtpRequest request);
}
