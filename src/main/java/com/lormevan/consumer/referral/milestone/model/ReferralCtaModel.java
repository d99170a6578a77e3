package com.lormevan.consumer.referral.milestone.model;

import com.google.gson.annotations.SerializedName;

/** A referral widget's call to action: its label, where it leads and the action it names. */
public class ReferralCtaModel {
    @SerializedName("label")
    private String label;
    @SerializedName("deeplink")
    private String deepLink;
    @SerializedName("action")
    private String action;

    public String getLabel() {
        return label;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getAction() {
        return action;
    }
}
