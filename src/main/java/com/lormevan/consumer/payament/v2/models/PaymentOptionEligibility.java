package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

/** Whether a payment mode may be used for this order, and the message shown when it may not. */
public class PaymentOptionEligibility {
    @SerializedName("payment_mode")
    public String paymentMode;
    @SerializedName("eligibility_type")
    public String eligibilityType;
    @SerializedName("disability_message")
    public String disabilityMessage;

    public String getDisabilityMessage() {
        return disabilityMessage;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getEligibilityType() {
        return eligibilityType;
    }
}
