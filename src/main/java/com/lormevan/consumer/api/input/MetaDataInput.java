/*
 * JSON input for a booking's metadata with snake_case keys. itemName is read under its own field
 * name, both counts default to 0, and bookingId may stay null.
 */
package com.lormevan.consumer.api.input;

import unnamed.JsonExpose;
import unnamed.JsonField;

public class MetaDataInput {

    @JsonExpose
    public String itemName;

    @JsonExpose
    @JsonField(name = "booking_id")
    public Integer bookingId;

    @JsonExpose
    @JsonField(name = "tea_count")
    public int teaCount;

    @JsonExpose
    @JsonField(name = "coffee_count")
    public int coffeeCount;

    @JsonExpose
    @JsonField(name = "other_instructions")
    public String otherInstructions;
}
