/*
 * Adds a listener once per process that passes the app-background callback to
 * TokenRegistrationHandler. initialiseModule checks the flag without the lock first, then checks
 * again inside it, so only the first caller adds the listener.
 */
package com.moengage.firebase.internal

import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.logger.Logger

internal object FcmModuleManager {

    private const val tag = "FCM_6.2.0_FcmModuleManager"

    private val lock = Any()

    private var hasInitialised = false

    fun initialiseModule() {
        if (hasInitialised) return
        synchronized(lock) {
            if (hasInitialised) {
                return@synchronized
            }
            Logger.print { "$tag initialiseModule() : Initialising FCM module" }
            LifecycleManager.addBackgroundListener {
                Logger.print { "$tag onAppBackground() : " }
                TokenRegistrationHandler.onAppBackground(it)
            }
            // The flag is set only after the listener is added.
            hasInitialised = true
        }
    }
}
