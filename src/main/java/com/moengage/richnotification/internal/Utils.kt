/*
 * Reads a push's rich template out of its "moe_features" JSON and holds the helpers the template
 * builders use: Android-version checks, the app name, HTML text, the current time, and the choice
 * between regular, big-font and small layouts. parseTemplate feeds both isPushTemplateSupported
 * and the controller's build, and any failure while reading yields null rather than a partial
 * template. clearNotificationsAndCancelAlarms, which also runs on logout, walks the notifications
 * on screen and cancels each SDK push together with its auto-dismiss alarm through
 * cancelAlarmIfAny.
 */
package com.moengage.richnotification.internal

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Spanned
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.richnotification.internal.models.Card
import com.moengage.richnotification.internal.models.CollapsedBannerTemplate
import com.moengage.richnotification.internal.models.CollapsedTemplate
import com.moengage.richnotification.internal.models.DefaultText
import com.moengage.richnotification.internal.models.DismissCta
import com.moengage.richnotification.internal.models.ExpandedBannerTemplate
import com.moengage.richnotification.internal.models.ExpandedTemplate
import com.moengage.richnotification.internal.models.HeaderStyle
import com.moengage.richnotification.internal.models.ImageWidget
import com.moengage.richnotification.internal.models.LayoutStyle
import com.moengage.richnotification.internal.models.Template
import com.moengage.richnotification.internal.models.Widget
import org.json.JSONArray
import org.json.JSONObject
import java.text.DateFormat
import java.util.Date

/**
 * Only these types have builders, and a template counts as supported when either side's type is in
 * its set.
 */
private val collapsedTypes = setOf("imageBanner", "stylizedBasic")
private val expandedTypes = setOf("imageBanner", "imageBannerText", "stylizedBasic")

/** Custom views inside the system's header and frame (DecoratedCustomViewStyle) from Android N on. */
internal fun doesSdkSupportDecoratedStyleOnDevice(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

internal fun getAppName(context: Context): String =
    context.applicationInfo.loadLabel(context.packageManager).toString()

/**
 * In compact mode, block elements are separated by single line breaks.
 */
internal fun String.getHtmlText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

internal fun getTime(): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date())

/** The big-text layout when the user has enlarged the font, else the regular one. */
@Suppress("UNUSED_PARAMETER")
internal fun getTemplateLayout(layout: Int, bigLayout: Int, sdkInstance: SdkInstance): Int =
    if (Resources.getSystem().configuration.fontScale > 1f) bigLayout else layout

/** From Android 12 a collapsed custom view gets less height: the small layout then. */
@Suppress("UNUSED_PARAMETER")
internal fun getDecoratedStyleTemplateLayout(smallLayout: Int, layout: Int, sdkInstance: SdkInstance): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) smallLayout else layout

/** The push's template ("template" in its "moe_features"), or null when it has none or it can't be read. */
internal fun parseTemplate(payload: NotificationPayload): Template? = try {
    // This throws, and so returns null, when "moe_features" is not JSON or has no "template"
    // object; a missing "name" ends the same way.
    val json = JSONObject(payload.payload.getString("moe_features", "{}")).getJSONObject("template")
    // Without defaultText, every text is empty rather than null.
    val text = json.optJSONObject("defaultText") ?: JSONObject()
    // A missing dismissCta gives the label "Dismiss", but a dismissCta without "text" gives an
    // empty label; a missing header colour becomes empty, which setHeaderStyle skips.
    Template(
        json.getString("name"),
        DefaultText(text.optString("title"), text.optString("message"), text.optString("summary")),
        json.optJSONObject("collapsed")?.let { parseCollapsed(it) },
        json.optJSONObject("expanded")?.let { parseExpanded(it) },
        json.optString("assetColor", "lightGrey"),
        HeaderStyle(json.optJSONObject("headerStyle")?.optString("appNameColor") ?: ""),
        DismissCta(json.optJSONObject("dismissCta")?.optString("text") ?: "Dismiss"),
    )
} catch (e: Exception) {
    null
}

private fun parseCollapsed(json: JSONObject): CollapsedTemplate {
    // A side without "type" throws, which drops the whole template in parseTemplate.
    val type = json.getString("type")
    // A missing bgColor gives an empty colour, which addLayoutStyle leaves alone.
    val style = json.optString("bgColor").let { LayoutStyle(it) }
    val cards = parseCards(json.optJSONArray("cards"))
    // Only "imageBanner" carries the showHeader flag, which is false when absent.
    return if (type == "imageBanner") CollapsedBannerTemplate(type, style, cards, json.optBoolean("showHeader"))
    else CollapsedTemplate(type, style, cards)
}

