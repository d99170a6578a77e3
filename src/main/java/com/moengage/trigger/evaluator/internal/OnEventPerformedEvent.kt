/*
 * Builds, when invoked, a tag-prefixed onEventPerformed() message showing the received Event's
 * string form after "event = ".
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.core.internal.model.Event

internal class OnEventPerformedEvent(
    private val handler: CampaignHandler,
    private val event: Event
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} onEventPerformed() : event = $event"
}
