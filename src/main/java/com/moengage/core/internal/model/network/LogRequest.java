/*
 * Request that carries a list of RemoteLog entries on top of the base request fields.
 */
package com.moengage.core.internal.model.network;

import androidx.annotation.NonNull;

import com.moengage.core.internal.model.logging.RemoteLog;

import java.util.List;

public final class LogRequest extends BaseRequest {

  /**
   * Returned by getRequest; unlike the superclass copy, it keeps the caller's
   * shouldCloseConnectionAfterRequest.
   */
  private final BaseRequest request;

  private final List<RemoteLog> remoteLogs;

  public LogRequest(@NonNull BaseRequest request, @NonNull List<RemoteLog> remoteLogs) {
    super(request);
    this.request = request;
    this.remoteLogs = remoteLogs;
  }

  public final @NonNull List<RemoteLog> getRemoteLogs() {
    return remoteLogs;
  }

  public final BaseRequest getRequest() {
    return request;
  }
}
