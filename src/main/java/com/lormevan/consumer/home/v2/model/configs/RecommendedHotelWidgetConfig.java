/*
 * Widget config that mixes server fields, which Gson reads by serialized name, with transient
 * fields that only code sets: the loaded hotel response, two millisecond timestamps and a data
 * state. Gson skips those transient fields, so a freshly parsed config starts with a null
 * response, zero times and state 0. Callers fill them in through the setters as loading goes on.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The home's recommended hotels widget: its title, hotels (inline or from its url) and their load state. */
public class RecommendedHotelWidgetConfig extends OyoWidgetConfig {
    @SerializedName("data_source")
    public String dataSource;
    @SerializedName("data_url")
    public String dataUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("inline_data")
    private InlineData inlineData;
    private transient HomeHotelResponseV2 hotelDataResponse;
    private transient long lastDataUpdateTimeMillis;
    private transient long dataExpiryTimeMillis;
    private transient int dataState;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public InlineData getInlineData() {
        return inlineData;
    }

    public void setInlineData(InlineData inlineData) {
        this.inlineData = inlineData;
    }

    public HomeHotelResponseV2 getHotelDataResponse() {
        return hotelDataResponse;
    }

    public void setHotelDataResponse(HomeHotelResponseV2 hotelDataResponse) {
        this.hotelDataResponse = hotelDataResponse;
    }

    public long getLastDataUpdateTimeMillis() {
        return lastDataUpdateTimeMillis;
    }

    public void setLastDataUpdateTimeMillis(long millis) {
        lastDataUpdateTimeMillis = millis;
    }

    public long getDataExpiryTimeMillis() {
        return dataExpiryTimeMillis;
    }

    public void setDataExpiryTimeMillis(long millis) {
        dataExpiryTimeMillis = millis;
    }

    /**
     * The setter stores any int it receives; the DataState marks on both accessors are the only
     * constraint on the value.
     */
    @DataState
    public int getDataState() {
        return dataState;
    }

    public void setDataState(@DataState int dataState) {
        this.dataState = dataState;
    }
}
