package com.lormevan.consumer.auth.model;

import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.EditTextInputModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import unnamed.JsonField;

/**
 * The forgot-password page opened from the login form, with the user id input it carries over and
 * the CTA whose request sends the reset link.
 */
public class ForgotPasswordNextPageData extends BaseModel {

    @JsonField(name = "user_id_input")
    public EditTextInputModel forgottenUserIdInput;

    @JsonField(name = "cta")
    public CTA cta;

    public EditTextInputModel getForgottenUserIdInput() {
        return forgottenUserIdInput;
    }

    public void setForgottenUserIdInput(EditTextInputModel input) {
        forgottenUserIdInput = input;
    }
}
