/*
 * Builds, when invoked, a tag-prefixed evaluateHasNotExecutedCampaign() message that names the
 * campaignId being evaluated.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateHasNotExecutedCampaignId(
    private val handler: CampaignHandler,
    private val campaignId: String
): () -> String {
    override fun invoke(): String = "${handler.tag} evaluateHasNotExecutedCampaign() : campaignId = $campaignId"
}
