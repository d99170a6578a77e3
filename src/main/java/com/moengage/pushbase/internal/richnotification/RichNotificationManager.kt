package com.moengage.pushbase.internal.richnotification

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.model.NotificationPayload

/** What the rich notification module does for the push module. */
interface RichNotificationHandler {
    fun isTemplateSupported(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance): Boolean
}

/** Loads the rich notification module when the app carries it. */
object RichNotificationManager {
    private val handler: RichNotificationHandler? = try {
        Class.forName("com.moengage.richnotification.internal.RichNotificationHandlerImpl")
            .getDeclaredConstructor().newInstance() as RichNotificationHandler
    } catch (t: Throwable) {
        null
    }

    fun hasModule(): Boolean = handler != null

    fun isTemplateSupported(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance): Boolean =
        handler?.isTemplateSupported(context, payload, sdkInstance) ?: false
}
