package com.lormevan.consumer.home.v2.model;

import com.google.gson.annotations.SerializedName;

/** The home header: its icon CTA and search bar, and whether the old search bar shows instead. */
public class HomeHeaderData {
    @SerializedName("icon_cta")
    private IconActionCta iconCta;
    @SerializedName("search_bar")
    private SearchBarData searchBarData;
    @SerializedName("show_old_search_bar")
    private boolean showOldSearchBar;

    public HomeHeaderData(IconActionCta iconCta, SearchBarData searchBarData) {
        this.iconCta = iconCta;
        this.searchBarData = searchBarData;
    }

    public boolean shouldShowOldSearchBar() {
        return showOldSearchBar;
    }
}
