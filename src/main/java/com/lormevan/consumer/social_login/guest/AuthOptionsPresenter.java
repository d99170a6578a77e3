/*
 * Adapts the base auth-options presenter to one AuthWithMessageFragmentV2. The screen name for its
 * events comes from that fragment, and the options provider comes from the fragment's current
 * listener, which is read again on every call.
 */
package com.lormevan.consumer.social_login.guest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.lormevan.consumer.activity.BaseActivity;

import unnamed.AuthListener;
import unnamed.AuthOptionsProvider;
import unnamed.BaseAuthOptionsPresenter;
import unnamed.Navigator;

public final class AuthOptionsPresenter extends BaseAuthOptionsPresenter {
    public final AuthWithMessageFragmentV2 fragment;

    public AuthOptionsPresenter(AuthWithMessageFragmentV2 fragment, BaseActivity activity, Navigator navigator, CountryChangeHandler countryChangeHandler, ActivityResultLauncher<IntentSenderRequest> googleSignInLauncher) {
        super(activity, navigator, countryChangeHandler, googleSignInLauncher);
        this.fragment = fragment;
    }

    @Override
    public String getSourceScreenName() {
        return this.fragment.getScreenName();
    }

    @Override
    public AuthOptionsProvider resolveAuthOptionsProvider() {
        AuthListener authListener = AuthWithMessageFragmentV2.access$getListenerOf(this.fragment);
        // Yields null while the fragment has no AuthListener, which is the case before it attaches
        // to such a host and after onDetach.
        return authListener != null? authListener.getAuthOptionsProvider():null;
    }
}
