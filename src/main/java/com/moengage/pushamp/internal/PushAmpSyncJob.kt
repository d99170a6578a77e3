/*
 * The job service the system starts for push-amp background sync. onStartJob wraps the job
 * parameters with this service as the completion listener and hands them to BackgroundSyncManager.
 * It returns true so the job stays active until jobComplete calls jobFinished. If the hand-off
 * throws, the job is finished at once.
 */
package com.moengage.pushamp.internal

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import androidx.annotation.Keep
import com.moengage.core.internal.listeners.OnJobCompleteListener
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters

@Keep
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal class PushAmpSyncJob : JobService(), OnJobCompleteListener {

    private val tag = "PushAmp_5.0.1_PushAmpSyncJob"

    override fun onStartJob(params: JobParameters): Boolean {
        val jobParams = MoEJobParameters(params, this)
        try {
            Logger.print { "$tag onStartJob() : Sync job triggered will try to fetch messages from server." }
            BackgroundSyncManager.onBackgroundSync(applicationContext, jobParams)
        } catch (throwable: Throwable) {
            // Complete the job so it is not left running.
            jobComplete((JobMeta(jobParams.jobParameters, false)))
            Logger.print(Logger.ERROR, throwable) { "$tag onStartJob() : " }
        }
        return true
    }

    /**
     * Returning false tells the system not to retry a job it stops early.
     */
    override fun onStopJob(params: JobParameters) = false // no reschedule required.

    override fun jobComplete(jobMeta: JobMeta) {
        try {
            Logger.print { "$tag jobComplete() : Job completed. Releasing lock." }
            // Both callers shown here pass false for rescheduling; the next run comes from
            // BackgroundSyncManager's own scheduling.
            jobFinished(jobMeta.jobParameters, jobMeta.isRescheduleRequired)
        } catch (exception: Exception) {
            // A failure to finish the job is only logged.
            Logger.print(Logger.ERROR, exception) { "$tag jobComplete() : " }
        }
    }
}
