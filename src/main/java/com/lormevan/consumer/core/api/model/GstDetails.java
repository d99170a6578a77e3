package com.lormevan.consumer.core.api.model;

import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/** A user's GST registration, shown on invoices: the registered name, GSTIN, contact, e-mail and address. */
public class GstDetails extends BaseModel {

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "gstin")
    public String gstin;

    @JsonField(name = "contact")
    public String contact;

    @JsonField(name = "email")
    public String email;

    @JsonField(name = "address")
    public String address;
}
