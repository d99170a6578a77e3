package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import unnamed.WalletPlugin;

/** The home page's wallet section: its title; the plugin handles the chosen wallet. */
public class WalletSectionConfig extends OyoWidgetConfig {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    @Override
    public WalletPlugin getWidgetPlugin() {
        return (WalletPlugin) super.getWidgetPlugin();
    }

    @Override
    public String getType() {
        return "wallet_section";
    }
}
