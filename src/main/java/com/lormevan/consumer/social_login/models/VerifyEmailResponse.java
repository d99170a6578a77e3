package com.lormevan.consumer.social_login.models;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * The answer to an email verification: the address the provider confirmed and the token that
 * proves it.
 */
public class VerifyEmailResponse extends BaseModel {

    @JsonField(name = "email")
    public String email;

    @JsonField(name = "email_verification_token")
    public String emailVerificationToken;

    public String getEmail() {
        return email;
    }

    public String getEmailVerificationToken() {
        return emailVerificationToken;
    }
}
