package com.lormevan.consumer.api.model;

import unnamed.JsonField;

/**
 * The invite-and-earn offer shown on the wallet cash screen: the call to action, its text and the
 * amount a friend's sign-up earns.
 */
public class OyoCashConfig extends BaseModel {
    @JsonField(name = "label")
    public String label;

    @JsonField(name = "text")
    public String text;

    @JsonField(name = "amount")
    public String amount;

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }
}
