package com.lormevan.consumer.api.model;

import java.util.HashMap;
import java.util.Map;

/** The offer discounts on a booking, by offer name. */
public class OfferDiscount {
    public HashMap<String, Double> discounts;

    public Map<String, Double> toMap() {
        return discounts != null ? discounts : new HashMap<>();
    }
}
