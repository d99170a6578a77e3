/*
 * Holds the log-level names and two lookup tables between each name and its integer level, from 0
 * for no logging up to 5 for verbose. Adapters compare these integers, so a higher configured
 * number admits more messages.
 */
package com.moengage.core.internal.logger;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LogManagerKt {

  public static final String LOG_LEVEL_NO_LOG = "no_log";
  public static final String LOG_LEVEL_ERROR = "error";
  public static final String LOG_LEVEL_WARN = "warn";
  public static final String LOG_LEVEL_INFO = "info";
  public static final String LOG_LEVEL_DEBUG = "debug";
  public static final String LOG_LEVEL_VERBOSE = "verbose";

  //region Conversion maps

  /**
   * Conversion maps
   */
  private static final HashMap<String, Integer> LOG_TYPE_TO_LEVEL_MAPPING = MapsKt.hashMapOf(
      TuplesKt.to(LOG_LEVEL_NO_LOG, 0),
      TuplesKt.to(LOG_LEVEL_ERROR, 1),
      TuplesKt.to(LOG_LEVEL_WARN, 2),
      TuplesKt.to(LOG_LEVEL_INFO, 3),
      TuplesKt.to(LOG_LEVEL_DEBUG, 4),
      TuplesKt.to(LOG_LEVEL_VERBOSE, 5)
  );

  /**
   * Reverse of the table above. An integer outside 0 to 5 has no entry and get returns null, which
   * RemoteLogAdapter turns into the verbose name.
   */
  private static final HashMap<Integer, String> LOG_LEVEL_TO_TYPE_MAPPING = MapsKt.hashMapOf(
      TuplesKt.to(0, LOG_LEVEL_NO_LOG),
      TuplesKt.to(1, LOG_LEVEL_ERROR),
      TuplesKt.to(2, LOG_LEVEL_WARN),
      TuplesKt.to(3, LOG_LEVEL_INFO),
      TuplesKt.to(4, LOG_LEVEL_DEBUG),
      TuplesKt.to(5, LOG_LEVEL_VERBOSE)
  );

  //endregion

  public static final HashMap<Integer, String> getLOG_LEVEL_TO_TYPE_MAPPING() {
    return LOG_LEVEL_TO_TYPE_MAPPING;
  }

  public static final HashMap<String, Integer> getLOG_TYPE_TO_LEVEL_MAPPING() {
    return LOG_TYPE_TO_LEVEL_MAPPING;
  }
}
