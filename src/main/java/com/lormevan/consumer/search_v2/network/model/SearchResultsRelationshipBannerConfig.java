package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The results list's relationship-mode banner. */
public class SearchResultsRelationshipBannerConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private SearchResultsRelationshipBannerData data;

    public SearchResultsRelationshipBannerData getData() {
        return data;
    }
}
