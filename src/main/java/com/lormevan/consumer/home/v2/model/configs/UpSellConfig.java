/*
 * Up-sell widget config parsed by Gson, whose entries sit one level down under data.content_list.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.UpSellItem;

import java.util.List;

/** The home up-sell widget: its title and entries. */
public class UpSellConfig extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private Data data;

    public String getTitle() {
        return title;
    }

    /**
     * Flattens the nested data: returns null when the data object is absent, and also null when it
     * exists without a content_list.
     */
    public List<UpSellItem> getItems() {
        return data == null ? null : data.items;
    }

    public static class Data {
        @SerializedName("content_list")
        public List<UpSellItem> items;
    }
}
