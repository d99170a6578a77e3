package com.moengage.core.internal.model;

/**
 * Success result carrying the parsed data of a network call.
 */
public final class ResultSuccess<T> implements NetworkResult {
  private final T data;

  public ResultSuccess(T data) {
    this.data = data;
  }

  public final T getData() {
    return this.data;
  }
}
