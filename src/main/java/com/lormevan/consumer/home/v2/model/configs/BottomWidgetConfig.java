package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A home bottom widget (type 133). */
public class BottomWidgetConfig extends OyoWidgetConfig {
}
