/*
 * Builds, when invoked, a tag-prefixed evaluateHasNotExecutedCampaign() message saying a campaign
 * is being processed.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateHasNotExecutedProcessing(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluateHasNotExecutedCampaign() : processing campaign"
}
