package com.lormevan.consumer.shakeandwin.model;

import com.google.gson.JsonObject;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

import unnamed.WidgetsMapper;

/**
 * The shake-and-win page: its widgets as the server sends them, each typed by its "type", and the
 * footer.
 */
public class ShakeAndWinWidgetsResponse {
    private List<JsonObject> widgets;
    private JsonObject footer;

    public List<JsonObject> getWidgets() {
        return widgets;
    }

    public OyoWidgetConfig getFooter() {
        return WidgetsMapper.toConfig(footer);
    }
}
