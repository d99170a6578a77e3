/*
 * The pay-later item of the payment page: it reports type 2008 through TYPE_PAY_LATER and carries
 * its options under the "data" key as PayLaterConfigData.
 */
package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

/** The payment page's pay-later item (type 2008). */
public class PayLaterWidgetConfig extends PaymentOptionItemConfig {
    public static final int TYPE_PAY_LATER = 2008;

    @SerializedName("data")
    private PayLaterConfigData data;

    @Override
    public int getTypeInt() {
        return TYPE_PAY_LATER;
    }

    public PayLaterConfigData getData() {
        return data;
    }
}
