/*
 * Builds, when invoked, the bare tag-prefixed onEventPerformed() lead-in ending with a colon.
 */
package com.moengage.trigger.evaluator.internal

internal class OnEventPerformedPrefix(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} onEventPerformed() : "
}
