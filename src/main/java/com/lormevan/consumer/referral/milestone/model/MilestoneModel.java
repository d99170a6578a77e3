package com.lormevan.consumer.referral.milestone.model;

import com.google.gson.annotations.SerializedName;

/** One referral milestone: its code, its label and whether the user has reached it. */
public class MilestoneModel {
    @SerializedName("code")
    private String code;
    @SerializedName("label")
    private String label;
    @SerializedName("achieved")
    private boolean achieved;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public boolean isAchieved() {
        return achieved;
    }
}
