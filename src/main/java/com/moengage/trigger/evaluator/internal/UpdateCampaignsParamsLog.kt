/*
 * On invoke, formats an updateCampaignsForEvaluation() message with the campaign id, the triggers
 * as JSONObject's compact text, and the expiry time, for example "campaignId = c1, trigger =
 * {...}, expiryTime = 1700".
 */
package com.moengage.trigger.evaluator.internal

import org.json.JSONObject
import kotlin.jvm.functions.Function0

internal class UpdateCampaignsParamsLog(
    private val handler: CampaignHandler,
    private val campaignId: String, private val triggers: JSONObject, private val campaignExpiryTime: Long
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateCampaignsForEvaluation() : campaignId = $campaignId, trigger = " +
            "$triggers, expiryTime = $campaignExpiryTime"
    }
}
