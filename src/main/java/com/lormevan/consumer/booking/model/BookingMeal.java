/*
 * A parsed booked meal: a whole-number amount and its category code, read through getters, with
 * the display text left as a public field.
 */
package com.lormevan.consumer.booking.model;

import unnamed.JsonField;

/** A meal added to a booking. */
public class BookingMeal {
    private int amount;
    @JsonField(name = "display_amount")
    public String displayAmount;
    @JsonField(name = "category_code")
    private String categoryCode;

    public int getAmount() { return amount; }

    public String getCategoryCode() { return categoryCode; }
}
