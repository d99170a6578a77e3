/*
 * Pairs a consent question's text with its key.
 */
package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * A consent question asked under GDPR.
 */
public class GdprQuestion extends BaseModel {

    @JsonField(name = "key")
    public String key;

    @JsonField(name = "question")
    public String question;
}
