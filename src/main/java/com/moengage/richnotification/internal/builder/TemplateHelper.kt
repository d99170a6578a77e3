/*
 * Fills the RemoteViews of the rich templates with the parts they share, for the builders to call
 * one by one as they lay out a view. The header methods set the app name, small icon and tint,
 * time, separator and close cross, with colours from the template. The image methods download a
 * bitmap, pick the image view for the Android version and scale type, and wire its tap, while
 * addActionButton sets up to two buttons. Every tap goes through setClickAction; the dismiss
 * controls instead broadcast to MoEPushReceiver.
 */
package com.moengage.richnotification.internal.builder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.getRedirectIntent
import com.moengage.pushbase.internal.model.NotificationMetaData
import com.moengage.pushbase.model.NotificationPayload
import com.moengage.richnotification.R
import com.moengage.richnotification.internal.doesSdkSupportDecoratedStyleOnDevice
import com.moengage.richnotification.internal.getHtmlText
import com.moengage.richnotification.internal.getTime
import com.moengage.richnotification.internal.models.Card
import com.moengage.richnotification.internal.models.DefaultText
import com.moengage.richnotification.internal.models.DismissCta
import com.moengage.richnotification.internal.models.HeaderStyle
import com.moengage.richnotification.internal.models.ImageWidget
import com.moengage.richnotification.internal.models.LayoutStyle
import com.moengage.richnotification.internal.models.Template
import com.moengage.richnotification.internal.models.Widget
import org.json.JSONArray
import org.json.JSONObject

/** Sets the parts that the rich templates share on their views: header, texts, images, taps, buttons. */
internal class TemplateHelper(private val sdkInstance: SdkInstance) {

    fun setSmallIconColor(context: Context, remoteView: RemoteViews) {
        // This is a colour resource id from the SDK config, read with getColor; -1 leaves the icon
        // untinted.
        val color = sdkInstance.initConfig.push.meta.notificationColor
        if (color != -1) remoteView.setInt(R.id.smallIcon, "setColorFilter", context.getColor(color))
    }

    fun setHeaderStyle(remoteView: RemoteViews, headerStyle: HeaderStyle) {
        // A blank colour keeps the layout's text colour.
        if (headerStyle.appNameColor.isBlank()) return
        // Color.parseColor throws IllegalArgumentException on a string it can't read, and nothing
        // here catches it.
        remoteView.setTextColor(R.id.appName, Color.parseColor(headerStyle.appNameColor))
    }

    fun addPersistenceAsset(assetColor: String, remoteViews: RemoteViews, elementId: Int) {
        // Only "darkGrey" takes the dark cross; any other value, including the default
        // "lightGrey", takes the light one.
        remoteViews.setImageViewResource(
            elementId,
            if (assetColor == "darkGrey") R.drawable.moe_rich_push_dark_cross else R.drawable.moe_rich_push_light_cross
        )
        remoteViews.setViewVisibility(elementId, View.VISIBLE)
    }

    /** The close button (the dismiss text in decorated style) takes the push off the screen. */
    fun addActionToDismissCTA(remoteView: RemoteViews, context: Context, metaData: NotificationMetaData) {
        // This uses the same receiver, action, extra and request code (the notification id) as the
        // intent that cancelAlarmIfAny looks up.
        val intent = Intent(context, MoEPushReceiver::class.java).setAction("MOE_ACTION_NOTIFICATION_AUTO_DISMISS")
            .putExtra("MOE_ACTION_NOTIFICATION_AUTO_DISMISS", metaData.notificationId)
        // From Android N the dismiss text is the target; below N it is the close image.
        remoteView.setOnClickPendingIntent(
            if (doesSdkSupportDecoratedStyleOnDevice()) R.id.dismissCta else R.id.closeButton,
            CoreUtils.getPendingIntentBroadcast(context, metaData.notificationId, intent)
        )
    }

    fun setDismissCtaCustomization(remoteView: RemoteViews, dismissCta: DismissCta) {
        remoteView.setTextViewText(R.id.dismissCta, dismissCta.text)
        remoteView.setViewVisibility(R.id.dismissCta, View.VISIBLE)
    }

