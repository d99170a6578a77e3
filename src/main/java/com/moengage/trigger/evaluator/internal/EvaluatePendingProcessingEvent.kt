/*
 * Builds, when invoked, a tag-prefixed evaluatePendingEventsAndCampaigns() message embedding the
 * pending Event's string form as the item being processed.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.core.internal.model.Event

internal class EvaluatePendingProcessingEvent(
    private val handler: CampaignHandler,
    private val pendingEvent: Event
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluatePendingEventsAndCampaigns() : " +
        "processing $pendingEvent"
}
