/*
 * Yields, when invoked, the handler's tag plus a fixed updateCampaignsForEvaluation() message that
 * all campaigns were added to the list.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class UpdateCampaignsAllAddedLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateCampaignsForEvaluation() : all campaign added to list"
    }
}
