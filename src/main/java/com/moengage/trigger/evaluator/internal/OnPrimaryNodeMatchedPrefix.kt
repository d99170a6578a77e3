/*
 * Builds, when invoked, the bare tag-prefixed onPrimaryNodeMatched() lead-in ending with a colon.
 */
package com.moengage.trigger.evaluator.internal

internal class OnPrimaryNodeMatchedPrefix(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} onPrimaryNodeMatched() : "
}
