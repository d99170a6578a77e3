package com.moengage.firebase.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.model.SdkInstance

/** The FCM token of one SDK instance, kept by the core. */
internal class FcmRepository(private val context: Context, private val sdkInstance: SdkInstance) {
    fun getPushToken(): String = CoreInternalHelper.getPushTokens(context, sdkInstance).fcmToken

    fun storePushToken(token: String) {
        CoreInternalHelper.storePushService(context, sdkInstance, "FCM")
        CoreInternalHelper.storePushToken(context, sdkInstance, "registration_id", token)
    }

    /** Tokens are taken only while the SDK may store data and call the server. */
    fun isModuleEnabled(): Boolean = CoreInternalHelper.isStorageAndAPICallEnabled(context, sdkInstance)
}
