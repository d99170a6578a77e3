/*
 * Assembles an Android notification from a push payload and the push settings in the SDK
 * instance's config. buildTextNotification picks a channel, creates the NotificationCompat builder
 * and fills in the text, icons, color, an expanded big-text style and action buttons.
 * buildImageNotification can then replace that style with a big-picture style on the same builder,
 * and addClickAndClearCallbacks attaches the tap and swipe-away intents. addAutoDismissIfAny sets
 * an alarm that later broadcasts a dismiss request carrying this notification id. Title, message
 * and summary are parsed once, when the object is built, and both styles reuse them.
 */
package com.moengage.pushbase.internal

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.pushbase.internal.model.TextContent
import com.moengage.pushbase.model.NotificationPayload
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builder for constructing a notification.
 *
 * @sdkInstance Instance of the SDK
 * @notificationPayload Notification Payload data
 * @notificationId Id of the notification
 */
internal class NotificationBuilder(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val notificationPayload: NotificationPayload,
    private val notificationId: Int,
    private val actionIntent: Intent,
) {

    /**
     * Prefix for every log line written by this class.
     */
    private val tag = "PushBase_6.6.0_NotificationBuilder"

    // Text Content
    private val textContent = getTextContent()

    /**
     * Adds action button to notification if action button is available in notificationPayload
     */
    private fun addActionButtonToNotification(builder: NotificationCompat.Builder) {
        if (notificationPayload.actionButtons.isEmpty()) {
            return
        }

        // A throw from any button, such as a missing "name" key in its action JSON, ends the loop;
        // buttons added before it stay on the builder.
        try {

            val payload = notificationPayload.payload

            for (index in notificationPayload.actionButtons.indices) {
                val button = notificationPayload.actionButtons[index]
                val action = button.action
                // Buttons without an action JSON are skipped, but their index still counts toward
                // the request code.
                if (action == null) {
                    continue
                }

                val redirectionIntent: Intent
                // Only an action named "remindLater" goes to the snooze intent; any other name
                // opens the normal redirect intent.
                if ("remindLater" == action.getString("name")) {
                    redirectionIntent = getIntentForSnooze(context, payload, notificationId)
                } else {

                    redirectionIntent = getRedirectIntent(context, payload, notificationId)
                }

                // Request codes come out as notificationId * 1000 + index + 1000. For id 7, the
                // second button uses 8001.
                redirectionIntent.putExtra("moe_action_id", button.actionId)
                // The button's action is sent as a JSON string wrapped in an "actions" array,
                // built by getActionPayload.
                redirectionIntent.putExtra(
                    "moe_action",
                    getActionPayload(button.action).toString()
                )
                // each button gets its own request code, offset from the notification id
                val pendingIntent = CoreUtils.getPendingIntentActivity(
                    context,
                    notificationId * 1000 + index + 1000,
                    redirectionIntent
                )

                // Icon id 0 gives the action button no icon, only its title.
                val mNotificationAction =
                    NotificationCompat.Action(0, button.title, pendingIntent)
                builder.addAction(mNotificationAction)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, t) { "$tag addActionButtonToNotification() : " }
        }
    }

    /**
     * Wraps one action as {"actions":[action]}, so the receiver reads the same list shape for any
     * number of actions.
     */
    private fun getActionPayload(action: JSONObject): JSONObject {
        val actions = JSONArray()
        actions.put(action)
        val actionPayload = JSONObject()
        actionPayload.put("actions", actions)
        return actionPayload
    }

    /**
     * Gets TextContent
     */
    private fun getTextContent(): TextContent {
        val title: CharSequence
        val message: CharSequence
        val summary: CharSequence
        // Title, message and summary are parsed as HTML only for rich push or payloads flagged as
        // having HTML content; otherwise the raw strings are used unchanged.
        if (notificationPayload.addOnFeatures.isRichPush || notificationPayload.addOnFeatures.hasHtmlContent) {
            title = HtmlCompat.fromHtml(
                notificationPayload.text.title,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            message = HtmlCompat.fromHtml(
                notificationPayload.text.message,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // A null or blank summary becomes an empty string, so later isBlank checks skip the
            // subtext and the style summary.
            summary = if (notificationPayload.text.summary.isNullOrBlank()) {
                ""
            } else {
                HtmlCompat.fromHtml(notificationPayload.text.summary, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        } else {
            title = notificationPayload.text.title
            message = notificationPayload.text.message
            summary = notificationPayload.text.summary
        }
        return TextContent(title, message, summary)
    }

    /**
     * Sets large icon to notification if present and large icon display is enabled
     *
     * @param builder Notification builder
     */
    private fun setNotificationLargeIcon(builder: NotificationCompat.Builder) {

        // When large-icon display is turned off in config, neither the URL nor the resource
        // fallback is used.
        if (!sdkInstance.initConfig.push.meta.isLargeIconDisplayEnabled) {
            return
        }

        // A non-blank URL in the payload takes precedence over the icon resource in config; -1
        // marks the resource as unset.
        val bitmap = when {
            !notificationPayload.addOnFeatures.largeIconUrl.isBlank() -> {
                CoreUtils.downloadImageBitmap(notificationPayload.addOnFeatures.largeIconUrl)
            }

            sdkInstance.initConfig.push.meta.largeIcon != -1 -> {
                BitmapFactory.decodeResource(
                    context.resources,
                    sdkInstance.initConfig.push.meta.largeIcon,
                    null
                )
            }

            else -> {
                null
            }
        }

        // If no bitmap is produced, for example when the config value is -1 and there is no URL,
        // the builder keeps no large icon.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
        }
    }

    /**
     * Sets small icon for notification
     */
    private fun setNotificationSmallIcon(builder: NotificationCompat.Builder) {
        // -1 marks the small icon as unset, so no small icon is set on the builder.
        if (sdkInstance.initConfig.push.meta.smallIcon != -1) {
            builder.setSmallIcon(sdkInstance.initConfig.push.meta.smallIcon)
        }
    }

    private fun setUpNotificationChannel() {
        // The payload's channel id is kept only if that channel already exists on the device.
        if (isNotificationChannelExists(context, notificationPayload.channelId)) {
            return
        }
        // Changes the payload itself, so the NotificationCompat.Builder created later in
        // buildTextNotification uses the default channel.
        notificationPayload.channelId = "moe_default_channel"
    }

    fun addAutoDismissIfAny() {
        // -1 means the payload asked for no auto-dismiss.
        if (notificationPayload.addOnFeatures.autoDismissTime == -1L) {
            return
        }
        sdkInstance.logger.log(
            message = {
                "$tag addAutoDismissIfAny() : Dismiss time: " +
                    "${notificationPayload.addOnFeatures.autoDismissTime}"
            }
        )

        // The broadcast carries the notification id under the same key as its action string, so
        // the receiver knows which notification to remove.
        val autoDismissIntent = Intent(context, MoEPushReceiver::class.java)
        autoDismissIntent.putExtra(
            "MOE_ACTION_NOTIFICATION_AUTO_DISMISS",
            notificationId
        )
        autoDismissIntent.action = "MOE_ACTION_NOTIFICATION_AUTO_DISMISS"
        // Request code is the bare notification id; the content intent also uses it, but that one
        // is an activity PendingIntent, not a broadcast.
        val pendingIntent = CoreUtils.getPendingIntentBroadcast(
            context,
            notificationId,
            autoDismissIntent
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP expects wall-clock milliseconds, so the time from the payload is read as
        // seconds and multiplied by 1000; 1,000 seconds becomes 1,000,000 ms.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            notificationPayload.addOnFeatures.autoDismissTime * 1000,
            pendingIntent
        )
    }

    /**
     * Adds click action and clear action for notification
     */
    fun addClickAndClearCallbacks(builder: NotificationCompat.Builder) {
        // add deleted intent for system notification clear action
        val notificationClearedIntent = Intent(context, MoEPushWorker::class.java).apply {
            // The whole payload goes into the delete intent so the worker can tell which
            // notification was cleared.
            putExtras(notificationPayload.payload)
            action = "ACTION_NOTIFICATION_CLEARED"
        }
        // This is an addition, so each id gets its own code. For example, id 10 gives 511.
        builder.setDeleteIntent(
            CoreUtils.getPendingIntentService(
                context,
                notificationId + 501,
                notificationClearedIntent
            )
        )

        // Tapping the notification body fires the actionIntent passed in to the constructor, under
        // the notification id as request code.
        builder.setContentIntent(
            CoreUtils.getPendingIntentActivity(
                context,
                notificationId,
                actionIntent
            )
        )
    }

    fun buildImageNotification(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        // Without an image URL the builder is returned unchanged and keeps the style set earlier.
        if (notificationPayload.imageUrl == null) {
            return builder
        }
        var bitmap: Bitmap? = CoreUtils.downloadImageBitmap(notificationPayload.imageUrl)

        // On API 30 and lower the image first goes through scaleLandscapeBitmap; if that yields
        // null, the builder is returned as it was, without a picture.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            bitmap = scaleLandscapeBitmap(context, bitmap) ?: return builder
        }

        val bigPictureStyle = NotificationCompat.BigPictureStyle().bigPicture(bitmap)

        bigPictureStyle.setBigContentTitle(textContent.title)

        // From Android N the message is always used as summary text; below N a non-blank summary
        // is shown, falling back to the message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bigPictureStyle.setSummaryText(textContent.message)
        } else {
            if (!textContent.summary.isBlank()) {
                bigPictureStyle.setSummaryText(textContent.summary)
            } else {
                bigPictureStyle.setSummaryText(textContent.message)
            }
        }

        // Setting this style replaces the big-text style that buildTextNotification put on the
        // same builder.
        builder.setStyle(bigPictureStyle)
        return builder
    }

    fun buildTextNotification(): NotificationCompat.Builder {
        // Must run before the builder is created, because it can switch channelId to the default
        // channel.
        setUpNotificationChannel()

        val builder = NotificationCompat.Builder(context, notificationPayload.channelId)

        builder.setContentTitle(textContent.title)
            .setContentText(textContent.message)

        if (!textContent.summary.isBlank()) {
            builder.setSubText(textContent.summary)
        }

        setNotificationSmallIcon(builder)

        setNotificationLargeIcon(builder)

        // -1 marks the color resource as unset; otherwise the resource id is resolved to a color
        // value.
        if (sdkInstance.initConfig.push.meta.notificationColor != -1) {
            builder.setColor(
                context.resources.getColor(
                    sdkInstance.initConfig.push.meta.notificationColor
                )
            )
        }

        // Expanded view shows the full message; the summary is added only when it is not blank,
        // matching the subtext check above.
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .setBigContentTitle(textContent.title)
            .bigText(textContent.message)

        if (!textContent.summary.isBlank()) {
            bigTextStyle.setSummaryText(textContent.summary)
        }
        builder.setStyle(bigTextStyle)

        // Buttons are added last, after icons, color and style are set.
        addActionButtonToNotification(builder)

        return builder
    }
}
