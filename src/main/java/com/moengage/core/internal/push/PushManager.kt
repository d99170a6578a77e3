package com.moengage.core.internal.push

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.PushTokenType
import com.moengage.core.internal.model.SdkInstance

/** The core's calls into the push modules. */
internal object PushManager {
    private val pushKeys = listOf("moe_push_shown_campaigns", "moe_push_last_campaign", "moe_push_trigger_campaigns")

    /** Forgets the pushes shown and held for the user. */
    fun clearData(context: Context, sdkInstance: SdkInstance) {
        val preference = CoreInternalHelper.getDataAccessor(context, sdkInstance).preference
        pushKeys.forEach { preference.removeKey(it) }
    }

    /** Registers each instance's stored FCM token with the server again. */
    fun registerFcmForPush(context: Context) {
        for (sdkInstance in SdkInstanceManager.getAllInstances().values.toList()) {
            if (CoreInternalHelper.getPushTokens(context, sdkInstance).fcmToken.isNotBlank()) {
                CoreInternalHelper.registerPushToken(context, sdkInstance, PushTokenType.FCM)
            }
        }
    }
}
