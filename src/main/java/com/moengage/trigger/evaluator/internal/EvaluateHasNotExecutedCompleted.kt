/*
 * Builds, when invoked, a tag-prefixed evaluateHasNotExecutedCampaign() message saying evaluation
 * has completed.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateHasNotExecutedCompleted(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluateHasNotExecutedCampaign() : evaluation completed"
}
