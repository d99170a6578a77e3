package com.lormevan.consumer.referral.milestone.widgets.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.FullImageDataModel;

/** The referral page's header: one image by url with its aspect ratio. */
public class ReferralHeaderImageConfig extends OyoWidgetConfig {
    @SerializedName("data")
    private FullImageDataModel data;

    public FullImageDataModel getData() {
        return data;
    }
}
