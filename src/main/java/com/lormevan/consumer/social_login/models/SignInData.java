package com.lormevan.consumer.social_login.models;

import com.lormevan.consumer.api.model.User;

import unnamed.JsonField;

/** A sign-in answer of type 3: the signed-in user. */
public class SignInData extends AuthResponseData {
    @JsonField(name = "user")
    public User user;
}
