package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget config that a screen shows as a message stuck to its footer. */
public class StickyMessageConfig extends OyoWidgetConfig {

    @com.google.gson.annotations.SerializedName("data")
    public StickyMessageData data;
}
