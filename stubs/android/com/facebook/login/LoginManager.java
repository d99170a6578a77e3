// Stand-in for the Facebook SDK's LoginManager (sign-in service, plain stand-in): there is no
// Facebook app or account here, so a login started through it ends cancelled.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

public class LoginManager {
    public static final Companion Companion = new Companion();
    private static final LoginManager instance = new LoginManager();
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new IdentityHashMap<>();

    public static final class Companion {
        public LoginManager getInstance() {
            return instance;
        }
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        callbacks.put(manager, callback);
    }

    public void unregisterCallback(CallbackManager manager) {
        callbacks.remove(manager);
    }

    public void logInWithPermissions(Activity activity, Collection<String> permissions) {
        for (FacebookCallback<LoginResult> callback : callbacks.values().toArray(new FacebookCallback[0])) {
            callback.onCancel();
        }
    }
}
