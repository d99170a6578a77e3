package com.lormevan.consumer.social_login.models;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * The answer to a user id and password sign-in.
 */
public class AuthenticateApiResponse extends BaseModel {

    @JsonField(name = "auth_mode")
    public String authMode;

    @JsonField(name = "email")
    public String email;

    @JsonField(name = "phone")
    public String phone;
}
