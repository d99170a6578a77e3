package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.cards.CardManager
import com.moengage.core.internal.inapp.InAppManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.push.PushManager
import com.moengage.core.internal.push.pushamp.PushAmpManager
import com.moengage.core.internal.rtt.RttManager
import com.moengage.core.internal.storage.FileManager

/** The app's privacy choices for one instance: what may be tracked, and whether the SDK runs at all. */
internal class ComplianceHelper(private val sdkInstance: SdkInstance) {
    private val tag = "Core_ComplianceHelper"

    private fun store(context: Context, key: String, value: Boolean) =
        CoreInternalHelper.getDataAccessor(context, sdkInstance).preference.putBoolean(key, value)

    fun enableAdIdTracking(context: Context) = store(context, "is_gaid_tracking_enabled", true)

    fun disableAdIdTracking(context: Context) = store(context, "is_gaid_tracking_enabled", false)

    fun enableAndroidIdTracking(context: Context) = store(context, "is_android_id_tracking_enabled", true)

    fun disableAndroidIdTracking(context: Context) = store(context, "is_android_id_tracking_enabled", false)

    fun enableDataTracking(context: Context) = store(context, "data_tracking_opted_out", false)

    /** Nothing more is tracked; what waits to be sent is dropped. */
    fun disableDataTracking(context: Context) {
        store(context, "data_tracking_opted_out", true)
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).removeDataPoints(Int.MAX_VALUE)
    }

    /** The SDK runs again and registers the device. */
    fun enableSdk(context: Context) {
        if (CoreInternalHelper.getSdkStatus(context, sdkInstance).isEnabled) return
        store(context, "is_sdk_enabled", true)
        sdkInstance.taskHandler.submitRunnable {
            CoreInstanceProvider.getControllerForInstance(sdkInstance).deviceAddHandler.registerDevice(context)
        }
    }

    /** The SDK stops: no tracking or server calls, and the user's data is cleared. */
    fun disableSdk(context: Context) {
        sdkInstance.logger.log { "$tag disableSdk() : " }
        store(context, "is_sdk_enabled", false)
        CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).clearData()
        FileManager(context, sdkInstance).clearFiles()
        CardManager.clearData(context, sdkInstance)
        InAppManager.clearData(context, sdkInstance)
        PushManager.clearData(context, sdkInstance)
        PushAmpManager.clearData(context, sdkInstance)
        RttManager.clearData(context, sdkInstance)
        CoreInstanceProvider.getControllerForInstance(sdkInstance).deviceAddHandler.updateDeviceRegistrationState(context, false)
    }
}
