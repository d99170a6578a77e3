/*
 * Holds the hotel pricing widget's actual and final price, discount, mystery-offer flag and coupon
 * code for analytics, as public boxed fields that stay null until set.
 */
package com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo;

import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo;

/** The hotel_pricing widget's prices as analytics sees them. */
public class HotelPricingAnalyticsInfo extends HotelWidgetAnalyticsInfo {
    public Double actualPrice, finalPrice, discount;
    public Boolean mysteryOffer;
    public String couponCode;

    public Double getActualPrice() { return actualPrice; }
    public Double getFinalPrice() { return finalPrice; }
    public Double getDiscount() { return discount; }
    /**
     * Returns the boxed flag, so it is null when the flag was never set.
     */
    public Boolean isMysteryOffer() { return mysteryOffer; }
}
