/*
 * Builds one discount line field by field through setters. The display amount maps from the
 * display_amount JSON key, and the subtitle can hold several lines.
 */
package com.lormevan.consumer.booking.model;

import java.util.List;

import unnamed.JsonField;

/** One discount line of a booking's bill: coupon or wallet money. */
public class DiscountHash {
    private String type;
    private String title;
    /**
     * Raw amount as a double; displayAmount carries the formatted text.
     */
    private double amount;
    @JsonField(name = "display_amount")
    private String displayAmount;
    private List<String> subtitle;

    public void setType(String type) { this.type = type; }

    public void setTitle(String title) { this.title = title; }

    public void setAmount(double amount) { this.amount = amount; }

    public void setDisplayAmount(String displayAmount) { this.displayAmount = displayAmount; }

    public void setSubtitle(List<String> subtitle) { this.subtitle = subtitle; }
}
