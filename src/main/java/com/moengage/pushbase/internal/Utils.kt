package com.moengage.pushbase.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** True for a push the SDK posts again itself (its "moe_re_notify" flag), not a new one. */
fun isReNotification(payload: Bundle): Boolean = payload.getBoolean("moe_re_notify", false)

/** The tap on a push: the app's launch screen with the push data and the notification id. */
fun getRedirectIntent(context: Context, payload: Bundle, notificationId: Int): Intent =
    (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()).apply {
        putExtras(payload)
        putExtra("MOE_NOTIFICATION_ID", notificationId)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }

/** The push data as a JSON object string (each extra as its string value). */
fun convertBundleToJsonString(bundle: Bundle): String {
    val json = org.json.JSONObject()
    for (key in bundle.keySet()) json.put(key, bundle.get(key)?.toString())
    return json.toString()
}

/** The tap on a push's "remind later" button: the app's launch screen, which gets the button's action. */
fun getIntentForSnooze(context: Context, payload: Bundle, notificationId: Int): Intent =
    getRedirectIntent(context, payload, notificationId)

/** True when the app has the notification channel (always before API 26, which has no channels). */
fun isNotificationChannelExists(context: Context, channelId: String): Boolean =
    android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O ||
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
            .getNotificationChannel(channelId) != null

/** A landscape image scaled to the screen's width (keeping its ratio) for the big picture; others as they are. */
fun scaleLandscapeBitmap(context: Context, bitmap: android.graphics.Bitmap?): android.graphics.Bitmap? {
    if (bitmap == null || bitmap.width <= bitmap.height) return bitmap
    val width = context.resources.displayMetrics.widthPixels
    return android.graphics.Bitmap.createScaledBitmap(bitmap, width, bitmap.height * width / bitmap.width, true)
}
