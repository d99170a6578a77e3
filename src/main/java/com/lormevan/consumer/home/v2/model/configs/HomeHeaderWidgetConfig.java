/*
 * Widget config whose single field, the header data, is filled by Gson from the JSON "data" key or
 * passed to the constructor.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.HomeHeaderData;

/** The home header widget ("home_header"). */
public class HomeHeaderWidgetConfig extends OyoWidgetConfig {
    @SerializedName("data")
    private HomeHeaderData data;

    public HomeHeaderWidgetConfig(HomeHeaderData data) {
        this.data = data;
    }

    public HomeHeaderData getData() {
        return data;
    }
}
