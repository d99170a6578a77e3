/*
 * Remote-config switch for in-app stats: one boolean set at construction and read through
 * isStatsEnabled.
 */
package com.moengage.core.internal.model.remoteconfig;

public final class RemoteInAppConfig {

  private final boolean isStatsEnabled;

  public RemoteInAppConfig(boolean isStatsEnabled) {
    this.isStatsEnabled = isStatsEnabled;
  }

  public final boolean isStatsEnabled() {
    return isStatsEnabled;
  }
}
