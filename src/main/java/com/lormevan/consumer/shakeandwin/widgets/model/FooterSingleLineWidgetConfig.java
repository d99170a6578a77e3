package com.lormevan.consumer.shakeandwin.widgets.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * A one-line footer with an action that the server may switch off.
 */
public class FooterSingleLineWidgetConfig extends OyoWidgetConfig {
    public String title;
    @SerializedName("is_enabled")
    private boolean enabled;

    @Override
    public String getType() {
        return "footer_single_line";
    }

    public boolean isEnabled() {
        return enabled;
    }
}
