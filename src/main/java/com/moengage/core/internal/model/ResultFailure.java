package com.moengage.core.internal.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Failure result carrying optional data of any type. data may be null.
 */
public final class ResultFailure<T> implements NetworkResult {
  private final T data;

  public ResultFailure() {
    // Mask 1 sets bit 0, so the bridge passes null as data.
    this(null, 1, null);
  }

  public ResultFailure(T data) {
    this.data = data;
  }

  // Default-argument bridge: bit 0 of the mask means data was omitted and defaults to null.
  @SuppressWarnings("unchecked")
  public ResultFailure(Object data, int mask, DefaultConstructorMarker constructorMarker) {
    this((T) ((mask & 1) != 0 ? null : data));
  }

  public final T getData() {
    return this.data;
  }
}
