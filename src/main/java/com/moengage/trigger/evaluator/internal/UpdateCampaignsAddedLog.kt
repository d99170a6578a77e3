/*
 * Yields, when invoked, the handler's tag plus a fixed updateCampaignsForEvaluation() message that
 * a campaign joined the evaluation list.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class UpdateCampaignsAddedLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateCampaignsForEvaluation() : campaign added in evaluation list"
    }
}
