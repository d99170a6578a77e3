/*
 * Runs a scheduled campaign evaluation as an Android JobService. onStartJob reads the campaign id
 * and module name from the job extras and passes them to
 * TriggerEvaluatorInternalHelper.evaluateCampaign with the SCHEDULED_JOB trigger point. The job
 * parameters are wrapped with this service as the listener, so the job stays open until
 * jobComplete calls jobFinished.
 */
package com.moengage.trigger.evaluator.internal

import android.app.job.JobParameters
import android.app.job.JobService
import com.moengage.core.LogLevel
import com.moengage.core.internal.listeners.OnJobCompleteListener
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint

/**
 * JobService that evaluates a scheduled campaign. Implements
 * OnJobCompleteListener to receive jobComplete and finish the job.
 */
class CampaignEvaluationJob : JobService(), OnJobCompleteListener {

    private val tag = "TriggerEvaluator_1.0.0_CampaignEvaluationJob"

    override fun jobComplete(jobMeta: JobMeta) {
        try {
            Logger.print { "$tag jobComplete() : Job completed. Releasing lock." }
            // The reschedule flag comes from the JobMeta that the evaluation passes back, not from
            // this class.
            jobFinished(jobMeta.jobParameters, jobMeta.isRescheduleRequired)
        } catch (e: Throwable) {
            Logger.print(LogLevel.ERROR, e) { "$tag jobComplete() : " }
        }
    }

    override fun onStartJob(params: JobParameters): Boolean {
        try {
            Logger.print { "$tag onStartJob() : " }
            val campaignId = params.extras.getString("campaign_id")
            if (campaignId == null) {
                Logger.print(LogLevel.WARN) { "$tag onStartJob() : campaignId can't be null" }
                // Returning false tells the system no work is pending, so jobFinished is not
                // needed.
                return false
            }

            val campaignModuleName =
                params.extras.getString("campaign_module")
            if (campaignModuleName == null) {
                Logger.print(LogLevel.WARN) { "$tag onStartJob() : campaignModuleName can't be null" }
                return false
            }

            TriggerEvaluatorInternalHelper.evaluateCampaign(
                applicationContext,
                campaignId,
                campaignModuleName,
                EvaluationTriggerPoint.SCHEDULED_JOB,
                MoEJobParameters(params, this)
            )
        } catch (e: Throwable) {
            Logger.print(LogLevel.ERROR, e) { "$tag onStartJob() : " }
            jobFinished(params, false)
        }
        // True keeps the job alive until jobFinished runs, either from jobComplete or from the
        // catch block above.
        return true
    }

    override fun onStopJob(parameters: JobParameters): Boolean {
        Logger.print { "$tag onStopJob() : " }
        // False asks the system not to reschedule a job it stopped.
        return false
    }
}
