/*
 * Routes the push module's rich-notification callbacks to rich-notification code for a given
 * SdkInstance. Template building goes to the controller that RichNotificationInstanceProvider
 * returns for that instance. The support check tests the payload's rich-push flag before the
 * template check. Clearing, logout and dismissal go to top-level helpers, and clearing logs any
 * Throwable instead of passing it on.
 */
package com.moengage.richnotification.internal

import android.content.Context
import android.os.Bundle
import androidx.annotation.Keep
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.model.NotificationMetaData
import com.moengage.pushbase.internal.model.RichPushTemplateState
import com.moengage.pushbase.internal.richnotification.RichNotificationHandler
import com.moengage.pushbase.model.NotificationPayload

@Keep
class RichNotificationHandlerImpl : RichNotificationHandler {
    private val tag = "RichPush_5.0.1_RichNotificationHandlerImpl"

    override fun buildTemplate(
        context: Context,
        metaData: NotificationMetaData,
        sdkInstance: SdkInstance,
    ): RichPushTemplateState {
        return RichNotificationInstanceProvider.getControllerForInstance(sdkInstance)
            .buildTemplate(context, metaData)
    }

    override fun isTemplateSupported(
        context: Context,
        payload: NotificationPayload,
        sdkInstance: SdkInstance,
    ): Boolean {
        // A payload without the rich-push add-on flag returns false without the template check.
        if (!payload.addOnFeatures.isRichPush) {
            return false
        }

        return isPushTemplateSupported(payload, sdkInstance)
    }

    override fun clearNotificationsAndCancelAlarms(
        context: Context,
        sdkInstance: SdkInstance,
    ) {
        // Any Throwable from clearing is caught and logged at ERROR level, so the caller never
        // sees it.
        try {
            sdkInstance.logger.log { "$tag clearData() : " }
            // Qualified so the top-level helper is called instead of this member.
            com.moengage.richnotification.internal.clearNotificationsAndCancelAlarms(context, sdkInstance)
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) { "$tag clearData() : " }
        }
    }

    override fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handleLogout(context, sdkInstance)
    }

    override fun onNotificationDismissed(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
        // Dismissal only cancels an alarm tied to the dismissed payload, if there is one.
        cancelAlarmIfAny(context, payload, sdkInstance)
    }
}
