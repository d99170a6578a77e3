package com.lormevan.consumer.search.city.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The search page's widgets as the home fetches them ahead. */
public class SearchWidgetListResponse {
    @SerializedName("widgets")
    public List<OyoWidgetConfig> widgets;
}
