/*
 * Builds, when invoked, a tag-prefixed evaluateCampaignAndResetPathIfRequired() message stating
 * that the path expired.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateResetPathExpired(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} evaluateCampaignAndResetPathIfRequired() : path expired"
}
