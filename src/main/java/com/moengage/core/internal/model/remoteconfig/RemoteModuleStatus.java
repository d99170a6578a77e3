/*
 * Per-module on/off flags from remote config for in-app, geofence, push amp, RTT and cards, fixed
 * at construction and read through one getter each.
 */
package com.moengage.core.internal.model.remoteconfig;

public final class RemoteModuleStatus {

  private final boolean isInAppEnabled;

  private final boolean isGeofenceEnabled;

  private final boolean isPushAmpEnabled;

  private final boolean isRttEnabled;

  private final boolean isCardsEnabled;

  /**
   * The argument order is in-app, geofence, push amp, RTT, cards. All of them are plain booleans,
   * so swapping two arguments still compiles and switches the wrong module.
   */
  public RemoteModuleStatus(boolean isInAppEnabled, boolean isGeofenceEnabled,
      boolean isPushAmpEnabled, boolean isRttEnabled, boolean isCardsEnabled) {
    this.isInAppEnabled = isInAppEnabled;
    this.isGeofenceEnabled = isGeofenceEnabled;
    this.isPushAmpEnabled = isPushAmpEnabled;
    this.isRttEnabled = isRttEnabled;
    this.isCardsEnabled = isCardsEnabled;
  }

  public final boolean isCardsEnabled() {
    return isCardsEnabled;
  }

  public final boolean isGeofenceEnabled() {
    return isGeofenceEnabled;
  }

  public final boolean isInAppEnabled() {
    return isInAppEnabled;
  }

  public final boolean isPushAmpEnabled() {
    return isPushAmpEnabled;
  }

  public final boolean isRttEnabled() {
    return isRttEnabled;
  }
}
