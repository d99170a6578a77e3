package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** The home's nudge to allow notifications (type 342). */
public class NotificationPermissionNudgeConfig extends OyoWidgetConfig {
}
