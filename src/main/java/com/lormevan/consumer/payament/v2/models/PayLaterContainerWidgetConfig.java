package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The pay-later section of the payment page: its title and its items. */
public class PayLaterContainerWidgetConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private List<PaymentOptionItemConfig> data;

    public String getTitle() {
        return title;
    }

    public List<PaymentOptionItemConfig> getData() {
        return data;
    }
}
