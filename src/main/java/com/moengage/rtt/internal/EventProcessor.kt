/*
 * Decides, for one tracked event, whether a trigger campaign notification should be shown, and
 * hands it to PushProcessor. processEvent checks, in order, the global delay since the last shown
 * notification, whether the event name is a trigger event, and whether the repository yields an
 * eligible campaign. It returns silently as soon as any check fails. It then requests the campaign
 * payload. With no response it takes the offline notification path. Otherwise it requires the user
 * to be in the segment, the show flag to be set and a non-empty payload before showing or
 * scheduling the notification.
 */
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis

class EventProcessor(private val sdkInstance: SdkInstance) {

    private val tag = "RTT_3.0.1_EventProcessor"

    fun processEvent(context: Context, event: Event) {
        try {
            sdkInstance.logger.log { "$tag processEvent() : event: ${event.name}" }
            val repository = RttInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
            val evaluator = Evaluator(sdkInstance.logger)
            // check timing
            val lastShowTime = repository.getLastShowTime()
            val minDelay = repository.getGlobalDelay()
            val currentTime = currentMillis()
            // Passes only when lastShowTime + globalDelay < currentTime; for example, last show
            // 1000, delay 500 and current time 1400 return early.
            if (evaluator.shouldShowTrigger(lastShowTime, minDelay, currentTime).not()) {
                return
            }
            sdkInstance.logger.log { "$tag processEvent() : Trigger Events: ${repository.getCache().triggerEvents}" }
            // check event name
            if (evaluator.isRttEvent(repository.getCache().triggerEvents, event.name).not()) {
                return
            }
            // check campaign eligibility
            val campaign = repository.getCampaignToShow(event) ?: return

            sdkInstance.logger.log { "$tag processEvent() : Eligible campaign $campaign" }
            val response = repository.getCampaignPayload(campaign, event)
            // A null response leads to the offline notification path instead of dropping the
            // event.
            if (response == null) {
                PushProcessor(sdkInstance).processOfflineNotification(context, campaign)
            } else {
                if (response.isUserInSegment.not()) {
                    return
                }
                if (response.shouldShowNotification.not()) {
                    return
                }
                if (response.notificationPayload == null || response.notificationPayload?.length() == 0) {
                    return
                }

                // The fetched payload overwrites the campaign's payload before it is shown or
                // scheduled.
                campaign.notificationPayload = response.notificationPayload
                PushProcessor(sdkInstance).showNotificationOrScheduleNotification(
                    context, campaign
                )
            }
        } catch (e: Exception) {
            // Disabled network requests are logged without a stack trace; every other exception is
            // logged with it.
            if (e is NetworkRequestDisabledException) {
                sdkInstance.logger.log(LogLevel.ERROR) { "$tag processEvent() : Account or SDK Disabled." }
            } else {
                sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag processEvent() : " }
            }
        }
    }
}
