package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * The rules a form field's value must meet, with the messages shown when it does not.
 */
public class FormValidation extends BaseModel {

    @JsonField(name = "empty_error")
    public String emptyError;

    @JsonField(name = "error")
    public String error;

    @JsonField(name = "regex")
    public String regex;

    @JsonField(name = "max_length")
    public Integer maxLength;

    @JsonField(name = "helper_text")
    public String helperText;

    public Integer getMaxLength() {
        return maxLength;
    }

    public String getHelperText() {
        return helperText;
    }
}
