package com.moengage.pushbase.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.repository.PushBaseRepository

/** One push repository a SDK instance. */
object PushBaseInstanceProvider {
    private val repositories = mutableMapOf<String, PushBaseRepository>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): PushBaseRepository =
        synchronized(repositories) {
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
                PushBaseRepository(CoreInternalHelper.getDataAccessor(context, sdkInstance))
            }
        }
}
