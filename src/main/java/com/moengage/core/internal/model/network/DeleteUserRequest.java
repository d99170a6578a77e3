/*
 * Request that pairs the base request fields with a DeleteUserPayload, and also keeps the original
 * BaseRequest.
 */
package com.moengage.core.internal.model.network;

import androidx.annotation.NonNull;

public final class DeleteUserRequest extends BaseRequest {

  /**
   * The instance passed in, not the copy made by super, which has its close flag reset.
   */
  private final BaseRequest baseRequest;

  private final DeleteUserPayload payload;

  public DeleteUserRequest(@NonNull BaseRequest baseRequest, @NonNull DeleteUserPayload payload) {
    super(baseRequest);
    this.baseRequest = baseRequest;
    this.payload = payload;
  }

  public final @NonNull BaseRequest getBaseRequest() {
    return baseRequest;
  }

  public final @NonNull DeleteUserPayload getPayload() {
    return payload;
  }
}
