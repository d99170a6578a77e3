package com.lormevan.consumer.shakeandwin.widgets.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A footer of several lines, with no action.
 */
public class FooterMultiLineWidgetConfig extends OyoWidgetConfig {
    @Override
    public String getType() {
        return "footer_multi_line";
    }
}
