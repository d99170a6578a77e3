package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The home's card of a booking still waiting for payment (type 294). */
public class UnprocessedBookingsConfig extends OyoWidgetConfig {
    @SerializedName("data")
    private UnprocessedBookingsData data;

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    public UnprocessedBookingsData getData() {
        return data;
    }
}
