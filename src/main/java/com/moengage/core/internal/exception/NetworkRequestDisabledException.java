package com.moengage.core.internal.exception;

/**
 * Thrown when a network request is not made because the account, SDK or feature is off.
 */
public final class NetworkRequestDisabledException extends Exception {

  public NetworkRequestDisabledException(String detailMessage) {
    super(detailMessage);
  }
}
