/*
 * Supplies a new Facebook CallbackManager from the SDK factory each time it is invoked, and serves
 * as the initializer for FacebookLoginHelper's lazy loginManager.
 */
package com.lormevan.consumer.social_login.presenter;

import kotlin.jvm.internal.Lambda;
import com.facebook.CallbackManager;
import kotlin.jvm.functions.Function0;

public final class LoginManagerProvider extends Lambda<CallbackManager> implements Function0<CallbackManager> {
    public static final LoginManagerProvider INSTANCE = new LoginManagerProvider();

    public LoginManagerProvider() {
        super(0);
    }

    @Override
    public final CallbackManager invoke() {
        return CallbackManager.Factory.create();
    }
}
