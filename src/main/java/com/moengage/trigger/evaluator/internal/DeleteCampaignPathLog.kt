/*
 * Builds, when invoked, a tag-prefixed deleteCampaignPath() message naming the stored path info's
 * campaignId, read at call time.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo

internal class DeleteCampaignPathLog(
    private val handler: CampaignHandler,
    private val campaignPathInfo: CampaignPathInfo
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} deleteCampaignPath() : ${campaignPathInfo.campaignId} deleting data's"
}
