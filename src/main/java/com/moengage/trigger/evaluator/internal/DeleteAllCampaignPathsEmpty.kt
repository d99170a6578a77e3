/*
 * Builds, when invoked, just the tag-prefixed deleteAllCampaignPaths() lead-in, ending with a
 * colon and space.
 */
package com.moengage.trigger.evaluator.internal

internal class DeleteAllCampaignPathsEmpty(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} deleteAllCampaignPaths() : "
}
