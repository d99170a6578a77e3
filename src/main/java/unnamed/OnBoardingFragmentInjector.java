package unnamed;

import com.lormevan.consumer.social_login.onboarding.OnBoardingFragment;

/** The Hilt component's injector of the onboarding fragment. */
public interface OnBoardingFragmentInjector {
    void injectOnBoardingFragment(OnBoardingFragment fragment);
}
