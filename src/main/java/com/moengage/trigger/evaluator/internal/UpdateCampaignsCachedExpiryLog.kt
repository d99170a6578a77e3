/*
 * On invoke, builds an updateCampaignsForEvaluation() message saying the given campaign is already
 * cached and its expiry time will be updated; the text is joined from two literals.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class UpdateCampaignsCachedExpiryLog(
    private val handler: CampaignHandler,
    private val campaignId: String
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateCampaignsForEvaluation(): $campaignId already available in cache, will update" +
            " the expiry time"
    }
}
