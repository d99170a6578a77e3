package com.moengage.core.internal.utils;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;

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

  /** Cancels the JobScheduler job of the id; -1 means no job and is skipped. */
  public static void cancelScheduledJob(Context context, SdkInstance sdkInstance, int jobId) {
    if (jobId == -1) return;
    sdkInstance.logger.log(3, null, () -> "Core_CoreUtils cancelScheduledJob() : " + jobId);
    ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(jobId);
  }

  /** The job runs only with a network connection. */
  public static void addRequiredNetworkTypeToJob(Context context, JobInfo.Builder builder) {
    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
  }
}
