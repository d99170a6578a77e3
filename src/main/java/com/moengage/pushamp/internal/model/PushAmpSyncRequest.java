/*
 * Sync request built from a core base request that adds the last sync time and whether the sync
 * comes from app open.
 */
package com.moengage.pushamp.internal.model;

import com.moengage.core.internal.model.network.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * POJO to host request data.
 */
public final class PushAmpSyncRequest extends BaseRequest {

  private final long lastSyncTime;
  /**
   * Tells an app-open sync apart from a background one.
   */
  private final boolean isFromAppOpen;

  public PushAmpSyncRequest(BaseRequest baseRequest, long lastSyncTime, boolean isFromAppOpen, boolean isEnabled) {
    // The Java super call must come first, so the constructor boxes isEnabled for the parent
    // before the null check runs.
    super(baseRequest, Boolean.valueOf(isEnabled));
    Intrinsics.checkNotNullParameter(baseRequest, "baseRequest");
    this.lastSyncTime = lastSyncTime;
    this.isFromAppOpen = isFromAppOpen;
  }

  public final long getLastSyncTime() {
    return this.lastSyncTime;
  }

  public final boolean isFromAppOpen() {
    return this.isFromAppOpen;
  }
}
