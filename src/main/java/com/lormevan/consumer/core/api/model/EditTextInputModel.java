package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * One text input of a server-built form: its hint, input type, rules, the request key its value
 * is sent under, and the value it holds.
 */
public class EditTextInputModel extends BaseModel {

    @JsonField(name = "placeholder")
    public String placeholder;

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "api_param")
    public String apiParam;

    @JsonField(name = "validation")
    public FormValidation validationMetaData;

    @JsonField(name = "current_value")
    public String stateCurrentValue;

    public String getPlaceholder() {
        return placeholder;
    }

    public String getType() {
        return type;
    }

    public String getApiParam() {
        return apiParam;
    }

    public FormValidation getValidationMetaData() {
        return validationMetaData;
    }

    public void setStateCurrentValue(String value) {
        stateCurrentValue = value;
    }
}
