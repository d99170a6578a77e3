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

    /** Set by the options view: the first option is the primary one; the hint is offered. */
    public transient boolean primaryLoginOption;
    public transient boolean phoneHintActive;

    /** The number typed for this option, with its country's dial code. */
    public transient String phoneNumber;
    public transient String countryCode;

    public void setPrimaryLoginOption(boolean primaryLoginOption) {
        this.primaryLoginOption = primaryLoginOption;
    }

    public void setPhoneHintActive(boolean phoneHintActive) {
        this.phoneHintActive = phoneHintActive;
    }

    public JsonObject getBureauData() {
        return bureauData;
    }
}
