package com.moengage.core.internal.exception;

/**
 * Thrown when a network request is made but did not succeed.
 */
public final class NetworkRequestFailedException extends Exception {

  public NetworkRequestFailedException(String detailMessage) {
    super(detailMessage);
  }
}
