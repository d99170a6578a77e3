/*
 * Builds, when invoked, a tag-prefixed evaluateHasNotExecutedCampaign() message reporting that
 * evaluation succeeded.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateHasNotExecutedSuccess(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluateHasNotExecutedCampaign() : evaluation success"
}
