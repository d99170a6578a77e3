package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A block of the side drawer as the server sends it: its title, its rows, and where its data
 * comes from ("api" with a data url, or the app itself).
 */
public class NavigationDrawerItemConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("data_source")
    private String dataSource;
    @SerializedName("data_url")
    private String dataUrl;
    @SerializedName("data")
    private Data data;
    /** Whether the drawer should refresh this block itself; a presenter that refreshes it clears this. */
    private transient boolean shouldRefresh = true;

    public String getTitle() {
        return title;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public Data getData() {
        return data;
    }

    public void setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    public static class Data {
        @SerializedName("content_list")
        private ArrayList<NavigationDrawerListItemConfig> contentList;

        public ArrayList<NavigationDrawerListItemConfig> getContentList() {
            return contentList;
        }
    }
}
