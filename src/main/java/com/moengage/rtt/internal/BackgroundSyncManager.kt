/*
 * Runs a periodic background sync of trigger campaigns for all SDK instances, driven by a
 * JobScheduler job. When the job fires, onBackgroundSync moves to the global executor. There it
 * syncs every instance, schedules the next job and then reports the current job complete.
 * syncCampaigns submits one job per instance to that instance's task handler and blocks on a latch
 * until each job has counted down. Instances sync only while the app is not in the foreground.
 * scheduleBackgroundSync runs under a shared lock and schedules the job only when the feature and
 * background data sync are enabled.
 */
package com.moengage.rtt.internal

import android.Manifest
import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.global.GlobalState
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentMillis
import java.util.concurrent.CountDownLatch
import com.moengage.rtt.internal.UtilsKt.getBackgroundSyncInterval
import com.moengage.rtt.internal.UtilsKt.isBackgroundDataSyncEnabled
import com.moengage.rtt.internal.UtilsKt.isFeatureEnabledForAnyInstance

internal object BackgroundSyncManager {
    private const val TAG = "RTT_3.0.1_BackgroundSyncManager"

    /**
     * Serializes scheduleBackgroundSync so that concurrent callers cannot interleave their
     * enablement checks and scheduling.
     */
    private val lock = Any()

    /**
     * Sync runs before the next job is scheduled, and completion is reported only after both steps
     * return.
     */
    fun onBackgroundSync(context: Context, jobParameters: MoEJobParameters) {
        GlobalResources.executor.submit {
            syncCampaigns(context)
            scheduleBackgroundSync(context)
            jobParameters.jobCompleteListener.jobComplete(
                JobMeta(jobParameters.jobParameters, false)
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun scheduleFetchJob(context: Context, delay: Long) {
        val componentName = ComponentName(context, RttSyncJob::class.java)
        // Fixed job id 91001: scheduling again with the same id replaces any pending job instead
        // of adding a second one.
        val builder = JobInfo.Builder(91001, componentName)
        // Deadline is relative: run at the latest one hour after the earliest allowed time.
        builder.setOverrideDeadline(delay + 3600000L)
        // Example: a delay of 900000 makes the job eligible after 15 minutes, with its deadline at
        // 4500000 ms, or 75 minutes.
        builder.setMinimumLatency(delay)
        CoreUtils.addRequiredNetworkTypeToJob(context, builder)
        // JobScheduler rejects persisted jobs when this permission is missing, so persistence is
        // requested only when it is granted.
        if (CoreUtils.hasPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
            builder.setPersisted(true)
        }
        val jobInfo = builder.build()
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val scheduledResult = scheduler.schedule(jobInfo)
        Logger.print { "$TAG scheduleFetchJob() : Scheduling result: $scheduledResult" }
    }

    private fun syncCampaigns(context: Context) {
        val allInstances = SdkInstanceManager.getAllInstances()
        // The count equals the number of instances; with no instances, await returns at once.
        val latch = CountDownLatch(allInstances.size)
        allInstances.values.forEach {
            it.taskHandler.submit(Job("RTT_BACKGROUND_DATA_SYNC", true) {
                // Foreground state is read when each instance job executes, and the latch is
                // counted down whether or not the sync ran.
                if (GlobalState.isForeground.not()) {
                    RttInstanceProvider.INSTANCE.getControllerForInstance(it)
                        .onBackgroundSync(context)
                }
                latch.countDown()
            })
        }
        // Blocks the executor thread until every instance job has counted down.
        latch.await()
    }

    fun scheduleBackgroundSync(context: Context) {
        synchronized(lock) {
            try {
                val instances = SdkInstanceManager.getAllInstances()

                // If either check fails, no job is scheduled, so the chain of rescheduling from
                // onBackgroundSync stops here.
                if (isFeatureEnabledForAnyInstance(context, instances).not()
                    || isBackgroundDataSyncEnabled(instances).not()
                ) {
                    Logger.print { "$TAG scheduleBackgroundSync() : Not scheduling background sync." }
                    return
                }
                // Becomes both the minimum latency and the base of the deadline in
                // scheduleFetchJob.
                val delay = getBackgroundSyncInterval(instances)
                scheduleFetchJob(context, delay)
            } catch (e: Exception) {
                Logger.print(LogLevel.ERROR, e) { "$TAG scheduleBackgroundSync() : " }
            }
        }
    }
}
