package com.lormevan.consumer.search_v2.sp1.data.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** Search page 1's popular localities of a city: each opens a locality (or city) search. */
public class SearchPage1PopularLocalitiesConfig extends OyoWidgetConfig {

    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private Data data;

    public String getTitle() {
        return title;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("city_id")
        private Integer cityId;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("localities")
        private List<LocalityData> localities;

        public Integer getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public List<LocalityData> getLocalities() {
            return localities;
        }
    }

    public static class LocalityData {
        @SerializedName("display_name")
        private String displayName;
        @SerializedName("action_url")
        private String actionUrl;
        @SerializedName("place_id")
        private String placeId;
        @SerializedName("city_search")
        private Boolean citySearch;

        public String getDisplayName() {
            return displayName;
        }

        public String getActionUrl() {
            return actionUrl;
        }

        public String getPlaceId() {
            return placeId;
        }

        public Boolean getCitySearch() {
            return citySearch;
        }
    }
}
