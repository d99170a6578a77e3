/*
 * Pairs a job's platform parameters with the listener to call when the job finishes, so work that
 * is handed off can report completion for the right job.
 */
package com.moengage.core.internal.model;

import android.app.job.JobParameters;

import com.moengage.core.internal.listeners.OnJobCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class MoEJobParameters {
    private final OnJobCompleteListener jobCompleteListener;

    private final JobParameters jobParameters;

    /**
     * Both arguments must be non-null; otherwise the constructor throws before assigning either
     * field.
     */
    public MoEJobParameters(JobParameters jobParameters, OnJobCompleteListener jobCompleteListener) {
        Intrinsics.checkNotNullParameter(jobParameters, "jobParameters");
        Intrinsics.checkNotNullParameter(jobCompleteListener, "jobCompleteListener");
        this.jobParameters = jobParameters;
        this.jobCompleteListener = jobCompleteListener;
    }

    public final OnJobCompleteListener getJobCompleteListener() {
        return this.jobCompleteListener;
    }

    public final JobParameters getJobParameters() {
        return this.jobParameters;
    }
}
