/*
 * Collects log messages for one SDK instance and uploads them in batches through that instance's
 * repository. log hands each message to a private single-thread executor, which calls cacheLog, so
 * entries are built off the caller's thread and in submission order. cacheLog and onAppBackground
 * take the same lock before flushLogs, which snapshots and clears the buffer, and sendLog runs the
 * upload on the global executor. Which messages are accepted is set by the instance's remote log
 * config, not by a local one.
 */
package com.moengage.core.internal.logger;

import android.content.Context;

import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.global.GlobalResources;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.logging.RemoteLog;
import com.moengage.core.internal.model.logging.RemoteMessage;
import com.moengage.core.internal.utils.TimeUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RemoteLogAdapter implements LogAdapter {

  private final Context context;

  private final SdkInstance sdkInstance;

  private final List<RemoteLog> logList;

  private final Object lock;

  private final ExecutorService logService;

  /**
   * Number of entries added since the last flush; flushLogs resets it to zero along with clearing
   * logList.
   */
  private int cacheCount;

  public RemoteLogAdapter(Context context, SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    this.context = context;
    this.sdkInstance = sdkInstance;
    this.logList = Collections.synchronizedList(new ArrayList<RemoteLog>());
    this.lock = new Object();
    this.logService = Executors.newSingleThreadExecutor();
  }

  private void cacheLog(int level, String message, Throwable throwable) {
    synchronized (lock) {
      try {
        if (StringsKt.isBlank(message)) {
          return;
        }
        String logLevel = LogManagerKt.getLOG_LEVEL_TO_TYPE_MAPPING().get(level);
        // A level with no name in the table, such as 7, is stored as verbose rather than dropped.
        if (logLevel == null) logLevel = LogManagerKt.LOG_LEVEL_VERBOSE;
        String dateTime = TimeUtilsKt.currentISOTime();
        String traceback = LogUtilKt.getStackTraceString(throwable);
        RemoteMessage remoteMessage = new RemoteMessage(message, traceback);
        logList.add(new RemoteLog(logLevel, dateTime, remoteMessage));
        cacheCount += 1;
        // Send the cached logs once 30 of them have been collected.
        if (cacheCount == 30) {
          flushLogs();
        }
      } catch (Exception e) {
        //no-op
      }
    }
  }

  /**
   * Callers must hold lock. The copy is taken before clearing, so the upload works on its own list
   * while new entries go into the emptied buffer.
   */
  private void flushLogs() {
    final List<RemoteLog> list = new ArrayList<>(logList);
    cacheCount = 0;
    logList.clear();
    sendLog(list);
  }

  private void sendLog(final List<RemoteLog> list) {
    // An empty buffer, for example onAppBackground with nothing cached, sends no request.
    if (list.isEmpty()) {
      return;
    }
    try {
      final RemoteLogAdapter adapter = this;
      Runnable runnable = () -> {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(list, "list");
        try {
          CoreInstanceProvider.INSTANCE.getRepositoryForInstance$core_release(context, sdkInstance)
              .syncLogs$core_release(list);
        } catch (Exception e) {
          //no-op
        }
      };
      GlobalResources.INSTANCE.getExecutor().submit(runnable);
    } catch (Exception e) {
      //no-op
    }
  }

  @Override
  public void log(int level, String tag, String subTag, String message, Throwable throwable) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(subTag, "subTag");
    Intrinsics.checkNotNullParameter(message, "message");
    final RemoteLogAdapter adapter = this;
    Runnable runnable = () -> {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      Intrinsics.checkNotNullParameter(message, "message");
      cacheLog(level, message, throwable);
    };
    logService.submit(runnable);
  }

  @Override
  public boolean isLoggable(int level) {
    // Both checks read remote config: a remote log level of 2 accepts error and warn messages
    // only.
    return sdkInstance.getRemoteConfig().getLogConfig().isLoggingEnabled() &&
        sdkInstance.getRemoteConfig().getLogConfig().getLogLevel() >= level;
  }

  /**
   * Sends whatever has been cached, including fewer than 30 entries, so entries are not left
   * waiting for the batch threshold.
   */
  public final void onAppBackground() {
    synchronized (lock) {
      flushLogs();
    }
  }
}
