/*
 * Wraps Facebook SDK login for an activity. login registers the caller's callback on a lazily
 * created CallbackManager and asks for the email permission; the activity must pass its
 * onActivityResult through this helper so the SDK can deliver the outcome to that callback; logOut
 * unregisters it.
 */
package com.lormevan.consumer.social_login.presenter;

import android.content.Intent;

import com.lormevan.consumer.activity.BaseActivity;

import unnamed.AppLogger;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public final class FacebookLoginHelper {
    public final BaseActivity activity;
    /**
     * Holds the CallbackManager that LoginManagerProvider builds on first access, so every call in
     * this helper shares one instance.
     */
    public final Lazy loginManager;

    public static final Companion Companion = new Companion(null);

    public static final String EMAIL_PERMISSION = "email";
    public static final String TAG = "FacebookLogin";

    public final CallbackManager getLoginManager() {
        return (CallbackManager) loginManager.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final String getTag() {
            return FacebookLoginHelper.TAG;
        }
    }


    public FacebookLoginHelper(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.activity = baseActivity;
        this.loginManager = LazyKt.lazy(LoginManagerProvider.INSTANCE);
    }

    /**
     * Unregisters the login callback.
     */
    public void logOut() {
        // Only the callback is removed from the shared LoginManager; the cached CallbackManager
        // stays for a later login.
        LoginManager.Companion.getInstance().unregisterCallback(getLoginManager());
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLogger.debug(FacebookLoginHelper.TAG, "Facebook login onActivityResult called in assistance.");
        // Without this forwarding the registered FacebookCallback receives no login result.
        this.getLoginManager().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts the login process for facebook.
     */
    public void login(final FacebookCallback<LoginResult> listener) {
        Intrinsics.checkNotNullParameter(listener, "callback");
        AppLogger.debug(FacebookLoginHelper.TAG, "Facebook login started.");
        // The callback is registered before login starts so the result has a receiver; a second
        // login call registers its new callback on the same CallbackManager.
        LoginManager.Companion.getInstance().registerCallback(this.getLoginManager(), listener);
        LoginManager.Companion.getInstance().logInWithPermissions(this.activity, CollectionUtils.listOf(FacebookLoginHelper.EMAIL_PERMISSION));
    }
}
