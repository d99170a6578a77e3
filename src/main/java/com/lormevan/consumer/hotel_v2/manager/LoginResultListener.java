package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.api.model.User;

/** Hears how a sign-in started from the booking button ends. */
public interface LoginResultListener {
    void onLoginStarted();

    void onLoginSuccess(User user);

    void onLoginFailed(String error);
}
