/*
 * Holds the fields of a payment gateway reply, each bound through JsonField to an upper-case key,
 * plus booking_id read as an int.
 */
package com.lormevan.consumer.api.model;

import unnamed.JsonField;

public class GatewayParams extends BaseModel {

    @JsonField(name = "RES_CODE")
    public String resCode;

    @JsonField(name = "MER_TXN_ID")
    public String merAppID;

    @JsonField(name = "WPAY_TXN_ID")
    public String txnID;

    @JsonField(name = "PAYMENTMODE")
    public String paymentMode;

    @JsonField(name = "MSG_HASH")
    public String msgHash;

    @JsonField(name = "booking_id")
    public int bookingID;

    @JsonField(name = "DATA_PICKUP_CODE")
    public String dataPickupCode;

}
