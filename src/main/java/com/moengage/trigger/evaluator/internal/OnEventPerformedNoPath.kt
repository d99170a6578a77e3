/*
 * Builds, when invoked, a tag-prefixed onEventPerformed() message saying the event is queued
 * because no path is ready.
 */
package com.moengage.trigger.evaluator.internal

internal class OnEventPerformedNoPath(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} onEventPerformed() : path not ready for evaluation, adding event to pending list"
}
