/*
 * Logcat adapter that prints when the app is a debug build or instance-agnostic logs are on, and
 * global logging is enabled, whatever the level; it forwards to LogUtilKt.logMessage with an empty
 * sub-tag, so the sub-tag never appears in its output.
 */
package com.moengage.core.internal.logger;

import com.moengage.core.internal.global.GlobalState;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLogcatAdapter implements LogAdapter {

  @Override
  public boolean isLoggable(int level) {
    return (GlobalState.INSTANCE.isDebugBuild() ||
        GlobalState.INSTANCE.isInstanceAgnosticLogsEnabled()) && GlobalState.INSTANCE.isLoggingEnabled();
  }

  @Override
  public void log(int level, String tag, String subTag, String message, Throwable throwable) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(subTag, "subTag");
    Intrinsics.checkNotNullParameter(message, "message");
    try {
      LogUtilKt.logMessage(level, tag, "", message, throwable);
    } catch (Exception e) {
      //no-op
    }
  }
}
