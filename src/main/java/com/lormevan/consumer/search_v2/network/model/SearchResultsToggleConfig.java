package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The search results' map/list toggle: its colours, and the icon and text of each mode. */
public class SearchResultsToggleConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private SearchResultsToggleData data;

    public SearchResultsToggleData getData() {
        return data;
    }

    public static class SearchResultsToggleData {
        @SerializedName("bg_color")
        private String bgColor;
        @SerializedName("icon_color")
        private String iconColor;
        @SerializedName("text_color")
        private String textColor;
        @SerializedName("list_icon")
        private Integer listIcon;
        @SerializedName("list_text")
        private String listText;
        @SerializedName("map_icon")
        private Integer mapIcon;
        @SerializedName("map_text")
        private String mapText;

        public String getBgColor() {
            return bgColor;
        }

        public String getIconColor() {
            return iconColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public Integer getListIcon() {
            return listIcon;
        }

        public String getListText() {
            return listText;
        }

        public Integer getMapIcon() {
            return mapIcon;
        }

        public String getMapText() {
            return mapText;
        }
    }
}
