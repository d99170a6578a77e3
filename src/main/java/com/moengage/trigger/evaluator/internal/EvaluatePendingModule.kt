/*
 * Builds, when invoked, a tag-prefixed evaluatePendingEventsAndCampaigns() message showing the
 * handler's module as text.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluatePendingModule(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluatePendingEventsAndCampaigns() : ${handler.module}"
}
