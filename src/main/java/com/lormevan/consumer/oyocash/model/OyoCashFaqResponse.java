/*
 * The FAQ call's answer: one header plus its list of question entries, read from JSON.
 */
package com.lormevan.consumer.oyocash.model;

import com.lormevan.consumer.api.model.BaseModel;

import java.util.List;

import unnamed.JsonField;

public class OyoCashFaqResponse extends BaseModel {
    @JsonField(name = "header")
    public FaqHeaderData header;

    @JsonField(name = "faqs")
    public List<FaqModel> faqs;
}
