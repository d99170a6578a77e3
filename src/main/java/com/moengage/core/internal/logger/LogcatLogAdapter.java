/*
 * Logcat adapter bound to one LogConfig. isLoggable gates on that config plus the global flags,
 * and log forwards the tag, sub-tag and message to LogUtilKt.logMessage, swallowing any exception.
 */
package com.moengage.core.internal.logger;

import com.moengage.core.config.LogConfig;
import com.moengage.core.internal.global.GlobalState;

import kotlin.jvm.internal.Intrinsics;

public final class LogcatLogAdapter implements LogAdapter {

  private final LogConfig logConfig;

  public LogcatLogAdapter(LogConfig logConfig) {
    Intrinsics.checkNotNullParameter(logConfig, "logConfig");
    this.logConfig = logConfig;
  }

  @Override
  public void log(int level, String tag, String subTag, String message, Throwable throwable) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(subTag, "subTag");
    Intrinsics.checkNotNullParameter(message, "message");
    try {
      LogUtilKt.logMessage(level, tag, subTag, message, throwable);
    } catch (Exception e) {
      //no-op
    }
  }

  @Override
  public boolean isLoggable(int level) {
    // The configured level must be at least the message level: config level 3 admits levels 1 to 3
    // but not 4.
    return (logConfig.isEnabledForReleaseBuild() || GlobalState.INSTANCE.isDebugBuild()) &&
        logConfig.getLevel() >= level && GlobalState.INSTANCE.isLoggingEnabled();
  }
}
