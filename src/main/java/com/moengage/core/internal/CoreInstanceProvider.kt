package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.authorization.AuthorizationHandler
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.CoreRepository

/** One core repository and one authorization handler a SDK instance, kept for the process. */
object CoreInstanceProvider {
    private val repositories = mutableMapOf<String, CoreRepository>()
    private val authorizationHandlers = mutableMapOf<String, AuthorizationHandler>()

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
