package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.internal.model.database.DataAccessor
import com.moengage.core.internal.storage.SharedPrefHelper

/**
 * Core services the other modules use: each instance's storage and status.
 */
object CoreInternalHelper {
    private val accessors = mutableMapOf<String, DataAccessor>()

    fun getDataAccessor(context: Context, sdkInstance: SdkInstance): DataAccessor = synchronized(accessors) {
        accessors.getOrPut(sdkInstance.instanceMeta.instanceId) {
            DataAccessor(SharedPrefHelper(context.applicationContext, "pref_moe_" + sdkInstance.instanceMeta.instanceId))
        }
    }

    fun getSdkStatus(context: Context, sdkInstance: SdkInstance): SdkStatus =
        SdkStatus(getDataAccessor(context, sdkInstance).preference.getBoolean("is_sdk_enabled", true))

    fun isStorageAndAPICallEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        getSdkStatus(context, sdkInstance).isEnabled && sdkInstance.remoteConfig.isAppEnabled
}
