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
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("bg_image_url")
    private String bgImageUrl;
    @SerializedName("bg_gradient")
    private Gradient bgGradient;
    @SerializedName("hint")
    private String hint;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public Gradient getBgGradient() {
        return bgGradient;
    }

    public String getHint() {
        return hint;
    }

    /** A background running from one colour ("#RRGGBB") to the other: the search page's gradient. */
    public static class Gradient extends com.lormevan.consumer.search_v2.network.model.SearchBgGradientData {
    }
}
