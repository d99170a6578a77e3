/*
 * Shared constants for the push amplification module: log tag prefixes, work tags, a request
 * parameter name and the minimum sync delay.
 */
package com.moengage.pushamp.internal;

public final class ConstantsKt {

  /**
   * Prefix for log tags in this module, for example PushAmpController builds its tag by appending
   * its class name.
   */
  public static final String MODULE_TAG = "PushAmp_5.0.1_";

  public static final String TAG_BACKGROUND_DATA_SYNC = "PUSH_AMP_BACKGROUND_DATA_SYNC";

  public static final String TAG_PUSH_AMP_SERVER_SYNC = "PUSH_AMP_SERVER_SYNC";

  public static final String PARAM_LAST_UPDATED = "last_updated";

  /**
   * 15 × 60 × 1000 = 900,000 ms, which is fifteen minutes.
   */
  public static final int MINIMUM_SYNC_DELAY = 15 * 60 * 1000;
}
