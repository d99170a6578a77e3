/*
 * Immutable holder set once in the constructor; the widget list is kept as the same list object
 * that was passed in, and only the widgets can be read back.
 */
package com.lormevan.consumer.genericscreen.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.List;

/** What the generic sheet opens with: its title and widgets. */
public class GenericBottomSheetInitData {
    private final String title;
    private final List<OyoWidgetConfig> widgets;

    public GenericBottomSheetInitData(String title, List<OyoWidgetConfig> widgets) {
        this.title = title;
        this.widgets = widgets;
    }

    public List<OyoWidgetConfig> getWidgets() {
        return widgets;
    }
}
