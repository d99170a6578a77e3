package com.lormevan.consumer.social_login.models;

import unnamed.JsonField;

/** Adds a verified phone number to the account. */
public class LinkNumberRequest extends LinkAccountRequest {
    @JsonField(name = "country_code")
    public String countryCode;

    @JsonField(name = "phone")
    public String phone;
}
