package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/** One entry of the side drawer as the server sends it: its type, title and the url it opens. */
public class NavigationDrawerListItemConfig {
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("action_url")
    private String actionUrl;

    /** "sub_menu_money" and "sub_menu_cash" rows show that wallet's balance. */
    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
