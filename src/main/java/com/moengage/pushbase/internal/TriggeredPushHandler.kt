package com.moengage.pushbase.internal

import android.content.Context
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.trigger.evaluator.internal.TriggerEvaluatorInstanceProvider
import com.moengage.trigger.evaluator.internal.models.CampaignEvaluationListener
import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import com.moengage.trigger.evaluator.internal.models.TriggerCampaignData
import org.json.JSONObject

/**
 * Pushes posted only once the user's events meet a condition. A payload with "moe_trigger_condition"
 * (the trigger evaluator's expression JSON: primary_condition / secondary_condition) and
 * "moe_trigger_expiry" (epoch millis) is kept in the push repository and handed to the evaluator;
 * when the evaluator reports it met, it is posted as any other push.
 */
class TriggeredPushHandler(private val context: Context, private val sdkInstance: SdkInstance) : CampaignEvaluationListener {
    private val tag = "PushBase_TriggeredPushHandler"
    private val repository = PushBaseInstanceProvider.getRepositoryForInstance(context, sdkInstance)

    /** Keeps [payload] and hands every kept campaign still before its expiry to the evaluator. */
    fun onTriggerPush(payload: Map<String, String>) {
        val data = mutableListOf<TriggerCampaignData>()
        synchronized(this) {
            val campaigns = repository.getTriggerCampaigns().put(payload["campaign_id"] ?: return, JSONObject(payload))
            campaigns.keys().asSequence().toList().forEach { campaignId ->
                val stored = campaigns.getJSONObject(campaignId)
                val expiry = stored.optString(EXPIRY).toLongOrNull() ?: 0L
                if (expiry < currentMillis()) campaigns.remove(campaignId)
                else data.add(TriggerCampaignData(campaignId, JSONObject(stored.getString(CONDITION)), expiry))
            }
            repository.saveTriggerCampaigns(campaigns)
        }
        TriggerEvaluatorInstanceProvider.getCampaignHandler(context, sdkInstance, CampaignModule.PUSH)
            .updateCampaignsForEvaluation(data)
    }

    override fun onCampaignEvaluationSuccess(validSequenceOfEvents: Map<String, Event>) {
        validSequenceOfEvents.keys.forEach { campaignId ->
            val stored = synchronized(this) {
                val campaigns = repository.getTriggerCampaigns()
                campaigns.remove(campaignId)?.also { repository.saveTriggerCampaigns(campaigns) }
            } as? JSONObject ?: return@forEach
            val payload = stored.keys().asSequence().filter { it != CONDITION }.associateWith { stored.getString(it) }
            PushHelper.getInstance().handlePushPayload(context, payload)
        }
    }

    override fun onCampaignEvaluationFailed(reason: CampaignFailureReason, validEventNames: Set<String>) {
        sdkInstance.logger.log { "$tag onCampaignEvaluationFailed() : $reason $validEventNames" }
    }

    companion object {
        const val CONDITION = "moe_trigger_condition"
        const val EXPIRY = "moe_trigger_expiry"
    }
}
