package com.lormevan.consumer.api.model;

import unnamed.JsonField;

/** The guest a booking is made for. */
public class Guest {
    @JsonField(name = "phone")
    public String guestPhone;
}
