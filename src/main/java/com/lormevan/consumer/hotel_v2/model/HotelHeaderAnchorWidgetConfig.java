package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget of the hotel page's header anchor tabs, parcelled as its base writes it. */
public class HotelHeaderAnchorWidgetConfig extends OyoWidgetConfig {

    public HotelHeaderAnchorWidgetConfig() {
    }

    protected HotelHeaderAnchorWidgetConfig(Parcel in) {
        super(in);
    }

    public static HotelHeaderAnchorWidgetConfig createFromParcel(Parcel in) {
        return new HotelHeaderAnchorWidgetConfig(in);
    }

    @com.google.gson.annotations.SerializedName("data")
    public HeaderAnchorData data;

    public HeaderAnchorData getData() {
        return data;
    }
}
