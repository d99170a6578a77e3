package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;

/** Texts and background gradient of the relationship-mode banner. */
public class SearchResultsRelationshipBannerData {
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("bottom_text")
    private String bottomText;
    @SerializedName("bg_gradient")
    private SearchBgGradientData bgGradient;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBottomText() {
        return bottomText;
    }

    public SearchBgGradientData getBgGradient() {
        return bgGradient;
    }
}
