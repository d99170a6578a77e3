/*
 * Builds, when invoked, the bare tag-prefixed evaluateHasNotExecutedCampaign() lead-in ending with
 * a colon.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateHasNotExecutedPrefix(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluateHasNotExecutedCampaign() : "
}
