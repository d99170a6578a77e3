package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The search results header's filter widget: the filter button and the quick filter chips. */
public class SearchResultsHeaderFilterConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private HeaderFiltersData data;

    public HeaderFiltersData getData() {
        return data;
    }
}
