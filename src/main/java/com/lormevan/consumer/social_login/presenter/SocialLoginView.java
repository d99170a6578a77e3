/*
 * Declares what a social-login screen must offer: toasts, loaders, login, sign-up and generic
 * errors, Truecaller login, URI handling, onboarding config and forwarding of activity and
 * permission results. The four lifecycle methods carry OnLifecycleEvent bindings, so once the
 * implementation is observing a lifecycle, its events drive start, resume, pause and stop.
 */
package com.lormevan.consumer.social_login.presenter;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.truecaller.android.sdk.TrueClient;

import unnamed.AuthErrorData;
import unnamed.LoginOptionsData;
import unnamed.LoginResultHandler;
import unnamed.OnBoardingHandler;
import unnamed.Presenter;
import unnamed.TruecallerLoginData;

public interface SocialLoginView extends Presenter, LoginResultHandler, OnBoardingHandler {

    void showToast(final String message);

    void finishActivity();

    void onLoginError(final Throwable throwable);

    void loginWithTruecaller(final String payload, final TruecallerLoginData loginData);

    void handleUri(final Uri uri);

    /**
     * Builds an onboarding config from the onboarding data plus the screen, source, mode, user id
     * and phone strings given by the caller.
     */
    OnBoardingFragmentInitConfig createOnBoardingConfig(final OnBoardingData onBoardingData, final String screen,
                                                        final String source, final String mode,
                                                        final String userId, final String phone);

    TrueClient getTrueClient();

    void showPhoneNumber(final String phoneNumber);

    void onUserLoggedIn(final User user);

    void hideLoader();

    void showGenericError(final Throwable throwable);

    void showSignUpError(final AuthErrorData error);

    void showLoginError(final AuthErrorData error);

    void onActivityResult(final int requestCode, final int resultCode, final Intent intent);

    void onPermissionsResult(final int[] grantResults);

    boolean isFacebookLoginAllowed();

    LoginOptionsData getLoginOptions();

    /**
     * Supplies the callback a ForgotPasswordPresenter reports reset-link results to.
     */
    ForgotPasswordPresenter.ForgotPasswordCallback getForgotPasswordListener();

    void openForgotPassword();

    void showLoader();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    /**
     * start is bound to ON_CREATE and stop, below, to ON_DESTROY, not to ON_START and ON_STOP.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stop();
}
