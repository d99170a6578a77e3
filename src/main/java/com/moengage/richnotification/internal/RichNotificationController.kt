/*
 * Turns a push's rich template into collapsed and expanded custom views. buildTemplate parses the
 * template from the payload, hands each side to the banner or stylized builder by its type, and
 * sets the decorated custom view style on the notification builder when either side was built.
 * RichNotificationInstanceProvider keeps one controller per SDK instance id.
 */
package com.moengage.richnotification.internal

import android.content.Context
import androidx.core.app.NotificationCompat
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.model.NotificationMetaData
import com.moengage.pushbase.internal.model.RichPushTemplateState
import com.moengage.richnotification.internal.builder.ImageBannerBuilder
import com.moengage.richnotification.internal.builder.StylizedBasicTemplateBuilder

/** Builds a push's template views, per SDK instance. */
internal class RichNotificationController(private val sdkInstance: SdkInstance) {

    fun buildTemplate(context: Context, metaData: NotificationMetaData): RichPushTemplateState {
        // A missing or unreadable template yields a state with both sides false.
        val template = parseTemplate(metaData.payload) ?: return RichPushTemplateState(false, false)
        val banner = ImageBannerBuilder(context, template, metaData, sdkInstance)
        val stylized = StylizedBasicTemplateBuilder(context, template, metaData, sdkInstance)
        // Each side is built on its own, so an unknown or absent type makes only that side false.
        val collapsed = when (template.collapsedTemplate?.type) {
            "imageBanner" -> banner.buildCollapsedImageBanner()
            "stylizedBasic" -> stylized.buildCollapsedStylizedBasic()
            else -> false
        }
        val expanded = when (template.expandedTemplate?.type) {
            "imageBanner" -> banner.buildExpandedImageBanner()
            "imageBannerText" -> banner.buildExpandedImageBannerText()
            "stylizedBasic" -> stylized.buildExpandedStylizedBasic()
            else -> false
        }
        // Before Android N the style is left unset.
        if ((collapsed || expanded) && doesSdkSupportDecoratedStyleOnDevice()) {
            metaData.notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        return RichPushTemplateState(collapsed, expanded)
    }
}

internal object RichNotificationInstanceProvider {
    private val controllers = mutableMapOf<String, RichNotificationController>()

    fun getControllerForInstance(sdkInstance: SdkInstance): RichNotificationController = synchronized(controllers) {
        // The map is guarded by its own lock, so calls for the same instance id get the same
        // controller, and entries are never removed.
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { RichNotificationController(sdkInstance) }
    }
}
