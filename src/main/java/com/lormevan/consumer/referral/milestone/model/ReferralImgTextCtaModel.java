/*
 * Gson fills each private field from the key in its @SerializedName. With no setters they stay as
 * parsed, and an absent key leaves null, the nested cta included. The colour and the icon stay raw
 * strings.
 */
package com.lormevan.consumer.referral.milestone.model;

import com.google.gson.annotations.SerializedName;

/** A row's label in its colour, its icon and its call to action. */
public class ReferralImgTextCtaModel {
    @SerializedName("label")
    private String label;
    @SerializedName("label_color")
    private String labelColor;
    @SerializedName("icon_link")
    private String iconLink;
    @SerializedName("cta")
    private ReferralCtaModel cta;

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getIconLink() {
        return iconLink;
    }

    public ReferralCtaModel getCta() {
        return cta;
    }
}
