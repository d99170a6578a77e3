/*
 * Builds, when invoked, a tag-prefixed onEventPerformed() message naming the Event, through its
 * string form, as fully evaluated.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.core.internal.model.Event

internal class OnEventPerformedCompleted(
    private val handler: CampaignHandler,
    private val event: Event
) : () -> String {
    override fun invoke(): String = "${handler.tag} onEventPerformed() : $event evaluation completed"
}
