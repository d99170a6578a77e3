/*
 * On invoke, appends the built path, a set of event nodes, to an updateCampaignsForEvaluation()
 * message; the concatenation uses the set's toString, so each node prints through its own
 * toString.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.trigger.evaluator.internal.models.EventNode
import kotlin.jvm.functions.Function0

internal class UpdateCampaignsPathBuiltLog(
    private val handler: CampaignHandler,
    private val triggerCampaignPath: Set<EventNode>
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} updateCampaignsForEvaluation() : path built " + triggerCampaignPath
    }
}
