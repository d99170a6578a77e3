/*
 * Holds the three parts of a device-add payload that DeviceAddRequest carries: device info JSON,
 * SDK metadata and query params JSON.
 */
package com.moengage.core.internal.model.network;

import androidx.annotation.NonNull;

import com.moengage.core.internal.model.reports.SdkMeta;

import org.json.JSONObject;

public final class DeviceAddPayload {
  private final JSONObject deviceInfo;

  private final SdkMeta sdkMeta;

  private final JSONObject queryParams;


  /**
   * Stores the references as given, so the JSON objects are not copied and later changes by the
   * caller show through the getters.
   */
  public DeviceAddPayload(@NonNull JSONObject deviceInfo, @NonNull SdkMeta sdkMeta, @NonNull JSONObject queryParams) {
    this.deviceInfo = deviceInfo;
    this.sdkMeta = sdkMeta;
    this.queryParams = queryParams;
  }

  @NonNull
  public final JSONObject getDeviceInfo() {
    return deviceInfo;
  }

  @NonNull
  public final JSONObject getQueryParams() {
    return queryParams;
  }

  @NonNull
  public final SdkMeta getSdkMeta() {
    return sdkMeta;
  }
}
