/*
 * The core calls these hooks on the push amplification module, to start it, on app open, on logout
 * and to clear its data.
 */
package com.moengage.core.internal.push.pushamp

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/**
 * Hooks the core calls on the push amplification module.
 */
interface PushAmpHandler {
    fun initialise(context: Context)

    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    fun clearData(context: Context, sdkInstance: SdkInstance)

    fun onLogout(context: Context, sdkInstance: SdkInstance)

    fun setupPushAmpForBackgroundMode(context: Context, sdkInstance: SdkInstance)
}
