package com.moengage.pushamp.internal

import android.content.Context
import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.listeners.AppBackgroundListenerInternal
import com.moengage.core.internal.logger.Logger

internal object PushAmpModuleManager : AppBackgroundListenerInternal {

    private val tag: String = "PushAmp_5.0.1_PushAmpModuleManager"
    private val lock: Any = Any()
    private var hasInitialised = false

    /**
     * Inits the module.
     * Registers the app background listener.
     */
    fun initialiseModule() {
        // The first check avoids the lock. The second check under the lock keeps the listener from
        // being registered twice.
        if (hasInitialised) return
        synchronized(lock) {
            if (hasInitialised) return
            else {
                Logger.print { "$tag initialiseModule() : Initialising Push Amp module" }
                LifecycleManager.addBackgroundListener(this)
                hasInitialised = true
            }
        }
    }

    /**
     * Called when the app goes to background.
     * Will schedule the background job for message sync.
     */
    override fun onAppBackground(context: Context) {
        Logger.print { "$tag onAppBackground() : " }
        // Every move to background reschedules the sync job, replacing any pending one.
        BackgroundSyncManager.scheduleBackgroundSync(context)
    }
}
