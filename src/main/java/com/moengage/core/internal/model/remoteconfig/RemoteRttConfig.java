/*
 * Remote RTT setting that holds one sync interval as a long, fixed at construction.
 */
package com.moengage.core.internal.model.remoteconfig;

public final class RemoteRttConfig {

  private final long syncInterval;

  public RemoteRttConfig(long syncInterval) {
    this.syncInterval = syncInterval;
  }

  public final long getSyncInterval() {
    return syncInterval;
  }
}
