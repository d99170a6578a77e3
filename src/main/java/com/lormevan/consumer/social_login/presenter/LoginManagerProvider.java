package com.lormevan.consumer.social_login.presenter;

import unnamed.LambdaBase;
import unnamed.LoginCallbackManager;
import unnamed.NoArgFunction;

/**
 * No-argument factory that FacebookLoginHelper passes to LazyValues. Each invoke creates a new
 * LoginCallbackManager.
 */
public final class LoginManagerProvider extends LambdaBase<LoginCallbackManager> implements NoArgFunction<LoginCallbackManager> {
    public static final LoginManagerProvider INSTANCE = new LoginManagerProvider();

    public LoginManagerProvider() {
        super(0);
    }

    @Override
    public final LoginCallbackManager invoke() {
        return LoginCallbackManager.Factory.create();
    }
}
