/*
 * Returns the handler's tag and the updateCampaignsForEvaluation() label, ending in a bare
 * separator.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class UpdateCampaignsPrefixLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateCampaignsForEvaluation() : "
    }
}
