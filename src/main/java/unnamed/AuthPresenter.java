package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.on_boarding.model.CountryVm;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueProfile;

import kotlin.Pair;

/**
 * What an auth screen asks of its presenter: options, the other-options sheet, the country; the
 * auth activity's presenter also runs the sign-in flows (outside accounts, Truecaller, OTP,
 * profile verification), which a screen's presenter without them leaves alone.
 */
public interface AuthPresenter extends Presenter {

    void setCountryChangeListener(String screenName, PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener);

    void onCountryChanged(String currentCountry);

    /** Fetches the login options from the server (the loader shows until they come). */
    void unregisterListeners();

    /** The country and local number of a phone-number hint result, or null. */
    Pair<CountryVm, String> parsePhoneNumberHintResult(AppCompatActivity context, ActivityResult result);

    default void onCloseClicked() {
    }

    default void addPendingLink(String tag, AuthModeArgs request) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    default void showLandingScreen() {
    }

    default void onSocialLoginStarted(String mode, String redirectionUrl) {
    }

    default void handleDeepLink(Uri uri) {
    }

    default void verifyPhone(User user) {
    }

    default void updateProfile(ProfileIntentData profileIntentData) {
    }

    default void verifyProfile(ProfileIntentData profileIntentData) {
    }

    default TrueClient getActiveTrueClient() {
        return null;
    }

    default void onTrueClientReady(TrueClient trueClient) {
    }

    default boolean hasTrueClient() {
        return false;
    }

    default void onTrueProfileReceived(TrueProfile trueProfile, String mode) {
    }

    default void observeWeChatResult() {
    }

    default void loginWithFacebook() {
    }

    default void loginWithWeChat() {
    }

    default void onPermissionResult(int[] grantResults) {
    }

    default OnBoardingFragmentInitConfig createOnBoardingConfig(OnBoardingData data, String mode, String hostId,
                                                               String vibeCode, String roomType) {
        return new OnBoardingFragmentInitConfig(data);
    }

    default void showCreateAccount(boolean isSkipAllowed, String screenName, User user) {
    }

    default void trackAuthSource(String source) {
    }

    default AuthListener getAuthListener() {
        return null;
    }

    default void showPhoneVerification(User user, String screenName, long firstTimeLogin) {
    }

    default void onVerificationComplete(String source, String manualReOtp) {
    }
}
