/*
 * Shows a delayed trigger notification that arrives as a show-notification intent. It reads the
 * campaign id and an optional fresh payload from the extras, looks the campaign up in every SDK
 * instance's repository, and passes each match to PushProcessor. Any exception is logged and not
 * rethrown.
 */
package com.moengage.rtt.internal

import android.app.IntentService
import android.content.Intent
import com.moengage.core.LogLevel
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import org.json.JSONObject

/** Shows a trigger notification whose delay has passed ([RttReceiver] hands it on). */
@Suppress("DEPRECATION")
internal class RttIntentService : IntentService("RTT_IntentService") {
    private val tag = "RTT_3.0.1_RttIntentService"

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        try {
            // A null intent or any other action returns at once. A missing campaign id on the next
            // line also returns.
            if (intent?.action != ConstantsKt.ACTION_SHOW_NOTIFICATION) return
            val campaignId = intent.getStringExtra(ConstantsKt.EXTRA_CAMPAIGN_ID) ?: return
            val payload = intent.getStringExtra(ConstantsKt.EXTRA_NOTIFICATION_PAYLOAD)
            for (sdkInstance in SdkInstanceManager.getAllInstances().values) {
                val campaign = RttInstanceProvider.INSTANCE.getRepositoryForInstance(this, sdkInstance)
                    .getCampaignById(campaignId) ?: continue
                // The intent's payload replaces the stored one for this show. Invalid JSON throws
                // and ends the loop for the remaining instances.
                if (payload != null) campaign.notificationPayload = JSONObject(payload)
                PushProcessor(sdkInstance).showNotification(this, campaign)
            }
        } catch (e: Exception) {
            Logger.print(LogLevel.ERROR, e) { "$tag onHandleIntent() : " }
        }
    }
}
