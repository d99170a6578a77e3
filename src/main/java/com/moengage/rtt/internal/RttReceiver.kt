/*
 * Forwards broadcasts carrying the show-notification action to RttIntentService, copying any
 * extras into the service intent; other actions are logged and dropped.
 */
package com.moengage.rtt.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger

internal class RttReceiver : BroadcastReceiver() {

    private val tag = "RTT_3.0.1_RttReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        try {
            Logger.print { "$tag onReceive() : " }
            val action = intent.action
            // A null or blank action ends handling silently, without the unsupported-action log.
            if (action.isNullOrBlank()) return
            if (action == "MOE_ACTION_SHOW_NOTIFICATION") {
                val serviceIntent =
                    Intent(context, RttIntentService::class.java).apply {
                        this.action = "MOE_ACTION_SHOW_NOTIFICATION"
                        // Extras are copied only when present, so a broadcast without extras
                        // starts the service with the action alone.
                        intent.extras?.let {
                            this.putExtras(it)
                        }
                    }
                context.startService(serviceIntent)
            } else {
                Logger.print { "$tag onReceive() : Not a supported action." }
            }
        } catch (e: Exception) {
            Logger.print(LogLevel.ERROR, e) {
                "$tag onReceive() : "
            }
        }
    }
}
