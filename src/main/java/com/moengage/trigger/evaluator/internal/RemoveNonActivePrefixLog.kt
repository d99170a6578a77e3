/*
 * Returns the handler's tag and the removeNonActiveCampaign() label, ending in a bare separator.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class RemoveNonActivePrefixLog(private val handler: CampaignHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} removeNonActiveCampaign() : "
    }
}
