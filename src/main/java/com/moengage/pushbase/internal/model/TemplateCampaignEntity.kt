package com.moengage.pushbase.internal.model

/** A rich push campaign kept for its template: row id (-1 before insert), campaign id, expiry, payload JSON. */
class TemplateCampaignEntity(val id: Long, val campaignId: String, val expiry: Long, val payload: String)
