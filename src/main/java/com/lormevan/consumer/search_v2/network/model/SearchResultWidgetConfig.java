package com.lormevan.consumer.search_v2.network.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** Base of the widgets that the search results (and home header) lists show. */
public abstract class SearchResultWidgetConfig extends OyoWidgetConfig {
}
