/*
 * Builds, on each call, a deleteAllCampaignPaths() message about deleting campaigns and cancelling
 * the job, reading handler.tag at that moment.
 */
package com.moengage.trigger.evaluator.internal

internal class DeleteAllCampaignPathsCancelling(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} deleteAllCampaignPaths() : deleting campaigns & cancelling th scheduled job"
}
