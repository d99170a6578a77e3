package com.moengage.firebase.internal

import android.content.Context
import com.moengage.core.internal.CoreInternalHelper
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.PushTokenType

/** Registers again, when the app goes to the background, each stored token the server has not taken. */
internal object TokenRegistrationHandler {
    fun onAppBackground(context: Context) {
        for (sdkInstance in SdkInstanceManager.getAllInstances().values.toList()) {
            val token = FcmInstanceProvider.getRepositoryForInstance(context, sdkInstance).getPushToken()
            if (token.isBlank() || CoreInternalHelper.isDeviceRegistered(context, sdkInstance)) continue
            CoreInternalHelper.registerPushToken(context, sdkInstance, PushTokenType.FCM)
        }
    }
}
