/*
 * Creates per-instance core objects on first request and caches them: controllers, repositories,
 * authorization and analytics handlers, and caches. Each kind has its own map keyed by the
 * instance id, so every caller asking for the same instance shares one object. Nothing here
 * removes an entry, so each object lasts for the life of the process.
 */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.authorization.AuthorizationHandler
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.CoreRepository

/** One core repository and one authorization handler a SDK instance, kept for the process. */
object CoreInstanceProvider {
    private val repositories = mutableMapOf<String, CoreRepository>()
    private val authorizationHandlers = mutableMapOf<String, AuthorizationHandler>()
    private val controllers = mutableMapOf<String, CoreController>()
    private val caches = mutableMapOf<String, com.moengage.core.internal.repository.CoreCache>()
    private val configurationCaches = mutableMapOf<String, ConfigurationCache>()

    private val analyticsHandlers = mutableMapOf<String, com.moengage.core.internal.analytics.AnalyticsHandler>()

    /**
     * Each map has its own lock, so getOrPut checks and inserts as one step and two threads cannot
     * each build a handler for the same id.
     */
    fun getAnalyticsHandlerForInstance(context: Context, sdkInstance: SdkInstance) = synchronized(analyticsHandlers) {
        analyticsHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) {
            // The application context is kept rather than the caller's, so a cached object does
            // not hold on to an Activity.
            com.moengage.core.internal.analytics.AnalyticsHandler(context.applicationContext, sdkInstance)
        }
    }

    fun getControllerForInstance(sdkInstance: SdkInstance): CoreController = synchronized(controllers) {
        // A controller needs no context, so this getter takes only the instance.
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreController(sdkInstance) }
    }

    fun getCacheForInstance(sdkInstance: SdkInstance) = synchronized(caches) {
        caches.getOrPut(sdkInstance.instanceMeta.instanceId) { com.moengage.core.internal.repository.CoreCache() }
    }

    fun getConfigurationCache(sdkInstance: SdkInstance): ConfigurationCache = synchronized(configurationCaches) {
        configurationCaches.getOrPut(sdkInstance.instanceMeta.instanceId) { ConfigurationCache() }
    }

    /**
     * The JVM name is fixed explicitly; callers from Java use this name.
     */
    @JvmName("getRepositoryForInstance\$core_release")
    internal fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CoreRepository =
        synchronized(repositories) {
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
                CoreRepository(context.applicationContext, sdkInstance)
            }
        }

    internal fun getAuthorizationHandlerInstance(context: Context, sdkInstance: SdkInstance): AuthorizationHandler =
        synchronized(authorizationHandlers) {
            authorizationHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) {
                AuthorizationHandler(context.applicationContext, sdkInstance)
            }
        }
}
