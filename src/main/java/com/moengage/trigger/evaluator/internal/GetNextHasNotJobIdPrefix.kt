/*
 * Builds, when invoked, the bare tag-prefixed getAndUpdateNextHasNotJobId() lead-in ending with a
 * colon.
 */
package com.moengage.trigger.evaluator.internal

internal class GetNextHasNotJobIdPrefix(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} getAndUpdateNextHasNotJobId() : "
}
