/*
 * Builds, when invoked, a tag-prefixed evaluateCampaignAndResetPathIfRequired() message showing
 * the CampaignPathInfo and trigger point through their toString(), separated by a comma, both read
 * at call time.
 */
package com.moengage.trigger.evaluator.internal

import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint

internal class EvaluateResetPathStart(
    private val handler: CampaignHandler,
    private val campaignPathInfo: CampaignPathInfo,
    private val triggerPoint: EvaluationTriggerPoint
) : () -> String {
    override fun invoke(): String =
        "${handler.tag} evaluateCampaignAndResetPathIfRequired() : $campaignPathInfo, $triggerPoint"
}
