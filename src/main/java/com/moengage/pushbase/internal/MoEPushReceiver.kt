package com.moengage.pushbase.internal

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Takes a push off the screen when its dismiss time comes or its dismiss button is tapped. */
class MoEPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "MOE_ACTION_NOTIFICATION_AUTO_DISMISS") return
        val notificationId = intent.getIntExtra("MOE_ACTION_NOTIFICATION_AUTO_DISMISS", -1)
        if (notificationId == -1) return
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
    }
}
