package com.lormevan.consumer.accountdetail.profile.modal;

import com.lormevan.consumer.core.api.model.FormValidation;

import unnamed.JsonField;

/**
 * One field of a profile form (name, email...): its label, the key it is saved under, its value,
 * how it is checked, and the error it shows.
 */
public class EditViewType {
    public String title;

    @JsonField(name = "key")
    public String tag;

    public String value;

    @JsonField(name = "validation")
    public FormValidation formValidation;

    public transient String error;

    /** The error this value gives (empty or not matching the field's pattern), or null. */
    public String validate() {
        if (formValidation == null) {
            return null;
        }
        if (value == null || value.trim().isEmpty()) {
            return formValidation.emptyError;
        }
        return formValidation.regex != null && !value.trim().matches(formValidation.regex) ? formValidation.error : null;
    }
}
