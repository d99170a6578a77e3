package com.lormevan.consumer.core.auth.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * One way to sign in (phone, email, a social account), as the app configuration lists it.
 */
public class LoginOption extends BaseModel {

    @JsonField(name = "type")
    public int type;

    @JsonField(name = "label")
    public String label;

    public int getType() {
        return type;
    }
}
