/*
 * Recent-searches widget config whose title comes from JSON while code sets its rows. The item
 * list is transient, so Gson neither reads nor writes it. It starts empty and holds whatever
 * setItemConfigs last assigned.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.search_v2.sp1.data.model.SearchItemWithIconConfig;

import java.util.ArrayList;

/** The recent-searches widget: a title and the recent searches, one row each. */
public class RecentSearchWidgetConfig extends SearchItemWithIconConfig {
    @SerializedName("title")
    private String title;
    private transient ArrayList<RecentSearchWidgetItem> itemConfigs = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public ArrayList<RecentSearchWidgetItem> getItemConfigs() {
        return itemConfigs;
    }

    public void setItemConfigs(ArrayList<RecentSearchWidgetItem> itemConfigs) {
        this.itemConfigs = itemConfigs;
    }
}
