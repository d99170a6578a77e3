/*
 * Registers this object as an app background listener only once and, each time the app goes to
 * background, asks BackgroundSyncManager to schedule a background sync with the context it is
 * handed.
 */
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.listeners.AppBackgroundListenerInternal
import com.moengage.core.internal.logger.Logger

/**
 * manager class for real time triggers.
 */
internal object RttModuleManager : AppBackgroundListenerInternal {

    private const val tag = "RTT_3.0.1_RttModuleManager"

    private var hasInitialised = false

    private val lock = Any()

    fun initialiseModule() {
        if (hasInitialised) {
            return
        }

        synchronized(lock) {
            // Checked again under the lock so that two threads that both passed the first check
            // still add the listener only once.
            if (hasInitialised) {
                return
            }

            Logger.print { "$tag initialiseModule() : Initialising Rtt module" }
            LifecycleManager.addBackgroundListener(this)
            hasInitialised = true
        }
    }

    override fun onAppBackground(context: Context) {
        Logger.print { "$tag onAppBackground() : " }
        BackgroundSyncManager.scheduleBackgroundSync(context)
    }
}
