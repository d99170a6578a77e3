package com.lormevan.consumer.social_login;

import com.lormevan.consumer.api.model.User;

/** Opens the phone number and OTP step under its title, for the user when known. */
public class PhoneOtpFragmentInitConfig {
    public final String title;
    public final boolean isSkipAllowed;
    public final User user;
    public final String screenName;

    public PhoneOtpFragmentInitConfig(String title, boolean isSkipAllowed, User user, String screenName) {
        this.title = title;
        this.isSkipAllowed = isSkipAllowed;
        this.user = user;
        this.screenName = screenName;
    }
}
