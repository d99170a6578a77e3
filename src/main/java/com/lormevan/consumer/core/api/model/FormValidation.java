/*
 * Holds a form field's rules and messages, filled from JSON or by the constructors; the
 * three-argument constructor leaves helperText null and neither constructor sets maxLength.
 */
package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * The rules a form field's value must meet, with the messages shown when it does not.
 */
public class FormValidation extends BaseModel {

    /**
     * Message for an empty value, kept apart from error, which is the message for a value that
     * fails regex.
     */
    @JsonField(name = "empty_error")
    public String emptyError;

    @JsonField(name = "error")
    public String error;

    @JsonField(name = "regex")
    public String regex;

    /**
     * Boxed, so an absent limit stays null rather than 0.
     */
    @JsonField(name = "max_length")
    public Integer maxLength;

    @JsonField(name = "helper_text")
    public String helperText;

    public FormValidation() {
    }

    public FormValidation(String emptyError, String error, String regex) {
        this(emptyError, error, regex, null);
    }

    public FormValidation(String emptyError, String error, String regex, String helperText) {
        this.emptyError = emptyError;
        this.error = error;
        this.regex = regex;
        this.helperText = helperText;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public String getHelperText() {
        return helperText;
    }
}
