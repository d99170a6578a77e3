package com.usercentrics.sdk.v2.banner.model;

import unnamed.UiSettings;
import unnamed.UiVariant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder: all three fields are final and set once in the constructor, which first passes
 * each argument with its name to Intrinsics.checkNotNullParameter.
 */
public final class PredefinedUIViewData {
    private final UiSettings settings;
    private final String controllerId;
    private final UiVariant uiVariant;

    public PredefinedUIViewData(String controllerId, UiVariant uiVariant, UiSettings settings) {
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(uiVariant, "uiVariant");
        Intrinsics.checkNotNullParameter(settings, "settings");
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
