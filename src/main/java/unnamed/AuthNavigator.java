package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * The sign-in screens' progress and messages, shown on their activity; moves an outside-account
 * sign-in along: the provider's sign-in page in the browser (its redirect comes back as a deep link)
 * and the provider event.
 */
public class AuthNavigator extends Navigator implements ProgressView {
    public final BaseActivity activity;

    public AuthNavigator(BaseActivity activity) {
        super(activity);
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

    /** OtpRequest carries no work: the OTP sheet resends through its repository. */
    @Override
    public void runRequest(OtpRequest request) {
    }

    public void openGmailLogin(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void openFacebookLogin() {
        openGmailLogin(AuthUrls.getAuthUrlForFacebook());
    }

    public void trackAuthProvider(String source, String provider) {
        GaTrackingHelper.trackEvent("Auth Provider", provider, source);
    }
}
