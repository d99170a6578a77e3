package com.lormevan.consumer.referral.phonebook.domain.responses;

import com.google.gson.annotations.SerializedName;

/** The home page's account facts: whether the user may pay later with Simpl, and the balance. */
public class HomepageMetadata {

    @SerializedName("simpl_eligibility")
    private Boolean simplEligibility;

    @SerializedName("simpl_balance")
    private Double simplBalance;

    public Boolean getSimplEligibility() {
        return simplEligibility;
    }

    public Double getSimplBalance() {
        return simplBalance;
    }
}
