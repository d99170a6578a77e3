/*
 * Records whether Android ID, advertising ID and device ID tracking are enabled, as three flags
 * fixed in the constructor.
 */
package com.moengage.core.internal.model;

public final class DeviceIdentifierPreference {
    private final boolean isAdIdTrackingEnabled;

    private final boolean isAndroidIdTrackingEnabled;

    private final boolean isDeviceIdTrackingEnabled;

    /**
     * The argument order is Android ID, ad ID, device ID, which differs from the field order, so
     * positional calls must follow this parameter list.
     */
    public DeviceIdentifierPreference(boolean isAndroidIdTrackingEnabled, boolean isAdIdTrackingEnabled, boolean isDeviceIdTrackingEnabled) {
        this.isAndroidIdTrackingEnabled = isAndroidIdTrackingEnabled;
        this.isAdIdTrackingEnabled = isAdIdTrackingEnabled;
        this.isDeviceIdTrackingEnabled = isDeviceIdTrackingEnabled;
    }

    public final boolean isAdIdTrackingEnabled() {
        return this.isAdIdTrackingEnabled;
    }

    public final boolean isAndroidIdTrackingEnabled() {
        return this.isAndroidIdTrackingEnabled;
    }

    public final boolean isDeviceIdTrackingEnabled() {
        return this.isDeviceIdTrackingEnabled;
    }

    /**
     * Prints under the label IdentifierTrackingPreference, for example
     * IdentifierTrackingPreference(isAndroidIdTrackingEnabled=true, isAdIdTrackingEnabled=false).
     */
    public String toString() {
        return "IdentifierTrackingPreference(isAndroidIdTrackingEnabled=" + this.isAndroidIdTrackingEnabled + ", isAdIdTrackingEnabled=" + this.isAdIdTrackingEnabled + ')';
    }
}
