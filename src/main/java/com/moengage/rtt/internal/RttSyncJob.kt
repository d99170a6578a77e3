/*
 * Runs the background sync as a JobService: onStartJob wraps the platform parameters with this
 * object as listener and passes them to BackgroundSyncManager, so the sync can finish the job
 * through jobComplete.
 */
package com.moengage.rtt.internal

import android.app.job.JobParameters
import android.app.job.JobService
import com.moengage.core.LogLevel
import com.moengage.core.internal.listeners.OnJobCompleteListener
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters

internal class RttSyncJob : JobService(), OnJobCompleteListener {
    private val tag = "RTT_3.0.1_RttSyncJob"

    override fun onStartJob(params: JobParameters): Boolean {
        val jobParameters = MoEJobParameters(params, this)
        try {
            Logger.print { "$tag onStartJob() : " }
            BackgroundSyncManager.onBackgroundSync(applicationContext, jobParameters)
        } catch (t: Throwable) {
            // If the sync throws, the job is finished here without a reschedule so the system
            // releases it.
            jobComplete(JobMeta(jobParameters.jobParameters, false))
            Logger.print(LogLevel.ERROR, t) { "$tag onStartJob() : " }
        }
        // Returning true keeps the job running until jobFinished is called through jobComplete.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

    override fun jobComplete(jobMeta: JobMeta) {
        try {
            Logger.print { "$tag jobComplete() : Job Completed Releasing lock." }
            jobFinished(jobMeta.jobParameters, jobMeta.isRescheduleRequired)
        } catch (e: Exception) {
            Logger.print(LogLevel.ERROR, e) { "$tag jobComplete() : " }
        }
    }
}
