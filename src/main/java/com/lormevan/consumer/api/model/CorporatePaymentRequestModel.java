package com.lormevan.consumer.api.model;

import unnamed.abm;

public class CorporatePaymentRequestModel extends BaseModel {

    @abm(a = "payment_type")
    public String paymentType;
    /**
     * A primitive, so an unset amount is 0 rather than null.
     */
    public long amount;

}
