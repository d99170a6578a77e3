/*
 * Pairs an id with a SwitchSettings value for one service. The second constructor derives both
 * from a Service: the id comes from ServicesIdStrategy.Companion.id and the settings from new
 * SwitchSettings(service). Equality, hashing and toString use both fields.
 */
package com.usercentrics.sdk.models.settings;

import unnamed.Service;
import unnamed.SwitchSettings;
import kotlin.jvm.internal.Intrinsics;

public final class PredefinedUIDependantSwitchSettings {
    public final String id;
    public final SwitchSettings switchSettings;

    public PredefinedUIDependantSwitchSettings(String id, SwitchSettings switchSettings) {
        // Null arguments fail here, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(switchSettings, "switchSettings");
        this.id = id;
        this.switchSettings = switchSettings;
    }

    public final String getId() {
        return this.id;
    }

    public final SwitchSettings getSwitchSettings() {
        return this.switchSettings;
    }

    public PredefinedUIDependantSwitchSettings(Service service) {
        // The service is null-checked and then used twice, once for the id and once for the
        // settings.
        this(ServicesIdStrategy.Companion.id(checkService(service)), new SwitchSettings(service));
    }

    // Runs the argument check before the delegating constructor call.
    private static Service checkService(Service service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return service;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredefinedUIDependantSwitchSettings)) {
            return false;
        }
        PredefinedUIDependantSwitchSettings predefinedUIDependantSwitchSettings =
                (PredefinedUIDependantSwitchSettings) obj;
        if (!Intrinsics.areEqual(this.id, predefinedUIDependantSwitchSettings.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.switchSettings, predefinedUIDependantSwitchSettings.switchSettings);
    }

    public int hashCode() {
        // Computes id hash * 31 + switchSettings hash, matching the two fields compared in equals.
        return this.switchSettings.hashCode() + (this.id.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PredefinedUIDependantSwitchSettings(id=");
        sb.append(this.id);
        sb.append(", switchSettings=");
        sb.append(this.switchSettings);
        sb.append(')');
        return sb.toString();
    }
}
