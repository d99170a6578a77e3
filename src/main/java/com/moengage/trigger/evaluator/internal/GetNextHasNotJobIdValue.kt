/*
 * Builds, when invoked, a tag-prefixed getAndUpdateNextHasNotJobId() message showing the job id,
 * for example "nextJobId = 7".
 */
package com.moengage.trigger.evaluator.internal

internal class GetNextHasNotJobIdValue(
    private val handler: CampaignHandler,
    private val nextJobId: Int
) : () -> String {
    override fun invoke(): String = "${handler.tag} getAndUpdateNextHasNotJobId() : nextJobId = $nextJobId"
}
