/*
 * Builds, when invoked, a tag-prefixed evaluateCampaignAndResetPathIfRequired() message stating
 * that the path is not completed.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateResetPathNotCompleted(
    private val handler: CampaignHandler,
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} evaluateCampaignAndResetPathIfRequired() : path not completed"
}
