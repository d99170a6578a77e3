package com.lormevan.consumer.core.auth.model;

import com.lormevan.consumer.api.model.BaseModel;

import java.util.List;

import unnamed.JsonField;

/**
 * The sign-in options of the app configuration, in display order.
 */
public class LoginOptionModel extends BaseModel {

    @JsonField(name = "login_options")
    private List<LoginOption> loginOptions;

    public List<LoginOption> getLoginOptions() {
        return loginOptions;
    }
}
