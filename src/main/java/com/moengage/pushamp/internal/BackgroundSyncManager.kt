/*
 * Runs the push-amp background sync when the scheduled job fires and schedules the next run.
 * onBackgroundSync hands the work to the shared executor, which first syncs every SDK instance and
 * blocks until all have finished. It then reschedules, and only then reports completion to the job
 * listener, without asking for a reschedule. Scheduling is serialised on a private lock and is
 * skipped unless the feature is enabled for at least one instance.
 */
package com.moengage.pushamp.internal

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.utils.CoreUtils
import java.util.concurrent.CountDownLatch
import com.moengage.pushamp.internal.UtilsKt.getBackgroundSyncInterval
import com.moengage.pushamp.internal.UtilsKt.isFeatureEnabledForAnyInstance

internal object BackgroundSyncManager {
    internal val tag = "PushAmp_5.0.1_BackgroundSyncManager"

    private val lock = Any()

    fun onBackgroundSync(
        context: Context,
        jobParameters: MoEJobParameters
    ) {
        // The order matters: jobComplete runs last so the system keeps the job alive until the
        // sync and the reschedule are both done.
        val runnable = Runnable {
            syncCampaigns(context)
            scheduleBackgroundSync(context)
            jobParameters.jobCompleteListener.jobComplete(JobMeta(jobParameters.jobParameters, false))
        }
        GlobalResources.executor.submit(runnable)
    }

    @SuppressLint("MissingPermission")
    private fun scheduleSyncJob(context: Context, delay: Long) {
        Logger.print { "$tag scheduleSyncJob() : " }
        val jobServiceName = ComponentName(context, PushAmpSyncJob::class.java)
        // The job id is fixed, so each new schedule replaces any pending sync job instead of
        // stacking another one.
        val builder = JobInfo.Builder(92001, jobServiceName)

        builder.setOverrideDeadline(delay + 60L * 60 * 1000) // maximum time to delay the job: one hour past the minimum latency.
        // Example: with a delay of 900000 ms the job may run after 15 minutes and must run by
        // 4500000 ms, which is 75 minutes.
        builder.setMinimumLatency(delay)
        CoreUtils.addRequiredNetworkTypeToJob(context, builder)

        // JobScheduler rejects persisted jobs from apps without this permission, so the job only
        // survives a reboot when it is granted.
        val hasPermission = CoreUtils.hasPermission(context, "android.permission.RECEIVE_BOOT_COMPLETED")
        if (hasPermission) {
            builder.setPersisted(true)
        }

        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // The result is only logged; a rejected schedule is not retried here.
        val result = jobScheduler.schedule(builder.build())
        Logger.print { "$tag scheduleSyncJob() : Schedule Result $result" }
    }

    private fun syncCampaigns(context: Context) {
        val allInstances = SdkInstanceManager.getAllInstances()
        // The latch holds one count per instance, and each task counts down whether or not it
        // synced. With no instances, await returns at once.
        val latch = CountDownLatch(allInstances.size)
        for ((_, sdkInstance) in allInstances) {
            sdkInstance.taskHandler.submit(Job("PUSH_AMP_BACKGROUND_DATA_SYNC", true, Runnable {
                // Instances are skipped while the app is in the foreground.
                if (GlobalState.isForeground.not()) {
                    PushAmpInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance)
                        .onBackgroundSync(context)
                }
                latch.countDown()
            }))
        }
        latch.await()
    }

    fun scheduleBackgroundSync(context: Context) {
        synchronized(lock) {
            try {
                val allInstances = SdkInstanceManager.getAllInstances()
                if (isFeatureEnabledForAnyInstance(context, allInstances).not()) {
                    return
                }
                val syncInterval = getBackgroundSyncInterval(allInstances)
                scheduleSyncJob(context, syncInterval)
            } catch (exception: Exception) {
                Logger.print(Logger.ERROR, exception) { "$tag scheduleBackgroundSync() : " }
            }
        }
    }
}