private fun parseExpanded(json: JSONObject): ExpandedTemplate {
    val type = json.getString("type")
    val style = json.optString("bgColor").let { LayoutStyle(it) }
    val cards = parseCards(json.optJSONArray("cards"))
    // This matches both "imageBanner" and "imageBannerText". Banner types keep no buttons; other
    // types read "actionButton", and each entry is a button unless it names its own type.
    return if (type.startsWith("imageBanner")) ExpandedBannerTemplate(type, style, cards, json.optBoolean("showHeader"))
    else ExpandedTemplate(type, style, cards, parseWidgets(json.optJSONArray("actionButton"), "button"))
}

/**
 * A null array gives an empty range, so the !! below is never reached with null.
 */
private fun parseCards(array: JSONArray?): List<Card> = (0 until (array?.length() ?: 0)).map {
    val card = array!!.getJSONObject(it)
    // A card without an id gets 0, and its widgets default to text.
    Card(card.optInt("id"), parseWidgets(card.optJSONArray("widgets"), "text"), card.optJSONArray("actions"))
}

private fun parseWidgets(array: JSONArray?, defaultType: String): List<Widget> = (0 until (array?.length() ?: 0)).map {
    val widget = array!!.getJSONObject(it)
    // The caller's default type applies only when the entry has no "type".
    val type = widget.optString("type", defaultType)
    if (type == "image") {
        // "cc" crops the image to fill the view; any other or missing value fits the image inside
        // it.
        val scaleType = if (widget.optString("scaleType") == "cc") ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER_INSIDE
        ImageWidget(widget.optInt("id"), widget.optString("content"), widget.optJSONArray("actions"), scaleType)
    } else {
        Widget(type, widget.optInt("id"), widget.optString("content"), widget.optJSONArray("actions"))
    }
}

/** True when the push's template has a collapsed or expanded view of a type this module builds. */
@Suppress("UNUSED_PARAMETER")
internal fun isPushTemplateSupported(payload: NotificationPayload, sdkInstance: SdkInstance): Boolean {
    val template = parseTemplate(payload) ?: return false
    // Example: collapsed "stylizedBasic" with expanded "carousel" is supported, and buildTemplate
    // then builds only the collapsed side.
    return template.collapsedTemplate?.type in collapsedTypes || template.expandedTemplate?.type in expandedTypes
}

/** Takes the SDK's pushes (those carrying a campaign id) off the screen, with their dismiss alarms. */
internal fun clearNotificationsAndCancelAlarms(context: Context, sdkInstance: SdkInstance) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // activeNotifications lists only this app's notifications that are still on screen.
    for (shown in manager.activeNotifications) {
        val payload = shown.notification.extras
        // Notifications whose extras have no campaign_id are left alone.
        if (!payload.containsKey("campaign_id")) continue
        cancelAlarmIfAny(context, payload, sdkInstance)
        manager.cancel(shown.id)
    }
}

internal fun handleLogout(context: Context, sdkInstance: SdkInstance) {
    clearNotificationsAndCancelAlarms(context, sdkInstance)
}

/** Cancels the auto-dismiss alarm that was set for the push, if one was. */
@Suppress("UNUSED_PARAMETER")
internal fun cancelAlarmIfAny(context: Context, payload: Bundle, sdkInstance: SdkInstance) {
    val notificationId = payload.getInt("MOE_NOTIFICATION_ID", -1)
    // Without a stored id no alarm can be matched, so nothing is done.
    if (notificationId == -1) return
    val intent = Intent(context, MoEPushReceiver::class.java).setAction("MOE_ACTION_NOTIFICATION_AUTO_DISMISS")
        .putExtra("MOE_ACTION_NOTIFICATION_AUTO_DISMISS", notificationId)
    // FLAG_NO_CREATE returns an existing PendingIntent with the same request code, action and
    // component instead of creating one. It returns null when none exists, which means there is no
    // alarm to cancel. Extras play no part in this match.
    val pendingIntent = PendingIntent.getBroadcast(
        context, notificationId, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
    ) ?: return
    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
}
