/*
 * Hands out one FcmController and one FcmRepository for each SDK instance, keyed by instance id
 * and made on first request; each map is locked on its own, so concurrent callers for one instance
 * share the same object.
 */
package com.moengage.firebase.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/** One FCM controller and one repository a SDK instance. */
internal object FcmInstanceProvider {
    private val controllers = mutableMapOf<String, FcmController>()
    private val repositories = mutableMapOf<String, FcmRepository>()

    fun getControllerForInstance(sdkInstance: SdkInstance): FcmController = synchronized(controllers) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { FcmController(sdkInstance) }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): FcmRepository = synchronized(repositories) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { FcmRepository(context.applicationContext, sdkInstance) }
    }
}
