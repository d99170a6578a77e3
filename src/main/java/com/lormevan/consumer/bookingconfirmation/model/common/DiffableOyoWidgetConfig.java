package com.lormevan.consumer.bookingconfirmation.model.common;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget config that can describe how it changed against another config of a list. */
public abstract class DiffableOyoWidgetConfig extends OyoWidgetConfig {

    public abstract DiffWidgetConfig<?> getDiffChange(DiffableOyoWidgetConfig config);
}
