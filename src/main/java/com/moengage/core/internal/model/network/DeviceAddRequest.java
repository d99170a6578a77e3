/*
 * Device-add request made of the base request fields, a request id string and the DeviceAddPayload
 * to send.
 */
package com.moengage.core.internal.model.network;

import androidx.annotation.NonNull;

public final class DeviceAddRequest extends BaseRequest {

  /**
   * Kept alongside the fields copied by super(baseRequest), so its close-connection flag survives
   * here even though the copy sets it to false.
   */
  private final BaseRequest baseRequest;

  private final String requestId;

  private final DeviceAddPayload payload;

  public DeviceAddRequest(@NonNull BaseRequest baseRequest, @NonNull String requestId,
      @NonNull DeviceAddPayload payload) {
    super(baseRequest);
    this.baseRequest = baseRequest;
    this.requestId = requestId;
    this.payload = payload;
  }

  public final @NonNull BaseRequest getBaseRequest() {
    return baseRequest;
  }

  public final @NonNull DeviceAddPayload getPayload() {
    return payload;
  }

  public final @NonNull String getRequestId() {
    return requestId;
  }
}
