/*
 * Gson fills the private fields from the "heading", "data" and "ga_extra_data" keys, each null
 * when absent, and no setters change them later. The tracking data stays an opaque string, read
 * only through getGaExtraData.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.HeadingDataModel;
import com.lormevan.consumer.referral.milestone.model.ReferralMilestoneDataModel;

/** The referral milestones widget: its heading, its content and the tracking data its clicks carry. */
public class ReferralMilestoneWidgetConfig extends OyoWidgetConfig {
    @SerializedName("heading")
    private HeadingDataModel headingData;
    @SerializedName("data")
    private ReferralMilestoneDataModel data;
    @SerializedName("ga_extra_data")
    private String gaExtraData;

    public HeadingDataModel getHeadingData() {
        return headingData;
    }

    public ReferralMilestoneDataModel getData() {
        return data;
    }

    public String getGaExtraData() {
        return gaExtraData;
    }
}
