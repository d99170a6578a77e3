/*
 * Lazily creates and caches evaluator objects for each SDK instance: one cache manager and one
 * repository per instance id, and one campaign handler per instance id and module. Every getter
 * locks on the object itself, so concurrent callers for the same key get the same object and none
 * is built twice. The object never removes entries, so each one lives as long as the process.
 */
package com.moengage.trigger.evaluator.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import com.moengage.trigger.evaluator.internal.repository.TriggerEvaluatorRepository
import com.moengage.trigger.evaluator.internal.repository.local.LocalRepositoryImpl

/**
 * One cache manager, repository and handler per module for each SDK instance, keyed by
 * instance id.
 */
internal object TriggerEvaluatorInstanceProvider {

    private val cacheManagers = mutableMapOf<String, ModuleCacheManager>()
    private val repositories = mutableMapOf<String, TriggerEvaluatorRepository>()
    private val handlers = mutableMapOf<String, CampaignHandler>()

    fun getModuleCacheManagerForInstance(sdkInstance: SdkInstance): ModuleCacheManager = synchronized(this) {
        cacheManagers.getOrPut(sdkInstance.instanceMeta.instanceId) { ModuleCacheManager() }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): TriggerEvaluatorRepository =
        synchronized(this) {
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
                val appContext = context.applicationContext ?: context
                TriggerEvaluatorRepository(
                    sdkInstance,
                    LocalRepositoryImpl(appContext, DbAdapter(appContext, sdkInstance), sdkInstance)
                )
            }
        }

    fun getCampaignHandler(context: Context, sdkInstance: SdkInstance, module: CampaignModule): CampaignHandler =
        synchronized(this) {
            // The key is the instance id with the module's name appended, so id "abc" with PUSH
            // gives "abcPUSH" and each module gets its own handler in each instance.
            handlers.getOrPut(sdkInstance.instanceMeta.instanceId + module) {
                CampaignHandler(context.applicationContext ?: context, sdkInstance, module)
            }
        }
}
