package com.lormevan.consumer.home.v2.model.configs;

import google.place.details.model.SearchLocation;

/** One recent search of a recent-searches widget: the search and the text of its row. */
public class RecentSearchWidgetItem {
    private final SearchLocation searchLocation;
    private final String title;

    public RecentSearchWidgetItem(SearchLocation searchLocation, String title) {
        this.searchLocation = searchLocation;
        this.title = title;
    }

    public SearchLocation getSearchLocation() {
        return searchLocation;
    }

    public String getTitle() {
        return title;
    }
}
