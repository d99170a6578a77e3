package com.lormevan.consumer.referral.phonebook.domain.responses;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** The referral widgets of the home response. */
public class ReferralNudgeResponse {
    @SerializedName("widgets")
    public List<OyoWidgetConfig> widgets;
}
