package com.lormevan.consumer.home.v2.model;

import com.google.gson.annotations.SerializedName;

/** The home header's search bar: its hint, the page it opens, and its icon and colours. */
public class SearchBarData {
    @SerializedName("hint")
    private String hint;
    @SerializedName("action_url")
    private String actionUrl;
    @SerializedName("icon_code")
    private int iconCode;
    @SerializedName("bg_color")
    private int bgColor;
    @SerializedName("text_color")
    private int textColor;

    public SearchBarData(String hint, String actionUrl, int iconCode, int bgColor, int textColor) {
        this.hint = hint;
        this.actionUrl = actionUrl;
        this.iconCode = iconCode;
        this.bgColor = bgColor;
        this.textColor = textColor;
    }
}
