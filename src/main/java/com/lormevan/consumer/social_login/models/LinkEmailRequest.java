package com.lormevan.consumer.social_login.models;

import unnamed.JsonField;

/** Adds a verified email to the account. */
public class LinkEmailRequest extends LinkAccountRequest {
    @JsonField(name = "email")
    public String email;
}
