package com.lormevan.consumer.social_login.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.ChatAppLoginOption;
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption;
import com.lormevan.consumer.auth.views.ChatAppLoginButton2;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse;
import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberView2;
import com.truecaller.android.sdk.TrueClient;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;

import unnamed.AuthFlowListener;
import unnamed.AuthNavigator;
import unnamed.AuthOptionsView;
import unnamed.LoginOptionsProvider;
import unnamed.ResourceUtils;
import unnamed.TrueCallback;

/**
 * Presenter of a login options view: a picked option (a typed phone number, a chat app, the
 * phone fallback) goes to the view's options provider; outside accounts open their sign-in
 * page; each provider is tracked under the view's screen.
 */
public class AuthOptionPresenterV2 {
    private final AuthOptionsView view;
    private final AuthNavigator navigator;
    private LoginOptionsProvider loginOptionsProvider;

    public AuthOptionPresenterV2(AuthOptionsView view, AuthNavigator navigator) {
        this.view = view;
        this.navigator = navigator;
    }

    public void setLoginOptionsProvider(LoginOptionsProvider loginOptionsProvider) {
        this.loginOptionsProvider = loginOptionsProvider;
    }

    public void onLoginOptionClicked(LoginOption option) {
        if (loginOptionsProvider != null) {
            loginOptionsProvider.onLoginOptionClicked(option, view.getScreenName());
        }
    }

    /** The phone fallback button stands for the phone number option. */
    public void onPhoneFallbackClicked() {
        PhoneNumberLoginOption option = new PhoneNumberLoginOption();
        option.type = 1;
        onLoginOptionClicked(option);
    }

    public void onOAuthOptionClicked(String link, String mode, String redirectUrl, String source) {
        navigator.trackAuthProvider(source, mode);
        if ("FACEBOOK".equals(mode)) {
            navigator.openFacebookLogin();
        } else {
            navigator.openGmailLogin(link);
        }
    }

    /** An empty number shows the error on the view; a typed one goes on with its dial code. */
    public AuthEditPhoneNumberView2.Listener getPhoneNumberViewListener() {
        return (countryCode, phoneNumber) -> {
            boolean empty = phoneNumber.isEmpty();
            view.showPhoneNumberError(empty, ResourceUtils.getString(R.string.enter_phone_number_hint));
            if (!empty) {
                PhoneNumberLoginOption option = new PhoneNumberLoginOption();
                option.type = 1;
                option.countryCode = countryCode;
                option.phoneNumber = phoneNumber;
                onLoginOptionClicked(option);
            }
        };
    }

    public ChatAppLoginButton2.OnChatAppOptionClickListener getChatAppClickListener() {
        return link -> {
            ChatAppLoginOption option = new ChatAppLoginOption();
            option.type = 3;
            option.link = link;
            onLoginOptionClicked(option);
        };
    }

    /** The id and password form's outcome goes to the screen's activity, when it hosts the form. */
    public AuthFlowListener getUserIdPasswordListener() {
        final AuthFlowListener host = navigator.activity instanceof AuthFlowListener ? (AuthFlowListener) navigator.activity : null;
        return new AuthFlowListener() {
            @Override
            public void onAuthenticated(AuthenticateApiResponse response) {
                if (host != null) host.onAuthenticated(response);
            }

            @Override
            public void openForgotPassword(ForgotPasswordNextPageData data) {
                if (host != null) host.openForgotPassword(data);
            }

            @Override
            public void onLoginAttempt(String mode) {
                navigator.trackAuthProvider(view.getScreenName(), mode);
                if (host != null) host.onLoginAttempt(mode);
            }
        };
    }

    /** The Truecaller profile goes to the activity when it takes it; a failure shows an error. */
    public TrueCallback getTrueCallback() {
        return new TrueCallback() {
            @Override
            public void onSuccess(TrueProfile trueProfile) {
                if (navigator.activity instanceof TrueCallback) {
                    ((TrueCallback) navigator.activity).onSuccess(trueProfile);
                }
            }

            @Override
            public void onFailure(TrueError trueError) {
                navigator.showError(ResourceUtils.getString(R.string.truecaller_login_failed));
            }
        };
    }

    public void onTrueCallerClicked(TrueClient trueClient) {
        navigator.trackAuthProvider(view.getScreenName(), "TRUECALLER");
    }
}
