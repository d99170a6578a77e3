/*
 * Yields the handler's tag and a fixed updateCampaignsForEvaluation() message saying the campaign
 * is absent and will be added to the evaluation list.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class UpdateCampaignsNotAvailableLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateCampaignsForEvaluation() : campaign not available," + " will add to evaluation list"
    }
}
