package com.moengage.core.internal.model;

/** The user's data-tracking choice sent with device registration. */
public final class DevicePreferences {
  private final boolean isDataTrackingOptedOut;

  public DevicePreferences(boolean isDataTrackingOptedOut) {
    this.isDataTrackingOptedOut = isDataTrackingOptedOut;
  }

  public final boolean isDataTrackingOptedOut$core_release() {
    return isDataTrackingOptedOut;
  }
}
