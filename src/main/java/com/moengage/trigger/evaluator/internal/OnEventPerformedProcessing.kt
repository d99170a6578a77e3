/*
 * Builds, when invoked, a tag-prefixed onEventPerformed() message embedding the EnrichedEvent's
 * string form as the event being processed.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.trigger.evaluator.internal.models.EnrichedEvent

internal class OnEventPerformedProcessing(
    private val handler: CampaignHandler,
    private val enrichedEvent: EnrichedEvent
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} onEventPerformed() : processing event $enrichedEvent"
}
