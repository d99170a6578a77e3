package com.moengage.inapp.internal.model.meta

/**
 * The rules of a synced campaign: when it expires (seconds), the event that triggers it, how often
 * it may show (0: no cap) and its priority over the others.
 */
class CampaignMeta(
    val campaignId: String,
    val campaignName: String,
    val templateType: String,
    val expiryTime: Long,
    val triggerEvent: String,
    val maxShowCount: Long,
    val priority: Long
)
