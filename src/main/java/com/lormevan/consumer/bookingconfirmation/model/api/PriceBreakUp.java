package com.lormevan.consumer.bookingconfirmation.model.api;

/** One line of a price breakup. */
public class PriceBreakUp {
    private String title;
    private String price;

    public String getPrice() { return price; }
}
