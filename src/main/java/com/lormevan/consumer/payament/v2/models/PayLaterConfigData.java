/*
 * Holds the pay-later options Gson reads from the "pay_later_options" key; the list stays null
 * when the key is absent.
 */
package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The pay-later options of a pay-later widget. */
public class PayLaterConfigData {
    @SerializedName("pay_later_options")
    private List<PayLaterOptionInfo> payLaterOptions;

    public List<PayLaterOptionInfo> getPayLaterOptions() {
        return payLaterOptions;
    }
}
