/*
 * Builds, when invoked, the bare tag-prefixed evaluatePendingEventsAndCampaigns() lead-in ending
 * with a colon.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluatePendingPrefix(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluatePendingEventsAndCampaigns() : "
}
