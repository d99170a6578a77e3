package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.hotel_v2.model.common.CTAData;

/** The booking button's action: its category (booking, login, soldout...), click type and CTA data. */
public class BookingBtnCta {
    private final String category;
    private final String clickType;
    private final CTAData ctaData;

    public BookingBtnCta(@BookingBtnCategory String category, String clickType, CTAData ctaData) {
        this.category = category;
        this.clickType = clickType;
        this.ctaData = ctaData;
    }

    public String getCategory() { return category; }

    public String getClickType() { return clickType; }

    public CTAData getCtaData() { return ctaData; }
}
