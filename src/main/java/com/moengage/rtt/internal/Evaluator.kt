package com.moengage.rtt.internal

import com.moengage.core.LogLevel
import com.moengage.core.internal.CoreEvaluator
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.rtt.internal.model.DndTime
import com.moengage.rtt.internal.model.TriggerCampaign
import com.moengage.rtt.internal.UtilsKt.getBackgroundSyncInterval

/**
 * Contains helper functions for the RTT module, to evaluate the status of a campaign.
 */
internal class Evaluator(private val logger: Logger) {

    private val tag = "RTT_3.0.1_Evaluator"

    /**
     * Verifies if the it can be displayed at the moment. An in-app can be displayed if and only if:
     * 1. The payload is not empty i.e not null or empty.
     * 2. The campaign can show offline.
     * 3. The campaign is not dnd
     *
     * @param message The in-app message being tested against
     * @param dndTime  The time when dnd settings are active.
     * @return true if it can be shown, false otherwise.
     */
    @Suppress("NestedBlockDepth")
    internal fun canShowCampaignOffline(
        message: TriggerCampaign, dndTime: DndTime, hour: Int, minute: Int
    ) = !isPayloadEmpty(message) && message.deliveryControls.shouldShowOffline && !isDNDActive(
        dndTime = dndTime, inputHour = hour, inputMinute = minute
    )

    /**
     * Checks run in order, and the first failing rule returns false.
     */
    internal fun canShowTriggerMessage(
        campaign: TriggerCampaign,
        lastSyncTime: Long,
        currentTime: Long
    ): Boolean {
        if (campaign.campaignType != "general") {
            logger.log(LogLevel.INFO) { "$tag canShowTriggerMessage() : ${campaign.campaignId} is not of type general. Cannot show" }
            return false
        }

        if (campaign.expiry < currentTime || campaign.status != "active") {
            logger.log(LogLevel.INFO) { "$tag canShowTriggerMessage() : ${campaign.campaignId} is no longer active cannot show" }
            return false
        }
        // A lastSyncTime of 0 skips the staleness rule. Example: lastSyncTime 1000, maxSyncDelay
        // 3600000 and currentTime 3601001 give 3601000 < 3601001, so the campaign is blocked.
        if (lastSyncTime != 0L && campaign.deliveryControls.maxSyncDelay + lastSyncTime < currentTime) {
            logger.log(LogLevel.INFO) { "$tag canShowTriggerMessage() : ${campaign.campaignId} has not been updated in a while. Cannot show without update" }
            return false
        }

        // Example: lastShowTime 10000 and minimumDelay 5000 block the campaign at 14000 but allow
        // it at 15000, because the test is strictly greater-than.
        if (campaign.deliveryControls.minimumDelay + campaign.state.lastShowTime > currentTime) {
            logger.log(LogLevel.INFO) { "$tag canShowTriggerMessage() : ${campaign.campaignId} was shown recently. Cannot show now" }
            return false
        }
        // When maxShowCount is -9090909 the show-count cap is not applied; otherwise reaching the
        // cap blocks the campaign.
        if (campaign.deliveryControls.maxShowCount != -9090909L && campaign.deliveryControls.maxShowCount <= campaign.state.showCount) {
            logger.log(LogLevel.INFO) { "canShowTriggerMessage() : ${campaign.campaignId} has been shown maximum number of times. Cannot be shown again" }
            return false
        }
        return true
    }

    /**
     * Checks if the DND is active at the moment.
     *
     * @param dndTime   The [DndTime] of for the user.
     * @param inputHour The hourOfDay in 24 hour format for which to test against.
     * @param inputMinute The minute of the [inputHour] for which to test against.
     * @return `true` if the input time is within the boundary of [startTime] and [endTime], otherwise `false`.
     */
    internal fun isDNDActive(dndTime: DndTime, inputHour: Int, inputMinute: Int): Boolean =
        !CoreEvaluator().canShowCampaignNow(
            dndTime.startTime,
            dndTime.endTime,
            inputHour,
            inputMinute
        )

    /**
     * Checks if the it has an empty payload.
     * @return true if it has a empty or null payload, otherwise false.
     */
    internal fun isPayloadEmpty(message: TriggerCampaign): Boolean =
        message.notificationPayload == null || message.notificationPayload?.length() == 0

    /**
     * Exact, case-sensitive match on the event name.
     */
    internal fun isRttEvent(triggerEvents: Set<String>, eventName: String): Boolean {
        return triggerEvents.contains(eventName)
    }

    /**
     * Strict comparison: at exactly lastShowTime + globalDelay this still returns false.
     */
    fun shouldShowTrigger(
        lastShowTime: Long,
        globalDelay: Long,
        currentTime: Long
    ): Boolean = (lastShowTime + globalDelay) < currentTime

    internal fun isSyncRequired(
        hasLastSync: Boolean,
        lastSyncTime: Long,
        currentTime: Long,
        isForegroundSync: Boolean
    ): Boolean {
        // Foreground sync uses a fixed 900000 ms (15 minutes); background sync uses the interval
        // derived from all SDK instances.
        val delay = if (isForegroundSync) 900000L else {
            getBackgroundSyncInterval(SdkInstanceManager.getAllInstances())
        }

        // With no previous sync, a sync is always required, whatever lastSyncTime holds.
        return hasLastSync.not() || lastSyncTime + delay < currentTime
    }
}
