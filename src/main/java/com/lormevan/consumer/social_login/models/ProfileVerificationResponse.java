package com.lormevan.consumer.social_login.models;

import unnamed.JsonField;

/** The answer to a profile verification: whether the phone number or email is now verified. */
public class ProfileVerificationResponse {
    @JsonField(name = "verified")
    public Boolean verified;
}
