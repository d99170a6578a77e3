/*
 * Builds, when invoked, the bare tag-prefixed deleteAllCampaignPaths() lead-in that ends with a
 * colon.
 */
package com.moengage.trigger.evaluator.internal

internal class DeleteAllCampaignPathsPrefix(
    private val handler: CampaignHandler
) : () -> String {
    override fun invoke(): String = "${handler.tag} deleteAllCampaignPaths() : "
}
