package com.moengage.trigger.evaluator.internal

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.model.SdkInstance
import com.moengage.trigger.evaluator.internal.models.CampaignEvaluationListener
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint

/**
 * Entry points into the evaluator for a module of an SDK instance.
 */
internal object TriggerEvaluatorInternalHelper {

    /**
     * Registers [module] with the listener told of its results and loads its stored paths.
     */
    fun initialiseModule(
        context: Context,
        sdkInstance: SdkInstance,
        module: CampaignModule,
        listener: CampaignEvaluationListener
    ) {
        TriggerEvaluatorInstanceProvider.getModuleCacheManagerForInstance(sdkInstance).initialiseModule(module, listener)
        TriggerEvaluatorInstanceProvider.getCampaignHandler(context, sdkInstance, module).onSdkInitialised()
    }

    /**
     * Evaluates a has-not campaign whose scheduled job fired. The job carries no instance id, so
     * the campaign is evaluated in every instance that has registered the module.
     */
    fun evaluateCampaign(
        context: Context,
        campaignId: String,
        campaignModuleName: String,
        triggerPoint: EvaluationTriggerPoint,
        jobParameters: MoEJobParameters
    ) {
        val module = CampaignModule.valueOf(campaignModuleName)
        SdkInstanceManager.getAllInstances().values.forEach { sdkInstance ->
            TriggerEvaluatorInstanceProvider.getCampaignHandler(context, sdkInstance, module)
                .evaluateHasNotExecutedCampaign(campaignId, triggerPoint)
        }
        jobParameters.jobCompleteListener.jobComplete(JobMeta(jobParameters.jobParameters, false))
    }
}
