/*
 * Builds, when invoked, a tag-prefixed evaluateHasNotExecutedCampaign() message for a campaign
 * without a path being queued as pending.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateHasNotExecutedNoPath(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} " +
        "evaluateHasNotExecutedCampaign() : campaign path not available, adding to pending list"
}
