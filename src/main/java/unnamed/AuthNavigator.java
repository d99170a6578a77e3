package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * Moves an outside-account sign-in along on its activity: the progress dialog, the provider's
 * sign-in page in the browser (its redirect comes back as a deep link) and the provider event.
 */
public class AuthNavigator {
    public final BaseActivity activity;

    public AuthNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    public void showLoader() {
        activity.showProgressDialog();
    }

    public void hideProgress() {
        activity.hideProgress();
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
