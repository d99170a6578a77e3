/*
 * Pickup reply parsed from JSON: a code and message, the ride estimates read from the
 * ride_estimate key, and the car categories offered.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class OlaPickupResponse extends BaseModel {
    public String code;
    public String message;

    @JsonField(value = "ride_estimate")
    public List<OlaRideEstimate> rideEstimate;
    public List<OlaCarInfo> categories;

    public static OlaPickupResponse newInstance(String json) {
        return JsonUtils.fromJson(json, OlaPickupResponse.class);

    }
}
