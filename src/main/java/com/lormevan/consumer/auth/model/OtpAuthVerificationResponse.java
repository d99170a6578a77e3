package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.api.model.User;

import unnamed.JsonField;

/**
 * The answer of the OTP check of sign-up: whether the code was right, the token that stands for
 * it in the sign-up request, and the account of the number when there is one.
 */
public class OtpAuthVerificationResponse {
    @JsonField(name = "otp_valid")
    public boolean otpValid;

    @JsonField(name = "otp_auth_token")
    public String otpAuthToken;

    public User user;

    public boolean isOtpValid() {
        return otpValid;
    }

    public String getOtpAuthToken() {
        return otpAuthToken;
    }

    public User getUser() {
        return user;
    }
}
