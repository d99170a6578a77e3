/*
 * Runs under the object's lock, so two triggers never send the same points at once. Each round
 * sends the first points, at most 100, drops that many once the server took them, and reads the
 * list again; points added meanwhile go out in a later round, so 250 kept points go as 100, 100
 * and 50.
 */
package com.moengage.core.internal.data.reports

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance

/** Sends the data points kept for an instance in batches, dropping each batch the server took. */
object ReportsManager {
    private const val tag = "Core_ReportsManager"
    private const val BATCH_SIZE = 100

    /** True when everything kept was sent. */
    fun batchAndSyncData(context: Context, sdkInstance: SdkInstance, triggerPoint: ReportSyncTriggerPoint): Boolean =
        synchronized(this) {
            sdkInstance.logger.log { "$tag batchAndSyncData() : trigger: $triggerPoint" }
            // Nothing is sent and false is returned while storage and API calls are off for the
            // instance.
            if (!CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)) return false
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val integrations = CoreInstanceProvider.getConfigurationCache(sdkInstance).getIntegrations()
            var points = repository.getDataPoints()
            while (points.length() > 0) {
                val batch = org.json.JSONArray()
                for (i in 0 until minOf(BATCH_SIZE, points.length())) batch.put(points.get(i))
                // A refused batch stays kept, so the next trigger sends it again.
                if (!repository.reportAdd(batch, integrations)) return false
                repository.removeDataPoints(batch.length())
                points = repository.getDataPoints()
            }
            true
        }
}
