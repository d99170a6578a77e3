package com.moengage.core.internal.rtt

import android.content.Context
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.rtt.internal.EventProcessor

/** Hands tracked events to the real-time trigger module. */
internal object RttManager {
    fun showTrigger(context: Context, sdkInstance: SdkInstance, event: Event) {
        if (!sdkInstance.remoteConfig.moduleStatus.isRttEnabled) return
        sdkInstance.taskHandler.submitRunnable { EventProcessor(sdkInstance).processEvent(context, event) }
    }

}
