/*
 * Links the push module to an optional rich notification module through RichNotificationHandler.
 * The object tries once, at initialisation, to load the implementation class by name. If loading
 * fails, handler stays null, and each call returns the no-template result: not supported, nothing
 * replaced, and nothing done on dismissal.
 */
package com.moengage.pushbase.internal.richnotification

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.model.NotificationMetaData
import com.moengage.pushbase.internal.model.RichPushTemplateState
import com.moengage.pushbase.model.NotificationPayload

/** What the rich notification module does for the push module. */
interface RichNotificationHandler {
    /**
     * Returns which of the builder's views the template replaced; PushHelper adds its picture only
     * when the expanded view was not replaced.
     */
    fun buildTemplate(context: Context, metaData: NotificationMetaData, sdkInstance: SdkInstance): RichPushTemplateState
    fun isTemplateSupported(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance): Boolean
    fun clearNotificationsAndCancelAlarms(context: Context, sdkInstance: SdkInstance)
    fun onLogout(context: Context, sdkInstance: SdkInstance)
    fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance)
}

/** Loads the rich notification module when the app carries it. */
object RichNotificationManager {
    /**
     * Catching Throwable also covers class-loading errors, and a class that doesn't implement the
     * interface fails the cast inside the try.
     */
    private val handler: RichNotificationHandler? = try {
        Class.forName("com.moengage.richnotification.internal.RichNotificationHandlerImpl")
            .getDeclaredConstructor().newInstance() as RichNotificationHandler
    } catch (t: Throwable) {
        null
    }

    /**
     * True only when loading succeeded. It can't change later because handler is a val.
     */
    fun hasModule(): Boolean = handler != null

    fun isTemplateSupported(context: Context, payload: NotificationPayload, sdkInstance: SdkInstance): Boolean =
        handler?.isTemplateSupported(context, payload, sdkInstance) ?: false

    /** Sets the template's views on the builder; without the module nothing is replaced. */
    fun buildTemplate(context: Context, metaData: NotificationMetaData, sdkInstance: SdkInstance): RichPushTemplateState =
        handler?.buildTemplate(context, metaData, sdkInstance) ?: RichPushTemplateState(false, false)

    fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        handler?.onNotificationDismissed(context, payload, sdkInstance)
    }
}
