/*
 * Builds the gateway_parameters payload for the "payzapp" payment mode from a result Bundle and a
 * booking id.
 */
package com.lormevan.consumer.api.model;

import android.os.Bundle;

import unnamed.JsonField;

public class PayzappSuccessModel extends BaseModel {

    @JsonField(value = "gateway_parameters")
    public GatewayParams params;

    /**
     * Replaces any earlier params; a key absent from the Bundle leaves that field null.
     */
    public void populateParams(Bundle data, int bookingID) {
        params = new GatewayParams();
        params.paymentMode = "payzapp";
        params.merAppID = data.getString("MerTxnId");
        params.txnID = data.getString("WibmoTxnId");
        params.msgHash = data.getString("MsgHash");
        params.resCode = data.getString("ResCode");
        params.dataPickupCode = data.getString("DataPickUpCode");
        params.bookingID = bookingID;
    }
}
