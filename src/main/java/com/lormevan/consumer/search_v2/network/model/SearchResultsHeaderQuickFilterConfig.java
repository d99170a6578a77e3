/*
 * Models the results header's quick filter chips as Gson reads them. data holds a content list,
 * and each entry is a Content chip whose equals and hashCode both use title, icon code and
 * selected state, so equal chips hash alike.
 */
package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;
import java.util.Objects;

/** The search results header's quick filter chips. */
public class SearchResultsHeaderQuickFilterConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private SearchResultsHeaderQuickFilterData data;

    public SearchResultsHeaderQuickFilterData getData() {
        return data;
    }

    public static class SearchResultsHeaderQuickFilterData {

        @SerializedName("content_list")
        private List<Content> contentList;

        public List<Content> getContentList() {
            return contentList;
        }

        /** One chip: its title, icon code and whether the filter is applied; equal when all three are. */
        public static class Content {

            @SerializedName("title")
            private String title;

            @SerializedName("icon_code")
            private Integer iconCode;

            @SerializedName("is_selected")
            private Boolean isSelected;

            public String getTitle() {
                return title;
            }

            public Integer getIconCode() {
                return iconCode;
            }

            /**
             * Returns the boxed value, which is null when the JSON has no is_selected; unboxing it
             * to boolean then throws.
             */
            public Boolean isSelected() {
                return isSelected;
            }

            @Override
            public boolean equals(Object o) {
                // instanceof also rejects null, so equals(null) is false.
                if (!(o instanceof Content)) return false;
                Content other = (Content) o;
                // Objects.equals treats two nulls as equal. For example, chips ("Pool", 7, true)
                // and ("Pool", 7, false) differ only by selection and are unequal.
                return Objects.equals(title, other.title) && Objects.equals(iconCode, other.iconCode)
                        && Objects.equals(isSelected, other.isSelected);
            }

            @Override
            public int hashCode() {
                return Objects.hash(title, iconCode, isSelected);
            }
        }
    }
}
