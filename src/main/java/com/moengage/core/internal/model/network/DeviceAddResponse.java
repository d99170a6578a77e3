/*
 * Result of a device-add call: a success flag and an optional TokenState, with a readable
 * toString.
 */
package com.moengage.core.internal.model.network;

import androidx.annotation.Nullable;

import com.moengage.core.internal.model.TokenState;

public final class DeviceAddResponse {

  private final boolean isSuccess;

  private final TokenState tokenState;

  /**
   * tokenState may be null, and toString then prints "tokenState=null".
   */
  public DeviceAddResponse(boolean isSuccess, @Nullable TokenState tokenState) {
    this.isSuccess = isSuccess;
    this.tokenState = tokenState;
  }

  @Nullable
  public final TokenState getTokenState() {
    return tokenState;
  }

  public final boolean isSuccess() {
    return isSuccess;
  }

  public String toString() {
    return "DeviceAddResponse(isSuccess=" + isSuccess + ", tokenState=" + this.tokenState + ")";
  }
}
