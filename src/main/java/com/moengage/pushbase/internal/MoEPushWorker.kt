package com.moengage.pushbase.internal

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.pushbase.internal.richnotification.RichNotificationManager

/** Started when the user clears a push: the rich module drops what it had pending for it. */
class MoEPushWorker : Service() {
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val payload = intent?.extras
        if (intent?.action == "ACTION_NOTIFICATION_CLEARED" && payload != null) {
            val sdkInstance = SdkInstanceManager.getSdkInstance(payload.getString("moe_app_id"))
            if (sdkInstance != null) RichNotificationManager.onNotificationDismissed(this, payload, sdkInstance)
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
