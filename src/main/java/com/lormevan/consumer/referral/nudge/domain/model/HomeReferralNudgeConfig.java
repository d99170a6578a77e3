/*
 * Gson fills data from the "data" key. Because displayMode is transient, Gson neither reads nor
 * writes it, so it starts null and only setDisplayMode sets it.
 */
package com.lormevan.consumer.referral.nudge.domain.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The home's referral nudge widget (type 259). */
public class HomeReferralNudgeConfig extends OyoWidgetConfig {
    @SerializedName("data")
    private Data data;
    private transient String displayMode;

    public Data getData() {
        return data;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(@ReferralNudgeDisplayMode String displayMode) {
        this.displayMode = displayMode;
    }

    /** Where the nudge shows and how often: at most maxShowCount times, gapHours apart. */
    public static class Data {
        /**
         * These are primitive fields, so absent keys read as false and 0, and shouldShowOnHomePage
         * then returns false.
         */
        @SerializedName("show_on_home_page")
        public boolean showOnHomePage;
        @SerializedName("max_show_count")
        public int maxShowCount;
        @SerializedName("gap_hours")
        public int gapHours;

        public boolean shouldShowOnHomePage() {
            return showOnHomePage;
        }
    }
}
