package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;

/** A hotel card's prices as the search results send them. */
public class PricingData implements java.io.Serializable {

    @SerializedName("discounted_price")
    private Double discountedPrice;

    public Double getDiscountedPrice() {
        return discountedPrice;
    }
}
