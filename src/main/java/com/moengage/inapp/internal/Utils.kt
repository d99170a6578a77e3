package com.moengage.inapp.internal

import com.moengage.core.Properties
import com.moengage.inapp.model.CampaignContext

/** The campaign's id, name and context, as every in-app stat event carries them. */
fun addAttributesToProperties(properties: Properties, campaignId: String, campaignName: String, campaignContext: CampaignContext?) {
    properties.addAttribute("campaign_id", campaignId).addAttribute("campaign_name", campaignName)
    campaignContext?.let { properties.addAttribute("campaign_context", it.payload) }
}
