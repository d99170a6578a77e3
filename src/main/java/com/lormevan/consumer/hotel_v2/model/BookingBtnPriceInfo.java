package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.api.model.TaxInfo;

/** The price the booking button shows, with its tax info. */
public class BookingBtnPriceInfo {
    private final String price;
    private final TaxInfo taxInfo;

    public BookingBtnPriceInfo(String price, TaxInfo taxInfo) {
        this.price = price;
        this.taxInfo = taxInfo;
    }

    public String getPrice() { return price; }

    public TaxInfo getTaxInfo() { return taxInfo; }
}
