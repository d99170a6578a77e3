/*
 * Delivers a trigger campaign's stored notification. processOfflineNotification checks the offline
 * and DND rules, records the offline show, and passes on to
 * showNotificationOrScheduleNotification. That method either shows the notification at once or
 * sets an alarm that broadcasts the payload to RttReceiver after the campaign's delay.
 * showNotification checks DND again at show time, hands the payload to the push module under a
 * per-show campaign id, and records the show with the repository.
 */
package com.moengage.rtt.internal

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.pushbase.internal.PushHelper
import com.moengage.rtt.internal.model.TriggerCampaign
import java.util.Calendar

/** Shows a trigger campaign's notification now, or after its delay through [RttReceiver]. */
internal class PushProcessor(private val sdkInstance: SdkInstance) {
    private val tag = "RTT_3.0.1_PushProcessor"

    /** Shows the stored payload when the campaign may be shown offline and no DND window is on. */
    fun processOfflineNotification(context: Context, campaign: TriggerCampaign) {
        val repository = RttInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
        // These are the local hour (0 to 23) and minute in the device's time zone.
        val now = Calendar.getInstance()
        if (!Evaluator(sdkInstance.logger).canShowCampaignOffline(
                campaign, repository.getDndTime(), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)
            )
        ) {
            sdkInstance.logger.log { "$tag processOfflineNotification() : cannot show ${campaign.campaignId} offline" }
            return
        }
        // The offline show is recorded before any delay, so a scheduled campaign counts as shown
        // offline as soon as it is scheduled.
        StatsTrackerKt.logNotificationShownOffline(context, sdkInstance, campaign.campaignId)
        showNotificationOrScheduleNotification(context, campaign)
    }

    fun showNotificationOrScheduleNotification(context: Context, campaign: TriggerCampaign) {
        // With no payload, nothing is shown, scheduled or recorded.
        val payload = campaign.notificationPayload ?: return
        val delay = campaign.deliveryControls.showDelay
        // The delay is in milliseconds, and zero or less shows the notification at once. Example:
        // a delay of 30000 sets the alarm 30 s from now.
        if (delay <= 0) {
            showNotification(context, campaign)
            return
        }
        val intent = Intent(context, RttReceiver::class.java).setAction(ConstantsKt.ACTION_SHOW_NOTIFICATION)
            .putExtra(ConstantsKt.EXTRA_CAMPAIGN_ID, campaign.campaignId)
            .putExtra(ConstantsKt.EXTRA_NOTIFICATION_PAYLOAD, payload.toString())
        // The intent is keyed by the campaign id's hash with FLAG_UPDATE_CURRENT, so scheduling
        // the same campaign again replaces the stored payload and the pending alarm rather than
        // adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(
            context, campaign.campaignId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .set(AlarmManager.RTC_WAKEUP, currentMillis() + delay, pendingIntent)
        sdkInstance.logger.log { "$tag showNotificationOrScheduleNotification() : ${campaign.campaignId} in $delay ms" }
        StatsTrackerKt.logOfflineScheduledEvent(context, sdkInstance, campaign)
    }

    /** Posts the campaign's notification, unless a DND window it doesn't ignore is on, and records the show. */
    fun showNotification(context: Context, campaign: TriggerCampaign) {
        val payload = campaign.notificationPayload ?: return
        val repository = RttInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
        val now = Calendar.getInstance()
        // A campaign that ignores DND skips this check.
        if (!campaign.deliveryControls.shouldIgnoreDnd && Evaluator(sdkInstance.logger)
                .isDNDActive(repository.getDndTime(), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        ) {
            sdkInstance.logger.log { "$tag showNotification() : DND on, ${campaign.campaignId} not shown" }
            return
        }
        // Each show is a push of its own: the campaign id with the time it is shown.
        val time = currentMillis()
        val data = mutableMapOf<String, String>()
        // Every key is copied as a string, so nested JSON becomes its text.
        payload.keys().forEach { data[it] = payload.optString(it) }
        // Example: campaign "c1" shown at 1000 ms gets the id "c1_1000".
        data[ConstantsKt.CAMPAIGN_ID] = "${campaign.campaignId}_$time"
        data["moe_app_id"] = sdkInstance.instanceMeta.instanceId
        PushHelper.getInstance().handlePushPayload(context, data)
        // The show is recorded with the same time as in the id, and only after handlePushPayload
        // returns.
        repository.onCampaignShown(campaign, time)
    }
}
