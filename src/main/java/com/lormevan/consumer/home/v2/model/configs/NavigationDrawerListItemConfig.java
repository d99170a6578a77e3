package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/** One entry of the side drawer as the server sends it: its title and the url it opens. */
public class NavigationDrawerListItemConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("action_url")
    private String actionUrl;

    public String getTitle() {
        return title;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
