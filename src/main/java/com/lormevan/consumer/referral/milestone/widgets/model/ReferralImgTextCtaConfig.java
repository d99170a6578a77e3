package com.lormevan.consumer.referral.milestone.widgets.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralImgTextCtaModel;

/** A referral row with a label, an icon and a call to action. */
public class ReferralImgTextCtaConfig extends OyoWidgetConfig {
    @SerializedName("data")
    private ReferralImgTextCtaModel data;

    public ReferralImgTextCtaModel getData() {
        return data;
    }
}
