/*
 * Holds the search bar's three texts. Gson fills them through the SerializedName keys, or the
 * constructor builds them directly. They can only be read afterwards, since there are no setters.
 */
package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** The search bar's texts for the user's search intent. */
public class SearchData {

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("assurance_text")
    private String assuranceText;

    public SearchData(String title, String subtitle, String assuranceText) {
        this.title = title;
        this.subtitle = subtitle;
        this.assuranceText = assuranceText;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAssuranceText() {
        return assuranceText;
    }
}
