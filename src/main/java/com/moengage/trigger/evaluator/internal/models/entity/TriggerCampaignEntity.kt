package com.moengage.trigger.evaluator.internal.models.entity

import com.moengage.core.internal.model.Event
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import org.json.JSONObject

/**
 * Model for a row stored in the Repository.
 */
internal data class TriggerCampaignEntity(
    val campaignId: String,
    val campaignModule: CampaignModule,
    val campaignPath: JSONObject,
    val primaryEventTime: Long,
    val campaignExpiryTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    val jobId: Int,
    var lastPerformedPrimaryEvent: Event?
)
