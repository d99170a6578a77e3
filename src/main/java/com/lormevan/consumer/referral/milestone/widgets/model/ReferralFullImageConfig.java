/*
 * Gson fills the two private fields from the "heading" and "data" keys, pairing a HeadingDataModel
 * with a FullImageDataModel. With no setters they stay as parsed, and an absent key leaves null.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.FullImageDataModel;
import com.lormevan.consumer.referral.milestone.model.HeadingDataModel;

/** A heading over a full-width image. */
public class ReferralFullImageConfig extends OyoWidgetConfig {
    @SerializedName("heading")
    private HeadingDataModel headingData;
    @SerializedName("data")
    private FullImageDataModel fullImageDataModel;

    public HeadingDataModel getHeadingData() {
        return headingData;
    }

    public FullImageDataModel getFullImageDataModel() {
        return fullImageDataModel;
    }
}
