package com.lormevan.consumer.referral.milestone.model;

import com.google.gson.annotations.SerializedName;

/**
 * A referral button: its deep link.
 */
public class ReferralCtaModel {
    @SerializedName("deep_link")
    private String deepLink;

    public String getDeepLink() {
        return deepLink;
    }
}
