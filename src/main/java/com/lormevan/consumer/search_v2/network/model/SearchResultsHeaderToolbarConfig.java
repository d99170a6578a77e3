/*
 * Models the results header's toolbar as Gson reads it: three Cta buttons, a text container and a
 * notch flag. It adds a dealFlow flag that has no @SerializedName and is set through setDealFlow.
 * Getters return parsed values unchanged, so a part missing from the JSON comes back null, zero or
 * false.
 */
package com.lormevan.consumer.search_v2.network.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The results header's toolbar: left, center-right and right CTAs around the search-text container. */
public class SearchResultsHeaderToolbarConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private SearchResultsHeaderToolbarData data;

    /** Whether the results were opened from a deal; the header shows the deal look then. */
    private boolean dealFlow;

    /**
     * Starts false, the boolean default, unless set.
     */
    public boolean getDealFlow() {
        return dealFlow;
    }

    public void setDealFlow(boolean dealFlow) {
        this.dealFlow = dealFlow;
    }

    public SearchResultsHeaderToolbarData getData() {
        return data;
    }

    public static class SearchResultsHeaderToolbarData {
        @SerializedName("left_cta")
        private Cta leftCta;
        @SerializedName("container")
        private Container container;
        @SerializedName("center_right_cta")
        private Cta centerRightCta;
        @SerializedName("right_cta")
        private Cta rightCta;
        /**
         * A boxed Boolean, null when show_notch is absent, which callers must tell apart from
         * false.
         */
        @SerializedName("show_notch")
        private Boolean shouldShowNotch;

        public Cta getLeftCta() {
            return leftCta;
        }

        public Container getContainer() {
            return container;
        }

        public Cta getCenterRightCta() {
            return centerRightCta;
        }

        public Cta getRightCta() {
            return rightCta;
        }

        public Boolean getShouldShowNotch() {
            return shouldShowNotch;
        }

        /**
         * One toolbar button. leftCta, centerRightCta and rightCta all use this shape, and each is
         * null when its key is missing.
         */
        public static class Cta {
            @SerializedName("icon_code")
            private Integer iconCode;
            @SerializedName("icon_color")
            private String iconColor;
            @SerializedName("action_url")
            private String actionUrl;
            @SerializedName("text")
            private String text;
            /**
             * A primitive int, unlike iconCode: a missing badge_count reads as 0 rather than null,
             * so getBadgeCount gives 0 both for no badge and for a zero count.
             */
            @SerializedName("badge_count")
            private int badgeCount;

            public Integer getIconCode() {
                return iconCode;
            }

            public String getIconColor() {
                return iconColor;
            }

            public String getActionUrl() {
                return actionUrl;
            }

            public String getText() {
                return text;
            }

            public int getBadgeCount() {
                return badgeCount;
            }
        }

        /**
         * The middle of the toolbar: an icon code, which is null when absent, and the search text.
         */
        public static class Container {
            @SerializedName("icon_code")
            private Integer iconCode;
            @SerializedName("text")
            private String text;

            public Integer getIconCode() {
                return iconCode;
            }

            public String getText() {
                return text;
            }
        }
    }
}
