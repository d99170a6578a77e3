/*
 * Carries a booking CTA's request body, the guest's details and extra request data, serialized
 * under snake_case keys. The one-argument constructor sets only body. The six-argument constructor
 * chains to it first and then sets the rest, so body is set the same way in both. Body, guest info
 * and corporate message can be replaced later through setters.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.BaseModel;

import unnamed.JsonField;

/** What a booking CTA sends: the CTA's request body and the guest's details. */
public class HotelUpdateInfo extends BaseModel {
    @JsonField(name = "body")
    private JsonObject body;
    @JsonField(name = "user_info")
    private BookingUserInfo bookingUserInfo;

    @JsonField(name = "request_json")
    private String requestJson;
    /**
     * The caller's map is stored by reference, so later changes to it show here.
     */
    @JsonField(name = "pricing_state")
    private java.util.Map<String, Boolean> pricingState;
    @JsonField(name = "corporate_mode_message")
    private String corporateModeMessage;
    @JsonField(name = "deeplink_url")
    private String deeplinkUrl;

    public HotelUpdateInfo(JsonObject body) {
        this.body = body;
    }

    public HotelUpdateInfo(String requestJson, java.util.Map<String, Boolean> pricingState, JsonObject body,
            BookingUserInfo bookingUserInfo, String corporateModeMessage, String deeplinkUrl) {
        this(body);
        this.requestJson = requestJson;
        this.pricingState = pricingState;
        this.bookingUserInfo = bookingUserInfo;
        this.corporateModeMessage = corporateModeMessage;
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getCorporateModeMessage() { return corporateModeMessage; }
    public void setCorporateModeMessage(String message) { corporateModeMessage = message; }

    public void setBody(JsonObject body) { this.body = body; }

    public BookingUserInfo getBookingUserInfo() { return bookingUserInfo; }

    public void setBookingUserInfo(BookingUserInfo bookingUserInfo) { this.bookingUserInfo = bookingUserInfo; }
}
