/*
 * Holds the login form as parsed from JSON by JsonField names, with each field public and also
 * behind a plain getter. The two inputs, the forgot-password data and the verify CTA are nested
 * models, while mode and source are plain strings.
 */
package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.EditTextInputModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import unnamed.JsonField;

/**
 * The user id and password login form: its title, both inputs, the forgot-password link and the
 * verify CTA with the request it makes.
 */
public class UserIdPassword extends BaseModel {

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "user_id_input")
    public EditTextInputModel userIdInput;

    @JsonField(name = "password_input")
    public EditTextInputModel passwordInput;

    /**
     * Nests the forgot-password link and its next page, and that page in turn holds the user id
     * input it carries over.
     */
    @JsonField(name = "forgot_password")
    public ForgotPasswordData forgotPasswordData;

    @JsonField(name = "verify_cta")
    public CTA verifyCta;

    @JsonField(name = "mode")
    public String mode;

    @JsonField(name = "source")
    public String source;

    public String getTitle() {
        return title;
    }

    public EditTextInputModel getUserIdInput() {
        return userIdInput;
    }

    public EditTextInputModel getPasswordInput() {
        return passwordInput;
    }

    public ForgotPasswordData getForgotPasswordData() {
        return forgotPasswordData;
    }

    public CTA getVerifyCta() {
        return verifyCta;
    }

    public String getMode() {
        return mode;
    }

    public String getSource() {
        return source;
    }
}
