package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable;

/** A header tab of the amenities page, anchored to its amenity category. */
public class HeaderAnchorModel implements HeaderAnchorable {
    private String headerText;

    @Override
    public String getHeaderText() {
        return headerText;
    }

    @com.google.gson.annotations.SerializedName("widget_id")
    private int widgetId;

    public int getWidgetId() {
        return widgetId;
    }
}
