/*
 * Builds, when invoked, a tag-prefixed deleteAllCampaignPaths() message reporting that campaigns
 * were deleted.
 */
package com.moengage.trigger.evaluator.internal

internal class DeleteAllCampaignPathsDeleted(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} deleteAllCampaignPaths() : campaigns deleted"
}
