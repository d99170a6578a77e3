package com.moengage.trigger.evaluator.internal

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.trigger.evaluator.internal.models.CampaignEvaluationResult
import com.moengage.trigger.evaluator.internal.models.CampaignPathInfo
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint

/**
 * Decides whether a campaign's path is complete.
 */
internal class Evaluator(private val sdkInstance: SdkInstance) {

    private val tag = "TriggerEvaluator_1.0.0_Evaluator"

    /**
     * A path is complete once a primary node is matched and then: with no secondary condition,
     * at once; with has-events, when all are matched within the allowed time; with has-not
     * events, when the scheduled job fires and none of them was performed.
     */
    fun evaluateCampaign(
        triggerPoint: EvaluationTriggerPoint,
        campaignPathInfo: CampaignPathInfo
    ): CampaignEvaluationResult {
        val now = currentMillis()
        if (campaignPathInfo.campaignExpiryTime < now) return CampaignEvaluationResult.CAMPAIGN_EXPIRED
        val primary = campaignPathInfo.campaignPath.firstOrNull { it.isMatched }
            ?: return CampaignEvaluationResult.PATH_NOT_COMPLETED
        val secondary = primary.nextNodes
        val result = when {
            secondary.isEmpty() -> CampaignEvaluationResult.SUCCESS
            !secondary.first().hasCondition -> when {
                triggerPoint != EvaluationTriggerPoint.SCHEDULED_JOB -> CampaignEvaluationResult.PATH_NOT_COMPLETED
                secondary.any { it.isMatched } -> CampaignEvaluationResult.SECONDARY_PATH_EXPIRED
                else -> CampaignEvaluationResult.SUCCESS
            }
            !secondary.all { it.isMatched } -> CampaignEvaluationResult.PATH_NOT_COMPLETED
            hasCampaignSecondaryPathExpired(campaignPathInfo) -> CampaignEvaluationResult.SECONDARY_PATH_EXPIRED
            else -> CampaignEvaluationResult.SUCCESS
        }
        sdkInstance.logger.log { "$tag evaluateCampaign() : ${campaignPathInfo.campaignId} $triggerPoint -> $result" }
        return result
    }

    /** True when a primary event was recorded and the time for the has-events has passed. */
    fun hasCampaignSecondaryPathExpired(campaignPathInfo: CampaignPathInfo): Boolean {
        val secondary = campaignPathInfo.campaignPath.firstOrNull()?.nextNodes ?: return false
        return campaignPathInfo.primaryEventTime != -1L && secondary.isNotEmpty() &&
            secondary.first().hasCondition &&
            campaignPathInfo.primaryEventTime + campaignPathInfo.allowedDurationForSecondaryCondition < currentMillis()
    }
}
