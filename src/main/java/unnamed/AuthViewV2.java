/*
 * Lets the auth activity presenter switch the visible step among landing, onboarding, linking and
 * phone OTP, each built from its own init data. It can also step back or close the screen.
 * getScreenName supplies the name the step reports under.
 */
package unnamed;

import com.lormevan.consumer.social_login.LinkingFragmentInitModel;
import com.lormevan.consumer.social_login.PhoneOtpFragmentInitConfig;
import com.lormevan.consumer.social_login.PrimaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.models.OnBoardingData;

/** The sign-in screen that the auth activity presenter drives: which step it shows. */
public interface AuthViewV2 {
    String getScreenName();

    void onBackPressed();

    void showLanding(PrimaryAuthOptionInitConfig config);

    void showOnBoarding(OnBoardingData data, String mode, String hostId, String vibeCode, String roomType, int source);

    void showLinking(LinkingFragmentInitModel model);

    void showPhoneOtp(PhoneOtpFragmentInitConfig config);

    void closeScreen();
}
