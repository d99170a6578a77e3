package com.lormevan.consumer.api.model;

import org.json.JSONObject;

import unnamed.JsonField;
import unnamed.JsonUtils;

public class CreateOrUpdateBookingRequest extends BaseModel {

    public Booking booking;
    public User user;
    @JsonField(name = "partner_info")
    public AppPartnerInfo appPartnerInfo;

    @JsonField(name = "payments")
    public Payments payments;

    /**
     * Parses the given JSON object into a new request through JsonUtils and returns it as is.
     */
    public static CreateOrUpdateBookingRequest newInstance(JSONObject data) {
        CreateOrUpdateBookingRequest bookingRequest = JsonUtils
                .fromJson(data, CreateOrUpdateBookingRequest.class);
        return bookingRequest;
    }
}
