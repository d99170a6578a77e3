/*
 * The object is built once and read only through its getters. CoreRepository.deviceAdd fills it
 * with a fresh UUID as batch id, the current ISO time, the opt-out flag and the cached
 * integrations.
 */
package com.moengage.core.internal.model.reports;

import com.moengage.core.internal.model.DevicePreferences;
import com.moengage.core.internal.model.IntegrationMeta;

import java.util.List;

/** The "meta" of a device or report request: batch id, request time, preferences, integrations. */
public final class SdkMeta {
  private final String batchId;
  private final String requestTime;
  private final DevicePreferences devicePreferences;
  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show through here.
   */
  private final List<IntegrationMeta> integrations;

  public SdkMeta(String batchId, String requestTime, DevicePreferences devicePreferences, List<IntegrationMeta> integrations) {
    this.batchId = batchId;
    this.requestTime = requestTime;
    this.devicePreferences = devicePreferences;
    this.integrations = integrations;
  }

  public final String getBatchId$core_release() {
    return batchId;
  }

  public final String getRequestTime$core_release() {
    return requestTime;
  }

  /**
   * Carries the data-tracking opt-out flag sent with device registration.
   */
  public final DevicePreferences getDevicePreferences$core_release() {
    return devicePreferences;
  }

  public final List<IntegrationMeta> getIntegrations$core_release() {
    return integrations;
  }
}
