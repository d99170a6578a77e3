/*
 * Builds, when invoked, a tag-prefixed evaluatePendingEventsAndCampaigns() message listing the
 * campaign id, then the trigger point's string form after a comma.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint

internal class EvaluatePendingProcessingCampaign(
    private val handler: CampaignHandler,
    private val campaignId: String,
    private val triggerPoint: EvaluationTriggerPoint
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluatePendingEventsAndCampaigns() : " +
        "processing $campaignId, $triggerPoint"
}
