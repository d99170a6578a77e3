/*
 * registerDevice asks the repository to add the device and stores the outcome under
 * is_device_registered, the flag that CoreInternalHelper.isDeviceRegistered reads.
 */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance

/** Registers the device (its push tokens) with the server and remembers whether that succeeded. */
class DeviceAddHandler(private val sdkInstance: SdkInstance) {
    private val tag = "Core_DeviceAddHandler"

    fun registerDevice(context: Context) {
        try {
            // When the SDK or the app is disabled, nothing is sent and the stored state stays as
            // it was.
            if (!CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)) return
            val isRegistered = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).deviceAdd()
            sdkInstance.logger.log { "$tag registerDevice() : registered: $isRegistered" }
            updateDeviceRegistrationState(context, isRegistered)
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag registerDevice() : " }
        }
    }

    fun updateDeviceRegistrationState(context: Context, isRegistered: Boolean) =
        CoreInternalHelper.getDataAccessor(context, sdkInstance).preference.putBoolean("is_device_registered", isRegistered)
}
