package com.lormevan.consumer.api.model.inviteandearn;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The share-apps widget of a reward popup, shown in a share sheet.
 */
public class ShareAppsWidgetsConfig extends OyoWidgetConfig {
    @Override
    public String getType() {
        return "share_apps";
    }
}
