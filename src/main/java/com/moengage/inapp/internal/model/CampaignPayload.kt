package com.moengage.inapp.internal.model

/** What a campaign shows. */
class CampaignPayload(val campaignId: String, val campaignName: String, val templateType: String, val text: String)
