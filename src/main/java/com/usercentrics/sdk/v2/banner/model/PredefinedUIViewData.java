package com.usercentrics.sdk.v2.banner.model;

import unnamed.UiSettings;
import unnamed.UiVariant;
import unnamed.wl6;

/**
 * Immutable holder: all three fields are final and set once in the constructor, which first passes
 * each argument with its name to wl6.j.
 */
public final class PredefinedUIViewData {
    private final UiSettings settings;
    private final String controllerId;
    private final UiVariant uiVariant;

    public PredefinedUIViewData(String controllerId, UiVariant uiVariant, UiSettings settings) {
        wl6.j(controllerId, "controllerId");
        wl6.j(uiVariant, "uiVariant");
        wl6.j(settings, "settings");
        this.controllerId = controllerId;
        this.uiVariant = uiVariant;
        this.settings = settings;
    }

    public final String getControllerId() {
        return controllerId;
    }

    public final UiSettings getSettings() {
        return settings;
    }

    public final UiVariant getUiVariant() {
        return uiVariant;
    }
}
