/*
 * Shared helpers that turn a level, tag and message into Android log output. logMessage builds the
 * text, appends a trace from getStackTraceString, maps the level to a Log priority and hands it to
 * println, which splits long text.
 */
package com.moengage.core.internal.logger;

import android.util.Log;

import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.model.SdkInstance;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import kotlin.text.StringsKt;

public final class LogUtilKt {

  private static final int LOG_CHARACTER_LENGTH = 4000;

  /**
   * Utility function to convert the Throwable to StackTrace. Ignores UnknownHostException.
   */
  public static final String getStackTraceString(Throwable throwable) {
    if (throwable == null) {
      return "";
    }

    // Walks the whole cause chain, so a throwable wrapping an UnknownHostException at any depth
    // yields an empty trace.
    Throwable t = throwable;
    while (t != null) {
      if (t instanceof UnknownHostException) {
        return "";
      }
      t = t.getCause();
    }

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    throwable.printStackTrace(pw);
    pw.flush();
    return sw.toString();
  }

  /**
   * True if at least one registered instance enables release-build logging; with no instances it
   * stays false.
   */
  public static final boolean isLoggingEnabledForReleaseBuilds() {
    boolean isEnabled = false;
    for (SdkInstance instance : SdkInstanceManager.INSTANCE.getAllInstances().values()) {
      isEnabled |= instance.getInitConfig().getLog().isEnabledForReleaseBuild();
    }
    return isEnabled;
  }

  public static final void logMessage(
      int level,
      String tag,
      String subTag,
      String message,
      Throwable throwable
  ) {
    // The sub-tag prefixes the message with a space: sub-tag "Core_X" and message "hi" give
    // "Core_X hi". A blank message still drops the line even when the sub-tag is set.
    String msg = !StringsKt.isBlank(subTag) ? subTag + " " + message : message;
    if (StringsKt.isBlank(message)) return;
    // A throwable's stack trace follows the message.
    if (throwable != null) msg = msg + "\n" + getStackTraceString(throwable);
    // Levels 1 to 5 are passed on as priorities 6 (error) down to 2 (verbose); other levels
    // print nothing.
    switch (level) {
      case 1:
        println(6, tag, msg);
        break;
      case 2:
        println(5, tag, msg);
        break;
      case 3:
        println(4, tag, msg);
        break;
      case 4:
        println(3, tag, msg);
        break;
      case 5:
        println(2, tag, msg);
        break;
    }
  }

  // Prints the message in chunks of LOG_CHARACTER_LENGTH characters.
  private static void println(int priority, String tag, String msg) {
    String tempMessage = msg;
    // Example: a 9000-character text prints as lines of 4000, 4000 and 1000 characters, in order,
    // under the same tag and priority.
    while (tempMessage.length() > LOG_CHARACTER_LENGTH) {
      Log.println(priority, tag, tempMessage.substring(0, LOG_CHARACTER_LENGTH));
      tempMessage = tempMessage.substring(LOG_CHARACTER_LENGTH);
    }
    Log.println(priority, tag, tempMessage);
  }
}
