package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget of the hotel page's header, parcelled as its base writes it. */
public class HotelHeaderWidgetConfig extends OyoWidgetConfig {

    public HotelHeaderWidgetConfig() {
    }

    protected HotelHeaderWidgetConfig(Parcel in) {
        super(in);
    }

    public static HotelHeaderWidgetConfig createFromParcel(Parcel in) {
        return new HotelHeaderWidgetConfig(in);
    }

    @com.google.gson.annotations.SerializedName("data")
    public HotelHeaderData data;

    public HotelHeaderData getData() {
        return data;
    }
}
