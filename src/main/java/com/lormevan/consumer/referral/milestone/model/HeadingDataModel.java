package com.lormevan.consumer.referral.milestone.model;

import com.google.gson.annotations.SerializedName;

/** A widget's heading: its text in its colour. */
public class HeadingDataModel {
    @SerializedName("text")
    private String text;
    @SerializedName("text_color")
    private String textColor;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }
}
