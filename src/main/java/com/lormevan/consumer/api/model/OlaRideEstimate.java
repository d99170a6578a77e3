/*
 * Holds a fare range (amount_min to amount_max) and a distance for one category, parsed from JSON,
 * and finds the estimate for a given category in a list.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import java.util.List;

import unnamed.AppUtils;
import unnamed.JsonField;
import unnamed.JsonUtils;

public class OlaRideEstimate extends BaseModel {
    public String category;
    @JsonField(value = "amount_min")
    public int amountMin;
    @JsonField(value = "amount_max")
    public int amountMax;

    public float distance;

    public static OlaRideEstimate newInstance(String json) {
        return JsonUtils.fromJson(json, OlaRideEstimate.class);
    }

    /**
     * Returns the first estimate whose category equals the given one exactly; an empty category,
     * an empty list or no match gives null, and an estimate with a null category throws
     * NullPointerException.
     */
    public static OlaRideEstimate getCarRideEstimate(String category, List<OlaRideEstimate> rideEstimates) {
        if (TextUtils.isEmpty(category) || AppUtils.isCollectionEmpty(rideEstimates))
            return null;
        for (OlaRideEstimate estimate : rideEstimates) {
            if (estimate.category.equals(category)) {
                return estimate;
            }
        }
        return null;
    }
}
