package com.moengage.inapp.internal.model.meta

/**
 * The rules of a synced campaign: when it expires (seconds), the event that triggers it, how often
 * it may show (0: no cap) and its priority over the others.
 */
class CampaignMeta @JvmOverloads constructor(
    @JvmField val campaignId: String,
    @JvmField val campaignName: String,
    @JvmField val templateType: String,
    @JvmField val expiryTime: Long,
    @JvmField val triggerEvent: String,
    @JvmField val maxShowCount: Long,
    @JvmField val priority: Long,
    @JvmField val lastUpdatedTime: Long = 0,
    @JvmField val trigger: org.json.JSONObject? = null,
    @JvmField val campaignContext: com.moengage.inapp.model.CampaignContext? = null,
    @JvmField val campaignSubType: com.moengage.inapp.internal.model.enums.CampaignSubType = com.moengage.inapp.internal.model.enums.CampaignSubType.GENERAL,
    @JvmField val inAppType: com.moengage.inapp.internal.model.enums.InAppType? = null,
    @JvmField val supportedOrientations: Set<com.moengage.inapp.internal.model.enums.ScreenOrientation>? = null,
    @JvmField val position: com.moengage.inapp.model.enums.InAppPosition? = null,
    @JvmField val isTestCampaign: Boolean = false
) {
    /** How often and in which order the campaign may show. */
    @JvmField val deliveryControl = DeliveryControl(priority, maxShowCount)

    /** Where and when the campaign may show. */
    @JvmField val displayControl = DisplayControl(inAppType, position)
}
