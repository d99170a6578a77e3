/*
 * On invoke, formats a removeNonActiveCampaign() message from the handler's tag and the active id
 * list, using the list's own text form.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class RemoveNonActiveCampaignsLog(
    private val handler: CampaignHandler,
    private val activeCampaignIds: List<String>
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} removeNonActiveCampaign() : $activeCampaignIds"
    }
}
