/*
 * Remote network setting that holds one flag for whether gzip is enabled, read through
 * isGzipEnabled.
 */
package com.moengage.core.internal.model.remoteconfig;

public final class RemoteNetworkConfig {

  private final boolean isGzipEnabled;

  public RemoteNetworkConfig(boolean isGzipEnabled) {
    this.isGzipEnabled = isGzipEnabled;
  }

  public final boolean isGzipEnabled() {
    return isGzipEnabled;
  }
}
