package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * Settings of the user's country from the app configuration.
 */
public class CountryConfig extends BaseModel {

    @JsonField(name = "country_code")
    public String countryCode;

    @JsonField(name = "phone_code")
    public String phoneCode;
}
