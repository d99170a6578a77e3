/*
 * Serializable room price range read from the JSON keys "min" and "max", plus the "config" array
 * as bedConfig.
 */
package com.lormevan.consumer.api.model;

import java.io.Serializable;

import unnamed.JsonField;

public class RoomPricing implements Serializable{
    @JsonField(value = "config")
    public int[] bedConfig;
    @JsonField(value = "max")
    public int maxPrice;
    @JsonField(value = "min")
    public int minPrice;
}
