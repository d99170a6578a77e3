package com.lormevan.consumer.search.landing.models;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A row that shows a widget config (such as the recent searches). */
public class SearchWidgetItem extends SearchListItem {
    public final OyoWidgetConfig config;

    public SearchWidgetItem(OyoWidgetConfig config) {
        this.config = config;
    }

    @Override
    public int getItemType() {
        return TYPE_WIDGET;
    }
}
