package com.moengage.inapp.internal.model.configmeta

import com.moengage.inapp.model.CampaignContext

/** The campaign a shown in-app view belongs to. */
class InAppConfigMeta(val campaignId: String, val campaignName: String, val campaignContext: CampaignContext)
