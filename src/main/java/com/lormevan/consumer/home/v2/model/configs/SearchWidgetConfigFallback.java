package com.lormevan.consumer.home.v2.model.configs;

/** The search widget the home puts first when the server sends none. */
public final class SearchWidgetConfigFallback {
    public static final SearchWidgetConfigFallback INSTANCE = new SearchWidgetConfigFallback();

    public SearchWidgetConfig searchWidgetFallback() {
        SearchWidgetConfig config = new SearchWidgetConfig();
        config.setTypeInt(230);
        return config;
    }
}
