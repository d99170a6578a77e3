/*
 * Keeps five maps keyed by SDK instance id and creates each object on first request. Every getter
 * locks the whole object, so concurrent callers for one instance get the same controller,
 * repository, cache, event processor or delivery logger.
 */
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.inapp.internal.repository.InAppRepository

/** One controller, repository and delivery logger a SDK instance, kept for the process. */
internal object InAppInstanceProvider {
    private val controllers = mutableMapOf<String, InAppController>()
    private val repositories = mutableMapOf<String, InAppRepository>()
    private val deliveryLoggers = mutableMapOf<String, DeliveryLogger>()
    private val caches = mutableMapOf<String, InAppCache>()
    private val eventProcessors = mutableMapOf<String, TestInAppEventProcessor>()

    /**
     * The cache holds the test session that TestInAppEventProcessor and InAppController read and
     * clear.
     */
    fun getCacheForInstance(sdkInstance: SdkInstance): InAppCache = synchronized(this) {
        caches.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppCache() }
    }

    fun getEventProcessorForInstance(sdkInstance: SdkInstance): TestInAppEventProcessor = synchronized(this) {
        eventProcessors.getOrPut(sdkInstance.instanceMeta.instanceId) { TestInAppEventProcessor(sdkInstance) }
    }

    fun getControllerForInstance(sdkInstance: SdkInstance): InAppController = synchronized(this) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppController(sdkInstance) }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): InAppRepository = synchronized(this) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
            val appContext = context.applicationContext
            // Built from the application context, so a repository kept for the process does not
            // hold on to an activity.
            InAppRepository(appContext, sdkInstance, DbAdapter(appContext, sdkInstance))
        }
    }

    /** The logger writes through the instance's repository, which the campaign was shown from. */
    @JvmName("getDeliveryLoggerForInstance\$inapp_release")
    internal fun getDeliveryLoggerForInstance(sdkInstance: SdkInstance): DeliveryLogger = synchronized(this) {
        val id = sdkInstance.instanceMeta.instanceId
        // Requires getRepositoryForInstance to have run for this instance first: getValue throws
        // NoSuchElementException when the map has no repository for the id.
        deliveryLoggers.getOrPut(id) { DeliveryLogger(repositories.getValue(id)) }
    }
}
