/*
 * Wraps each instance's shared preferences in one DataAccessor, cached by instance id. It reads
 * and writes the flags and tokens that the other core classes check: the SDK switch, the tracking
 * opt-out, device registration and push tokens.
 */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.PushTokens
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
            // The file name carries the instance id, so two instances never share stored flags or
            // tokens.
            DataAccessor(SharedPrefHelper(context.applicationContext, "pref_moe_" + sdkInstance.instanceMeta.instanceId))
        }
    }

    /**
     * The SDK counts as enabled until something stores false under is_sdk_enabled, as
     * ComplianceHelper.disableSdk does.
     */
    fun getSdkStatus(context: Context, sdkInstance: SdkInstance): SdkStatus =
        SdkStatus(getDataAccessor(context, sdkInstance).preference.getBoolean("is_sdk_enabled", true))

    /**
     * Both the locally stored switch and the server's remote config must allow it; if either is
     * off, storage and calls stop.
     */
    fun isStorageAndAPICallEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        getSdkStatus(context, sdkInstance).isEnabled && sdkInstance.remoteConfig.isAppEnabled

    fun storePushService(context: Context, sdkInstance: SdkInstance, serviceName: String) =
        getDataAccessor(context, sdkInstance).preference.putString("push_service", serviceName)

    fun storePushToken(context: Context, sdkInstance: SdkInstance, key: String, token: String) =
        getDataAccessor(context, sdkInstance).preference.putString(key, token)

    /** The FCM token and the OEM (Mi) token stored for the instance; blank when none. */
    fun getPushTokens(context: Context, sdkInstance: SdkInstance): PushTokens {
        val preference = getDataAccessor(context, sdkInstance).preference
        // A missing value or a null from the store becomes an empty string, so callers test for
        // blank rather than null. A token stored by storePushToken under registration_id or
        // mi_push_token is what comes back here.
        return PushTokens(preference.getString("registration_id", "") ?: "", preference.getString("mi_push_token", "") ?: "")
    }

    @JvmName("getAuthorizationHandlerInstance")
    internal fun getAuthorizationHandlerInstance(context: Context, sdkInstance: SdkInstance) =
        CoreInstanceProvider.getAuthorizationHandlerInstance(context, sdkInstance)

    /** Sends the device's stored tokens to the server (in the background). */
    fun registerPushToken(context: Context, sdkInstance: SdkInstance, tokenType: com.moengage.core.internal.model.PushTokenType) {
        sdkInstance.logger.log { "Core_CoreInternalHelper registerPushToken() : $tokenType" }
        // The token type is only logged; the whole device, with all its stored tokens, is
        // registered again through the task handler.
        sdkInstance.taskHandler.submitRunnable {
            CoreInstanceProvider.getControllerForInstance(sdkInstance).deviceAddHandler.registerDevice(context)
        }
    }

    /**
     * False until DeviceAddHandler stores a successful registration.
     */
    fun isDeviceRegistered(context: Context, sdkInstance: SdkInstance): Boolean =
        getDataAccessor(context, sdkInstance).preference.getBoolean("is_device_registered", false)

    /** Whether the SDK may send the device's id with its data. */
    fun storeDeviceIdPreference(context: Context, sdkInstance: SdkInstance, isEnabled: Boolean) =
        getDataAccessor(context, sdkInstance).preference.putBoolean("is_device_id_tracking_enabled", isEnabled)

    /**
     * False until ComplianceHelper.disableDataTracking stores true.
     */
    fun isDataTrackingOptedOut(context: Context, sdkInstance: SdkInstance): Boolean =
        getDataAccessor(context, sdkInstance).preference.getBoolean("data_tracking_opted_out", false)
}
