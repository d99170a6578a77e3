package com.lormevan.consumer.auth.model;

/**
 * The name, e-mail and referral code that a new user types on the OTP step.
 */
public class UserEnteredDetails {
    private final String name;
    private final String email;
    private final String referralCode;

    public UserEnteredDetails(String name, String email, String referralCode) {
        this.name = name;
        this.email = email;
        this.referralCode = referralCode;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getReferralCode() {
        return referralCode;
    }
}
