/*
 * Builds, when invoked, a tag-prefixed onPrimaryNodeMatched() message naming the job id that is to
 * be scheduled or updated.
 */
package com.moengage.trigger.evaluator.internal

internal class OnPrimaryNodeMatchedJobId(
    private val handler: CampaignHandler,
    private val nextJobId: Int
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} onPrimaryNodeMatched() : job to be schedule or update $nextJobId"
}
