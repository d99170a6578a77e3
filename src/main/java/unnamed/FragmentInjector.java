package unnamed;

import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;

/** The Hilt component's injector of the auth message fragment. */
public interface FragmentInjector {
    void injectAuthWithMessageFragmentV2(AuthWithMessageFragmentV2 fragment);
}
