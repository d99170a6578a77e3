package com.moengage.core.internal.logger;

/**
 * Adapter for logging events from logger.
 */
public interface LogAdapter {

  /**
   * Print log for a message.
   *
   * @param level LogLevel
   * @param tag   Tag for the messages, ex - SdkInstance tag.
   * @param message Log message.
   * @param throwable Exception if any.
   */
  void log(int level, String tag, String subTag, String message, Throwable throwable);

  /**
   * Whether the adapter can log it or not.
   *
   * @param level Level to process.
   * @return True if adapter can log else, False.
   */
  boolean isLoggable(int level);
}
