package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The results list's banner that asks to change the dates: a title, a CTA text and its action. */
public class SearchResultsUpdateDateConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private SearchResultsUpdateDateData data;

    public SearchResultsUpdateDateData getData() {
        return data;
    }

    public static class SearchResultsUpdateDateData {
        @SerializedName("title")
        private String title;
        @SerializedName("cta_text")
        private String ctaText;
        @SerializedName("action_url")
        private String actionUrl;

        public String getTitle() {
            return title;
        }

        public String getCtaText() {
            return ctaText;
        }

        public String getActionUrl() {
            return actionUrl;
        }
    }
}