    fun setViewCornerToRounded(remoteViews: RemoteViews, viewId: Int) {
        // Before Android 12 this call isn't available and the corners stay as the layout draws
        // them; from then on they are rounded to 8dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setViewOutlinePreferredRadius(viewId, 8f, TypedValue.COMPLEX_UNIT_DIP)
        }
    }

    fun addLayoutStyle(layoutStyle: LayoutStyle?, remoteViews: RemoteViews, rootLayoutId: Int) {
        // A null style or a blank colour keeps the layout's background.
        val color = layoutStyle?.backgroundColor ?: return
        if (color.isBlank()) return
        remoteViews.setInt(rootLayoutId, "setBackgroundColor", Color.parseColor(color))
    }

    /** A tap on the view opens the app with the given actions (the push's own tap when there are none). */
    private fun setClickAction(context: Context, metaData: NotificationMetaData, remoteViews: RemoteViews, viewId: Int, actions: JSONArray?) {
        val intent = getRedirectIntent(context, metaData.payload.payload, metaData.notificationId)
        // Null actions add no extra, so the tap does what the push's own redirect intent does;
        // otherwise the actions travel as {"actions": [...]} text under "moe_action".
        if (actions != null) intent.putExtra("moe_action", JSONObject().put("actions", actions).toString())
        // The system treats PendingIntents whose intents differ only in extras as the same one, so
        // the request code notificationId + viewId gives each view its own. Example: push 7 with
        // views 10 and 11 uses codes 17 and 18.
        remoteViews.setOnClickPendingIntent(
            viewId, CoreUtils.getPendingIntentActivity(context, metaData.notificationId + viewId, intent)
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun addActionToImageWidget(
        context: Context, data: NotificationMetaData, template: Template, remoteViews: RemoteViews,
        widget: ImageWidget, card: Card, imageId: Int
    ) {
        // The widget's actions win; when it has none the card's actions are used, and with neither
        // the tap opens the push's default.
        setClickAction(context, data, remoteViews, imageId, widget.actions ?: card.actions)
    }

    /** The banner image, downloaded; false when it can't be had. */
    fun addImageWidgetToTemplate(
        context: Context, metaData: NotificationMetaData, template: Template, remoteView: RemoteViews,
        widget: ImageWidget, card: Card
    ): Boolean {
        // A failed download leaves the views untouched.
        val bitmap = CoreUtils.downloadImageBitmap(widget.content) ?: return false
        // Before N the image goes to the single imageBanner view. From N on, "cc" images go to the
        // rounded centerCropImage and all others to centerInsideImage.
        val imageId = when {
            !doesSdkSupportDecoratedStyleOnDevice() -> R.id.imageBanner
            widget.scaleType == ImageView.ScaleType.CENTER_CROP -> R.id.centerCropImage.also { setViewCornerToRounded(remoteView, it) }
            else -> R.id.centerInsideImage
        }
        remoteView.setImageViewBitmap(imageId, bitmap)
        remoteView.setViewVisibility(imageId, View.VISIBLE)
        // The tap is wired to whichever view was filled.
        addActionToImageWidget(context, metaData, template, remoteView, widget, card, imageId)
        return true
    }

    @Suppress("UNUSED_PARAMETER")
    fun addDefaultActionToNotificationClick(
        context: Context, remoteView: RemoteViews, rootId: Int, template: Template, metaData: NotificationMetaData
    ) {
        // With no actions, the whole root opens the push's default redirect.
        setClickAction(context, metaData, remoteView, rootId, null)
    }

    fun setDefaultTextAndStyle(remoteView: RemoteViews, defaultText: DefaultText, appName: String, headerStyle: HeaderStyle) {
        // Title and message are read as HTML, while the app name is plain text.
        remoteView.setTextViewText(R.id.title, defaultText.title.getHtmlText())
        remoteView.setTextViewText(R.id.message, defaultText.message.getHtmlText())
        remoteView.setTextViewText(R.id.appName, appName)
        setHeaderStyle(remoteView, headerStyle)
    }

    /** Decorated style: the system draws the header; a persistent push gets the dismiss text. */
    @Suppress("UNUSED_PARAMETER")
    fun addDecoratedStyleBaseProperties(remoteView: RemoteViews, rootId: Int, template: Template, metaData: NotificationMetaData) {
        // Only a persistent push shows the dismiss text here.
        if (!metaData.payload.addOnFeatures.isPersistent) return
        setDismissCtaCustomization(remoteView, template.dismissCta)
    }

    fun setHeaderAssetsAndIcon(context: Context, remoteView: RemoteViews, template: Template, metaData: NotificationMetaData) {
        // Makes the header row visible and fills it with the configured small icon, its tint, the
        // current time and the separator.
        remoteView.setViewVisibility(R.id.appInfo, View.VISIBLE)
        remoteView.setImageViewResource(R.id.smallIcon, sdkInstance.initConfig.push.meta.smallIcon)
        setSmallIconColor(context, remoteView)
        remoteView.setTextViewText(R.id.time, getTime())
        remoteView.setImageViewResource(
            R.id.separatorTime,
            if (template.assetColor == "darkGrey") R.drawable.moe_rich_push_dark_separator else R.drawable.moe_rich_push_light_separator
        )
        // The close cross appears only for a persistent push, in the template's asset colour.
        if (metaData.payload.addOnFeatures.isPersistent) addPersistenceAsset(template.assetColor, remoteView, R.id.closeButton)
    }

    /** The large icon from the push's url, else the app's configured one; hidden when there is none. */
    @Suppress("UNUSED_PARAMETER")
    fun addLargeIcon(remoteView: RemoteViews, template: Template, payload: NotificationPayload) {
        val meta = sdkInstance.initConfig.push.meta
        val url = payload.addOnFeatures.largeIconUrl
        // There is no download when large icons are off or the url is blank.
        val bitmap = if (meta.isLargeIconDisplayEnabled && url.isNotBlank()) CoreUtils.downloadImageBitmap(url) else null
        when {
            bitmap != null -> remoteView.setImageViewBitmap(R.id.largeIcon, bitmap)
            // Example: with display on, a blank url and a configured largeIcon resource, that
            // resource is shown; with largeIcon -1 the view is hidden instead.
            meta.isLargeIconDisplayEnabled && meta.largeIcon != -1 ->
                remoteView.setImageViewResource(R.id.largeIcon, meta.largeIcon)
            else -> return remoteView.setViewVisibility(R.id.largeIcon, View.GONE)
        }
        // This line is reached only when an icon was set.
        remoteView.setViewVisibility(R.id.largeIcon, View.VISIBLE)
    }

    /** The first image widget of the first card as the big picture; false when there is none or it can't be had. */
    fun addImageToExpandedTemplate(context: Context, metaData: NotificationMetaData, template: Template, remoteView: RemoteViews): Boolean {
        // The result is null when there is no expanded side or it has no cards.
        val card = template.expandedTemplate?.cards?.firstOrNull() ?: return false
        // This takes the first image widget of that card, wherever it sits among the card's
        // widgets.
        val widget = card.widgets.firstOrNull { it is ImageWidget } as ImageWidget? ?: return false
        val bitmap = CoreUtils.downloadImageBitmap(widget.content)
        // A failed download sets the big image view to GONE, so it takes no space in the layout.
        if (bitmap == null) {
            removeImageWidgetFromExpandedTemplate(remoteView)
            return false
        }
        remoteView.setImageViewBitmap(R.id.bigImage, bitmap)
        remoteView.setViewVisibility(R.id.bigImage, View.VISIBLE)
        // The tap uses the widget's or the card's actions, in the same way as the banner image.
        addActionToImageWidget(context, metaData, template, remoteView, widget, card, R.id.bigImage)
        return true
    }

    fun removeImageWidgetFromExpandedTemplate(remoteView: RemoteViews) {
        remoteView.setViewVisibility(R.id.bigImage, View.GONE)
    }

    /** The first two buttons, each opening the app with its actions; a persistent push's dismiss control too. */
    fun addActionButton(
        context: Context, metaData: NotificationMetaData, template: Template, remoteView: RemoteViews,
        actionButtons: List<Widget>, isPersistent: Boolean
    ) {
        val ids = intArrayOf(R.id.actionButton1, R.id.actionButton2)
        // At most two buttons are set: a third is dropped, and an empty list sets neither view.
        for ((index, button) in actionButtons.take(ids.size).withIndex()) {
            remoteView.setTextViewText(ids[index], button.content.getHtmlText())
            remoteView.setViewVisibility(ids[index], View.VISIBLE)
            // Each button opens the app with its own actions, or with the default tap when it has
            // none.
            setClickAction(context, metaData, remoteView, ids[index], button.actions)
        }
        // For a persistent push, the dismiss text is shown and wired on Android N and later; below
        // N the close image is wired instead.
        if (isPersistent) {
            if (doesSdkSupportDecoratedStyleOnDevice()) setDismissCtaCustomization(remoteView, template.dismissCta)
            addActionToDismissCTA(remoteView, context, metaData)
        }
    }
}
