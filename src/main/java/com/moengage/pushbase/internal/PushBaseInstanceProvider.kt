/*
 * Keeps one push repository and one triggered-push handler per SDK instance id and creates each on
 * first request. Each map has its own lock, so concurrent callers for one instance get the same
 * object.
 */
package com.moengage.pushbase.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.repository.PushBaseRepository
import com.moengage.trigger.evaluator.internal.TriggerEvaluatorInternalHelper
import com.moengage.trigger.evaluator.internal.models.CampaignModule

/** One push repository and one triggered-push handler (registered with the evaluator) a SDK instance. */
object PushBaseInstanceProvider {
    private val repositories = mutableMapOf<String, PushBaseRepository>()
    private val triggerHandlers = mutableMapOf<String, TriggeredPushHandler>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): PushBaseRepository =
        synchronized(repositories) {
            // getOrPut inside the lock builds the repository at most once per instance id.
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
                PushBaseRepository(CoreInternalHelper.getDataAccessor(context, sdkInstance))
            }
        }

    fun getTriggeredPushHandler(context: Context, sdkInstance: SdkInstance): TriggeredPushHandler =
        synchronized(triggerHandlers) {
            triggerHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) {
                // The handler keeps the application context when one exists. It is registered with
                // the trigger evaluator for the push module only when first created, so repeated
                // calls don't register it again. Its constructor takes the repositories lock while
                // this lock is held.
                TriggeredPushHandler(context.applicationContext ?: context, sdkInstance).also {
                    TriggerEvaluatorInternalHelper.initialiseModule(context, sdkInstance, CampaignModule.PUSH, it)
                }
            }
        }
}
