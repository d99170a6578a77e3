/*
 * Builds, when invoked, a tag-prefixed evaluateCampaignAndResetPathIfRequired() message stating
 * that the campaign has expired.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateResetCampaignExpired(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} evaluateCampaignAndResetPathIfRequired() : campaign expired"
}
