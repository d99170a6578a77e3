/*
 * Gson fills the private fields from snake_case keys, and there are no setters. The JSON's
 * "milestones" list is read through getData, and the boundary visibility stays a raw string.
 */
package com.lormevan.consumer.referral.milestone.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The milestone widget's content: its referral heading, the milestones, the description and the boundary. */
public class ReferralMilestoneDataModel {
    @SerializedName("referral_heading")
    private HeadingDataModel referralHeadingData;
    /**
     * Null, not empty, when the key is absent. ReferralMilestonesView.setMilestones clears its
     * strip for null and for empty alike.
     */
    @SerializedName("milestones")
    private List<MilestoneModel> data;
    @SerializedName("description")
    private ReferralDescriptionModel description;
    @SerializedName("boundary_round_visibility")
    private String boundaryRoundVisibility;

    public HeadingDataModel getReferralHeadingData() {
        return referralHeadingData;
    }

    public List<MilestoneModel> getData() {
        return data;
    }

    public ReferralDescriptionModel getDescription() {
        return description;
    }

    public String getBoundaryRoundVisibility() {
        return boundaryRoundVisibility;
    }
}
