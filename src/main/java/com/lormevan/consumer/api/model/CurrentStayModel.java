/*
 * Carries a request type and a booking id, both marked JsonFlagged, for a current-stay request.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;
import unnamed.JsonFlagged;

public class CurrentStayModel extends BaseModel {
    @JsonFlagged
    @JsonField(name = "request_type")
    public String requestType;

    @JsonFlagged
    @JsonField(name = "booking_id")
    public int bookingId;

}
