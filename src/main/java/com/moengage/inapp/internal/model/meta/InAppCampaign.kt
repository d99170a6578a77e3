package com.moengage.inapp.internal.model.meta

import com.moengage.inapp.internal.model.CampaignPayload

/** A synced campaign: its rules, its show state and what it shows. */
class InAppCampaign(val campaignMeta: CampaignMeta, val campaignState: CampaignState, val payload: CampaignPayload)
