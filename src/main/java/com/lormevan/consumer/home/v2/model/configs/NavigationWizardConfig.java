package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/** The membership block of the side drawer: its texts, the page it opens and its button's link. */
public class NavigationWizardConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("action_url")
    private String actionUrl;
    @SerializedName("cta_deep_link")
    private String ctaDeepLink;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getCtaDeepLink() {
        return ctaDeepLink;
    }
}
