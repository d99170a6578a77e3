package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The home city section: its title and content. */
public class CitySectionConfig extends OyoWidgetConfig {
    @SerializedName("title")
    public String title;
    @SerializedName("data")
    public CitySectionData data;
}
