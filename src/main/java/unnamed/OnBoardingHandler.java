package unnamed;

import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig;
import com.lormevan.consumer.social_login.models.OnBoardingData;

/** Builds the onboarding form's config for a user who has just signed in. */
public interface OnBoardingHandler {
    OnBoardingFragmentInitConfig createOnBoardingConfig(OnBoardingData onBoardingData, String screen, String source,
                                                        String mode, String userId, String phone);
}
