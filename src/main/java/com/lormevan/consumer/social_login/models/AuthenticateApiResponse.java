/*
 * Holds the sign-in answer as public fields, each read from the JSON key that its JsonField names.
 */
package com.lormevan.consumer.social_login.models;

import com.google.gson.annotations.JsonAdapter;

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

    /**
     * ByType picks a class from the "type" key inside data: 1 gives OnBoardingData, 2
     * LinkAccountData, 3 SignInData, and a missing, null or other value the plain
     * AuthResponseData. For example, {"type":2} comes back as a LinkAccountData.
     */
    @JsonField(name = "data")
    @JsonAdapter(AuthResponseData.ByType.class)
    public AuthResponseData data;

    @JsonField(name = "host_id")
    public String hostId;

    @JsonField(name = "vibe_code")
    public String vibeCode;

    @JsonField(name = "room_type")
    public String roomType;

    @JsonField(name = "user_name")
    public String userName;

    @JsonField(name = "country_code")
    public String countryCode;
}
