package com.moengage.inapp.internal.model

/** A campaign row of the INAPP_V3 table: the campaign as synced (JSON) and its state (JSON). */
class CampaignEntity(val campaignId: String, val state: String, val campaignMeta: String)
