/*
 * Builds, when invoked, a tag-prefixed evaluateCampaignAndResetPathIfRequired() message reporting
 * that the reset check succeeded.
 */
package com.moengage.trigger.evaluator.internal

internal class EvaluateResetPathSuccess(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} evaluateCampaignAndResetPathIfRequired() : success"
}
