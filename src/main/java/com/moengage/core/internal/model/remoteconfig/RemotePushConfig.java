/*
 * Push settings from remote config: campaign expiry time, push amp sync interval and a set of
 * whitelisted OEM names.
 */
package com.moengage.core.internal.model.remoteconfig;

import androidx.annotation.NonNull;

import java.util.Set;

public final class RemotePushConfig {

  private final long campaignExpiryTime;

  private final long pushAmpSyncInterval;

  @NonNull
  private final Set<String> whiteListedOems;

  /**
   * Both long values are stored unchecked, and the OEM set is kept by reference rather than
   * copied.
   */
  public RemotePushConfig(long campaignExpiryTime, long pushAmpSyncInterval,
      @NonNull
      Set<String> whiteListedOems) {
    this.campaignExpiryTime = campaignExpiryTime;
    this.pushAmpSyncInterval = pushAmpSyncInterval;
    this.whiteListedOems = whiteListedOems;
  }

  public final long getCampaignExpiryTime() {
    return campaignExpiryTime;
  }

  public final long getPushAmpSyncInterval() {
    return pushAmpSyncInterval;
  }

  @NonNull
  public final Set<String> getWhiteListedOems() {
    return whiteListedOems;
  }
}
