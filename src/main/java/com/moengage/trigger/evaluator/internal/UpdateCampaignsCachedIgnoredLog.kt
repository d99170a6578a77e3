/*
 * On invoke, builds an updateCampaignsForEvaluation() message after the handler's tag, saying the
 * given campaign is already cached and is ignored.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class UpdateCampaignsCachedIgnoredLog(
    private val handler: CampaignHandler,
    private val campaignId: String
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateCampaignsForEvaluation(): $campaignId already available in cache, ignoring campaign"
    }
}
