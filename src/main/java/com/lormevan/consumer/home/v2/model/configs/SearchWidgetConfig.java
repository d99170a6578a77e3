/*
 * Search widget config whose only addition lets code attach a widget plugin through the base class
 * setter.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import unnamed.WidgetPlugin;

/** The home's search widget (type 230). */
public class SearchWidgetConfig extends OyoWidgetConfig {
    public void setPlugin(WidgetPlugin plugin) {
        setWidgetPlugin(plugin);
    }
}
