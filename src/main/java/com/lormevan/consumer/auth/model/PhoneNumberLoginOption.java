package com.lormevan.consumer.auth.model;

import com.google.gson.JsonObject;
import com.lormevan.consumer.core.auth.model.LoginOption;

import unnamed.JsonField;

/**
 * Sign-in by phone number and OTP (type 1), with the device-check data the server sends for it.
 */
public class PhoneNumberLoginOption extends LoginOption {

    @JsonField(name = "bureau_data")
    public JsonObject bureauData;

    public JsonObject getBureauData() {
        return bureauData;
    }
}
