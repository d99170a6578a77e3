package com.lormevan.consumer.api.model.inviteandearn;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The share-apps widget of a reward popup, shown in a share sheet; as one app of a referral's share
 * row: the app's package and the message shared through it.
 */
public class ShareAppsWidgetsConfig extends OyoWidgetConfig {

    @SerializedName("app_id")
    private String appId;

    @SerializedName("share_message")
    private String shareMessage;

    @Override
    public String getType() {
        return "share_apps";
    }

    public String getAppId() {
        return appId;
    }

    public String getShareMessage() {
        return shareMessage;
    }
}
