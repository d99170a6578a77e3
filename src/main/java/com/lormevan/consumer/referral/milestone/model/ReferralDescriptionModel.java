package com.lormevan.consumer.referral.milestone.model;

import com.google.gson.annotations.SerializedName;

/** The text under the milestones, with its call to action (refer, or spend coins). */
public class ReferralDescriptionModel {
    @SerializedName("text")
    private String text;
    @SerializedName("cta")
    private ReferralCtaModel cta;

    public String getText() {
        return text;
    }

    public ReferralCtaModel getCta() {
        return cta;
    }
}
