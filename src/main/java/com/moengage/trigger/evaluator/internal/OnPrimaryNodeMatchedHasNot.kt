/*
 * Builds, when invoked, a tag-prefixed onPrimaryNodeMatched() message noting the path contains a
 * hasNot executed event.
 */
package com.moengage.trigger.evaluator.internal

internal class OnPrimaryNodeMatchedHasNot(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} onPrimaryNodeMatched() : " +
        "path contain hasNot executed event"
}
