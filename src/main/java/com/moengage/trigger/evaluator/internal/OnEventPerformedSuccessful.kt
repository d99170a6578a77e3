/*
 * Builds, when invoked, a tag-prefixed onEventPerformed() message listing evaluated campaigns in
 * the standard map form, such as {campaignId=event, ...}.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.core.internal.model.Event

internal class OnEventPerformedSuccessful(
    private val handler: CampaignHandler,
    private val successfulEvaluatedCampaigns: Map<String, Event>
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} onEventPerformed() : successfully evaluated campaign - " +
            "$successfulEvaluatedCampaigns"
}
