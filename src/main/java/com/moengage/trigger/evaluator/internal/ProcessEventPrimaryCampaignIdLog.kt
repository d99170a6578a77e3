/*
 * On invoke, builds a processEventForPrimaryCondition() message after the handler's tag, carrying
 * the campaign id given at construction.
 */
package com.moengage.trigger.evaluator.internal

import kotlin.jvm.functions.Function0

internal class ProcessEventPrimaryCampaignIdLog(
    private val handler: CampaignHandler,
    private val campaignId: String
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processEventForPrimaryCondition() : campaignId = $campaignId"
    }
}
