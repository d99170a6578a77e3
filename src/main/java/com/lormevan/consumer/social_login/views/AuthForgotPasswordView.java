package com.lormevan.consumer.social_login.views;

/**
 * The forgot-password form as ForgotPasswordPresenter drives it.
 */
public interface AuthForgotPasswordView {
    void setLoader(boolean show);

    void setError(String message);
}
