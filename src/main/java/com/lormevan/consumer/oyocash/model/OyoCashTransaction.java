package com.lormevan.consumer.oyocash.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/**
 * One wallet entry: what it was for, when, and the amount added ("credit") or spent ("debit").
 */
public class OyoCashTransaction extends BaseModel {
    @JsonField(name = "title")
    public String title;

    @JsonField(name = "date")
    public String date;

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "amount")
    public long amount;

    public boolean isCredit() {
        return "credit".equals(type);
    }
}
