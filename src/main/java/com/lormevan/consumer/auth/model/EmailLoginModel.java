package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.core.auth.model.LoginOption;

import unnamed.JsonField;

/**
 * The email (user id and password) login option of the app configuration.
 */
public class EmailLoginModel extends LoginOption {

    @JsonField(name = "source")
    public String source;

    @JsonField(name = "data")
    public UserIdPassword data;

    public String getSource() {
        return source;
    }

    public UserIdPassword getData() {
        return data;
    }
}
