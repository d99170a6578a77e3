package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * The sign-in screens' progress and messages, shown on their activity.
 */
public class AuthNavigator implements ProgressView {
    private final BaseActivity activity;

    public AuthNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showProgress() {
        activity.showProgressDialog();
    }

    @Override
    public void showProgressMessage(String message) {
        activity.showProgressDialog(message);
    }

    @Override
    public void hideProgress() {
        activity.hideProgressDialog();
    }

    @Override
    public void showError(String message) {
        activity.showSnackbar(message);
    }

    @Override
    public void showToast(int messageRes) {
        AppUtils.showToastResource(messageRes);
    }

    /** OtpRequest carries no work in this build: the OTP sheet resends through its repository. */
    @Override
    public void runRequest(OtpRequest request) {
    }
}
