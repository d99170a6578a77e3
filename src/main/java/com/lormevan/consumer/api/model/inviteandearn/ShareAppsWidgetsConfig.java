package com.lormevan.consumer.api.model.inviteandearn;

import com.google.gson.annotations.SerializedName;

/** One app of a referral's share row: the app's package and the message shared through it. */
public class ShareAppsWidgetsConfig {

    @SerializedName("app_id")
    private String appId;

    @SerializedName("share_message")
    private String shareMessage;

    public String getAppId() {
        return appId;
    }

    public String getShareMessage() {
        return shareMessage;
    }
}
