/*
 * Connects core to the real-time trigger module. showTrigger queues each tracked event for the
 * module's EventProcessor on the instance's task handler, and clearData removes the module's
 * stored campaigns and timing keys.
 */
package com.moengage.core.internal.rtt

import android.content.Context
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.rtt.internal.EventProcessor

/** Hands tracked events to the real-time trigger module. */
internal object RttManager {
    fun showTrigger(context: Context, sdkInstance: SdkInstance, event: Event) {
        // Nothing is queued while remote config marks the module disabled.
        if (!sdkInstance.remoteConfig.moduleStatus.isRttEnabled) return
        sdkInstance.taskHandler.submitRunnable { EventProcessor(sdkInstance).processEvent(context, event) }
    }


    /** Forgets the synced campaigns and their state. */
    fun clearData(context: Context, sdkInstance: SdkInstance) {
        val preference = com.moengage.core.internal.CoreInternalHelper.getDataAccessor(context, sdkInstance).preference
        listOf("rtt_campaigns", "rtt_last_sync_time", "rtt_last_show_time", "rtt_global_delay", "rtt_dnd_start", "rtt_dnd_end")
            .forEach { preference.removeKey(it) }
        // Emptying the cached trigger events also clears the in-memory copy, alongside the removed
        // preference keys.
        com.moengage.rtt.internal.RttInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance).getCache().triggerEvents = emptySet()
    }
}
