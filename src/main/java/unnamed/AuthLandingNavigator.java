package unnamed;

import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;
import com.lormevan.consumer.social_login.models.LinkEmailRequest;

import java.util.List;

/**
 * What the auth landing presenters open: the loader, the other options, the country picker; and
 * the sign-in flow's steps, messages and outcome.
 */
public interface AuthLandingNavigator {
    void showLoader();

    void hideLoader();

    /** The options this app can show, in order; null when none of them is supported. */
    List<LoginOption> getSupportedLoginOptions(List<LoginOption> loginOptions);

    void openSecondaryAuthOptions(SecondaryAuthOptionInitConfig config, PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener);

    void openCountryPicker();

    void showError(String message);

    void showLinkingError(String message);

    void showUserFetchError(String message);

    void showProgressDialog(String message, boolean cancelable);

    void finishFlow();

    /** The linking step shown under this tag, when it waits for a provider's token. */
    LinkingCallback findLinkingCallback(String tag);

    void startPhoneVerification(int flowType, OtpTokenInterface tokenHolder, String countryCode, String phone,
                                String email, PhoneVerificationListener listener, String screenName);

    void startEmailVerification(int flowType, LoginRequest request, LinkEmailRequest linkRequest,
                                EmailVerificationListener listener, String screenName);

    void onProfileUpdateResult(String key, String emailVerificationToken, String authMode,
                               String phoneVerificationToken, boolean status);

    void onProfileUpdateResult(String key, String emailVerificationToken, String authMode,
                               String phoneVerificationToken, boolean status, String reason);

    void onSignInSuccess(SignInResult result, UserAnalyticsData analyticsData);

    void onUserFetched(User user, UserAnalyticsData analyticsData);

    boolean canRequestPermissions();

    void showPermissionDialog();
}
