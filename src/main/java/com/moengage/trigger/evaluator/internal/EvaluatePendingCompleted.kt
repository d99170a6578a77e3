/*
 * Builds, when invoked, a tag-prefixed evaluatePendingEventsAndCampaigns() message saying pending
 * events and campaigns have been evaluated.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluatePendingCompleted(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluatePendingEventsAndCampaigns() : " +
        "pending events and campaign evaluation completed"
}
