/*
 * Wallet section config parsed by Gson, with a title, wallet data, inline footer data and a fixed
 * type key.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.WalletsData;

import unnamed.WalletPlugin;

/** The home page's wallet section: its title, cards and footer link; the plugin handles the chosen wallet. */
public class WalletSectionConfig extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;

    @SerializedName("data")
    private WalletsData data;

    @SerializedName("inline_data")
    private InlineData inlineData;

    public String getTitle() {
        return title;
    }

    public WalletsData getData() {
        return data;
    }

    public InlineData getInlineData() {
        return inlineData;
    }

    @Override
    public WalletPlugin getWidgetPlugin() {
        // Narrows the base plugin by a cast: a plugin of another type set on this config throws
        // ClassCastException here, while a null plugin passes through as null.
        return (WalletPlugin) super.getWidgetPlugin();
    }

    @Override
    public String getType() {
        return "wallet_section";
    }
}
