package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The search results footer's filter widget; its left filter holds the sort options. */
public class SearchResultsFooterFilterConfig extends OyoWidgetConfig {

    @SerializedName("data")
    public SearchResultsFooterFilterData data;

    public static class SearchResultsFooterFilterData {

        @SerializedName("left_filter")
        public LeftFilter leftFilter;

        public static class LeftFilter {

            @SerializedName("data")
            public LeftFilterData data;

            /** The sort options' title and the options. */
            public static class LeftFilterData {

                @SerializedName("title")
                public String title;

                @SerializedName("content")
                public List<FilterContent> filterContents;

                /** One sort option: its icon code, text, and whether it is applied now. */
                public static class FilterContent {

                    @SerializedName("icon_code")
                    public Integer iconCode;

                    @SerializedName("text")
                    public String text;

                    @SerializedName("is_active")
                    public Boolean isActive;
                }
            }
        }
    }
}
