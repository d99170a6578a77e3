package com.moengage.rtt.internal.model

import org.json.JSONObject

/**
 * A real-time trigger campaign: the event that fires it, its limits, its show state and the
 * notification it shows (the stored offline payload until the server sends a fresh one).
 */
internal data class TriggerCampaign(
    val campaignId: String,
    val triggerCondition: TriggerCondition,
    val campaignType: String,
    val status: String,
    val expiry: Long,
    val deliveryControls: DeliveryControls,
    val state: CampaignState,
    var notificationPayload: JSONObject?,
    val lastUpdatedTime: Long
)

/** The server's answer for an event: whether the user is in the campaign's segment, and the payload to show. */
internal class UisData(
    val isUserInSegment: Boolean,
    val shouldShowNotification: Boolean,
    val notificationPayload: JSONObject?
)
