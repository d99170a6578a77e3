/*
 * Bundles the platform JobParameters of a scheduled job with a flag saying whether the job needs
 * rescheduling; the parameters must be non-null.
 */
package com.moengage.core.internal.model;

import android.app.job.JobParameters;

import kotlin.jvm.internal.Intrinsics;

public final class JobMeta {
  private final JobParameters jobParameters;

  private final boolean isRescheduleRequired;

  /**
   * The reschedule flag is stored as given and never changes afterward.
   */
  public JobMeta(JobParameters jobParameters, boolean isRescheduleRequired) {
    Intrinsics.checkNotNullParameter(jobParameters, "jobParameters");
    this.jobParameters = jobParameters;
    this.isRescheduleRequired = isRescheduleRequired;
  }

  public JobParameters getJobParameters() {
    return this.jobParameters;
  }

  public boolean isRescheduleRequired() {
    return this.isRescheduleRequired;
  }
}
