/*
 * On invoke, formats a removeNonActiveCampaign() message listing the non-active campaign paths;
 * the list reference is stored rather than copied, so changes made to it before invoke show in the
 * text.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo
import kotlin.jvm.functions.Function0

internal class RemoveNonActiveListLog(
    private val handler: CampaignHandler,
    private val nonActiveCampaigns: List<CampaignPathInfo>
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} removeNonActiveCampaign() : non-active campaigns $nonActiveCampaigns"
    }
}
