/*
 * Builds, when invoked, a tag-prefixed onPrimaryNodeMatched() message reporting that the primary
 * node reset completed.
 */
package com.moengage.trigger.evaluator.internal

internal class OnPrimaryNodeMatchedReset(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} onPrimaryNodeMatched() : primary node reset completed"
}
