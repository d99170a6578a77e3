package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import unnamed.SearchResultsPlugin;

/** A search-results hotel card widget: the card's data, and the plugin of the presenter that handles it. */
public class SearchResultsHotelConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private HotelCardData data;

    public SearchResultsHotelConfig() {
    }

    public SearchResultsHotelConfig(HotelCardData data) {
        this.data = data;
    }

    public HotelCardData getData() {
        return data;
    }

    public void setPlugin(SearchResultsPlugin plugin) {
        setWidgetPlugin(plugin);
    }

    public SearchResultsPlugin getPlugin() {
        return (SearchResultsPlugin) getWidgetPlugin();
    }

    public Integer getHotelId() {
        return data != null && data.getMetaData() != null ? data.getMetaData().getId() : null;
    }

    /** The card's shortlist state, as the shortlist broadcast gives it. */
    private int shortlistState;

    /** The card's position in the results list. */
    private int position;

    public int getShortlistState() {
        return shortlistState;
    }

    public void setShortlistState(int shortlistState) {
        this.shortlistState = shortlistState;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** True only when the card's sold-out config says so. */
    public boolean soldOut() {
        return data != null && data.getSoldOutConfig() != null && Boolean.TRUE.equals(data.getSoldOutConfig().getId());
    }
}
