package com.moengage.core.internal.utils;

/**
 * Helpers shared by the SDK's modules.
 */
public final class CoreUtils {

  /** Version code of the SDK, sent with every request. */
  private static final int SDK_VERSION = 120100;

  private CoreUtils() {
  }

  public static int getSdkVersion() {
    return SDK_VERSION;
  }
}
