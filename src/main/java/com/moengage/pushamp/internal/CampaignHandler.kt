/*
 * Fetches push-amp campaigns for one SDK instance and passes each campaign to the push handler.
 * fetchAndShowCampaignsIfRequired checks the repository's last sync time. If enough time has
 * passed, it queues fetchAndShowCampaigns on the instance's task handler. That method fetches the
 * campaigns, shows them in list order, then marks the instance's controller as synced for this
 * session. Errors in either method are logged and never rethrown.
 */
package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.pushbase.internal.PushHelper
import com.moengage.pushamp.internal.UtilsKt.getBackgroundSyncInterval

internal class CampaignHandler(private val sdkInstance: SdkInstance) {
    private val tag = "PushAmp_5.0.1_CampaignHandler"

    private fun showCampaigns(context: Context, messages: List<Map<String, String>>) {
        sdkInstance.logger.log { "$tag showCampaigns() : " }
        messages.forEach {
            sdkInstance.logger.log { "$tag showCampaigns(): $it" }
            // Each message map goes to the push handler as it is, one at a time.
            PushHelper.getInstance().handlePushPayload(context, it)
        }
    }

    fun fetchAndShowCampaigns(context: Context, isBackgroundSync: Boolean) {
        try {
            sdkInstance.logger.log { "$tag fetchAndShowMessages() : " }
            val repository = PushAmpInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
            val campaignPayload = repository.fetchCampaigns(isBackgroundSync)
            showCampaigns(context, campaignPayload.campaigns)
            // The session flag is set only after fetching and showing succeed; an exception
            // earlier leaves it unset.
            PushAmpInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance)
                .setHasSyncedInSession(true)
        } catch (exception: Exception) {
            // A disabled account or SDK is logged without a stack trace, since it is an expected
            // state rather than a fault.
            if (exception is NetworkRequestDisabledException) {
                sdkInstance.logger.log(Logger.ERROR) { "$tag fetchAndShowCampaigns() : Account or SDK Disabled." }
            } else {
                sdkInstance.logger.log(Logger.ERROR, exception) { "$tag fetchAndShowCampaigns() " }
            }
        }
    }

    fun fetchAndShowCampaignsIfRequired(
        context: Context,
        isDbOpenedSuccessfully: Boolean,
        isBackgroundSync: Boolean
    ) {
        try {
            val repository = PushAmpInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
            // A background sync uses a fixed 900000 ms (15 minutes). Other syncs use the interval
            // computed across all instances.
            val delay = if (isBackgroundSync) {
                900000L
            } else {
                getBackgroundSyncInterval(SdkInstanceManager.getAllInstances())
            }
            // Example: last sync at 1000000, delay 900000, now 1500000; 1900000 > 1500000, so
            // nothing is fetched. If the database did not open, the check is skipped and a fetch
            // is always queued.
            if (isDbOpenedSuccessfully && ((repository.getLastSyncTime() + delay) > currentMillis())
            ) {
                return
            }
            sdkInstance.taskHandler.execute(Job("PUSH_AMP_SERVER_SYNC", true, Runnable {
                fetchAndShowCampaigns(context, isBackgroundSync)
            }))
        } catch (exception: Exception) {
            sdkInstance.logger.log(Logger.ERROR, exception) { "$tag fetchAndShowCampaignsIfRequired() " }
        }
    }
}
