/*
 * Decides whether to fetch trigger campaigns for one SDK instance and fetches them. The foreground
 * path queues the work on the instance's task handler, while the background path runs it on the
 * caller's thread.
 */
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis

/** Syncs the trigger campaigns of one SDK instance, in the foreground or from the background job. */
internal class RttController(private val sdkInstance: SdkInstance) {
    private val tag = "RTT_3.0.1_RttController"

    /**
     * The method is exposed to the JVM under exactly this name.
     */
    @JvmName("syncTriggerIfRequired\$realtime_trigger_release")
    fun syncTriggerIfRequired(context: Context) {
        RttModuleManager.initialiseModule()
        sdkInstance.taskHandler.submit(Job(ConstantsKt.CAMPAIGN_SYNC_TAG, true) { syncIfRequired(context, true) })
    }

    /**
     * Runs on the calling thread as a background sync.
     */
    fun onBackgroundSync(context: Context) = syncIfRequired(context, false)

    private fun syncIfRequired(context: Context, isForegroundSync: Boolean) {
        try {
            // Stops when RTT is off in remote config, or when storage and API calls aren't
            // allowed.
            if (!sdkInstance.remoteConfig.moduleStatus.isRttEnabled ||
                !CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)
            ) {
                sdkInstance.logger.log { "$tag syncIfRequired() : Module or SDK disabled." }
                return
            }
            val repository = RttInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
            // Whether to sync depends on whether a last sync exists, its time, the current time
            // and the kind of sync.
            if (!Evaluator(sdkInstance.logger).isSyncRequired(
                    repository.hasLastSync(), repository.getLastSyncTime(), currentMillis(), isForegroundSync
                )
            ) return
            val isSynced = repository.syncCampaigns()
            sdkInstance.logger.log { "$tag syncIfRequired() : synced $isSynced" }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so neither path fails for its caller.
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag syncIfRequired() : " }
        }
    }
}
