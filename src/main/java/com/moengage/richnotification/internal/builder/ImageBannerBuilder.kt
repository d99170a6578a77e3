/*
 * Builds the custom collapsed and expanded RemoteViews for image-banner rich push templates and
 * attaches them to the notification builder carried in NotificationMetaData. Each public build
 * method reads the collapsed or expanded part of the Template and picks a layout by whether
 * decorated style is supported on the device. It applies the layout style and then either clears
 * the subtext (decorated) or draws its own header with persistent close assets (non-decorated),
 * before filling the first card's widgets and setting a default click action. A method returns
 * true only after its view is set on the builder; a missing card or widget, a wrong widget type, a
 * failed image or any thrown error gives false, and errors are logged rather than rethrown.
 */
package com.moengage.richnotification.internal.builder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import com.moengage.core.LogLevel
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.pushbase.internal.model.NotificationMetaData
import com.moengage.core.internal.model.SdkInstance
import com.moengage.richnotification.R
import com.moengage.richnotification.internal.Evaluator
import com.moengage.richnotification.internal.doesSdkSupportDecoratedStyleOnDevice
import com.moengage.richnotification.internal.getAppName
import com.moengage.richnotification.internal.getHtmlText
import com.moengage.richnotification.internal.getTemplateLayout
import com.moengage.richnotification.internal.getTime
import com.moengage.richnotification.internal.models.Card
import com.moengage.richnotification.internal.models.CollapsedBannerTemplate
import com.moengage.richnotification.internal.models.ExpandedBannerTemplate
import com.moengage.richnotification.internal.models.HeaderStyle
import com.moengage.richnotification.internal.models.ImageWidget
import com.moengage.richnotification.internal.models.Template

/**
 * One instance works on one notification: context gives the package name for every layout and the
 * app name for the header, template and metaData come from the parsed payload, and sdkInstance
 * gives the logger, the push config and the layout choice. All fields are read-only, and each
 * build method makes its own TemplateHelper.
 */
internal class ImageBannerBuilder(
    private val context: Context,
    private val template: Template,
    private val metaData: NotificationMetaData,
    private val sdkInstance: SdkInstance
) {

    /**
     * Prefixes every log message from this class so its lines can be filtered together.
     */
    private val tag = "RichPush_4.3.1_ImageBannerBuilder"

    /**
     * Draws the custom header used only on the non-decorated path: small icon from the push config
     * with its tint, current time, app name and header style. When showHeader is false it returns
     * before touching anything, so the appInfo row keeps the visibility set in the layout.
     */
    private fun addHeader(remoteView: RemoteViews, showHeader: Boolean, headerStyle: HeaderStyle) {
        if (!showHeader) return
        remoteView.setViewVisibility(R.id.appInfo, View.VISIBLE)
        remoteView.setImageViewResource(
            R.id.smallIcon,
            sdkInstance.initConfig.push.meta.smallIcon
        )
        val templateHelper = TemplateHelper(sdkInstance)
        templateHelper.setSmallIconColor(context, remoteView)
        remoteView.setTextViewText(R.id.time, getTime())
        remoteView.setTextViewText(R.id.appName, getAppName(context))
        templateHelper.setHeaderStyle(remoteView, headerStyle)
        // Exact, case-sensitive match: only "darkGrey" selects the dark separator, and every other
        // assetColor value selects the light one.
        if (template.assetColor == "darkGrey") {
            remoteView.setImageViewResource(
                R.id.separatorTime,
                R.drawable.moe_rich_push_dark_separator
            )
        } else {
            remoteView.setImageViewResource(
                R.id.separatorTime,
                R.drawable.moe_rich_push_light_separator
            )
        }
    }

    /**
     * Called only when decorated style is not supported. For a persistent payload it first adds
     * the close-button asset tinted by assetColor and wires the dismiss action, so the close
     * button is set up even when the header itself is hidden by showHeader.
     */
    private fun addHeaderWithPersistentAssets(
        templateHelper: TemplateHelper,
        remoteView: RemoteViews,
        showHeader: Boolean
    ) {
        if (metaData.payload.addOnFeatures.isPersistent) {
            templateHelper.addPersistenceAsset(
                assetColor = template.assetColor,
                remoteViews = remoteView,
                elementId = R.id.closeButton
            )
            templateHelper.addActionToDismissCTA(remoteView, context, metaData)
        }
        addHeader(remoteView, showHeader, template.headerStyle)
    }

    /**
     * Puts the banner image into the text-overlay layout and returns false if it cannot, which
     * makes the caller abandon the whole expanded view. Decorated style with CENTER_CROP uses
     * centerCropImage with rounded corners, for example. Decorated style with any other scale type
     * uses centerInsideImage, and non-decorated layouts always use imageBanner.
     */
    private fun addImageToTextOverlayBannerTemplate(
        context: Context,
        data: NotificationMetaData,
        template: Template,
        templateHelper: TemplateHelper,
        remoteViews: RemoteViews,
        widget: ImageWidget,
        payload: Card
    ): Boolean {
        // The bitmap is fetched from widget.content; a null result returns false before any view
        // in remoteViews has been changed.
        val imageBitmap = CoreUtils.downloadImageBitmap(widget.content) ?: return false
        val imageId: Int
        if (doesSdkSupportDecoratedStyleOnDevice()) {
            if (widget.scaleType == ImageView.ScaleType.CENTER_CROP) {
                imageId = R.id.centerCropImage
                templateHelper.setViewCornerToRounded(remoteViews, R.id.centerCropImage)
            } else {
                imageId = R.id.centerInsideImage
            }
        } else {
            imageId = R.id.imageBanner
        }

        // The same imageId is passed to addActionToImageWidget below, so the click action is bound
        // to the view that actually shows the bitmap.
        remoteViews.setImageViewBitmap(imageId, imageBitmap)
        remoteViews.setViewVisibility(imageId, View.VISIBLE)
        templateHelper.addActionToImageWidget(
            context,
            data,
            template,
            remoteViews,
            widget,
            payload,
            imageId
        )
        return true
    }

    /**
     * Decorated-style devices get one fixed layout; otherwise getTemplateLayout chooses between
     * the two given resources using sdkInstance.
     */
    private fun getCollapsedImageBannerLayout(): RemoteViews {
        return if (doesSdkSupportDecoratedStyleOnDevice()) {
            RemoteViews(
                context.packageName,
                R.layout.moe_rich_push_image_banner_collapsed_layout_decorated_style
            )
        } else {
            RemoteViews(
                context.packageName,
                getTemplateLayout(
                    R.layout.moe_rich_push_image_banner_collapsed,
                    R.layout.moe_rich_push_image_banner_collapsed_layout_big,
                    sdkInstance
                )
            )
        }
    }

    /**
     * withDismiss only matters on decorated-style devices; on the other path the close button is
     * placed by addHeaderWithPersistentAssets instead. Callers pass the payload's isPersistent
     * flag.
     */
    private fun getExpandedImageBannerLayout(withDismiss: Boolean): RemoteViews {
        return if (doesSdkSupportDecoratedStyleOnDevice()) {
            if (withDismiss) {
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_image_banner_expanded_layout_decorated_style_with_dismiss
                )
            } else {
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_image_banner_expanded_layout_decorated_style
                )
            }
        } else {
            RemoteViews(
                context.packageName,
                getTemplateLayout(
                    R.layout.moe_rich_push_image_banner_expanded,
                    R.layout.moe_rich_push_image_banner_expanded_layout_big,
                    sdkInstance
                )
            )
        }
    }

    /**
     * Same selection as getExpandedImageBannerLayout, but with the layouts that also hold the
     * header and message text views.
     */
    private fun getExpandedImageBannerTextLayout(withDismiss: Boolean): RemoteViews {
        return if (doesSdkSupportDecoratedStyleOnDevice()) {
            if (withDismiss) {
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_image_banner_text_expanded_layout_decorated_style_with_dismiss
                )
            } else {
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_image_banner_text_expanded_layout_decorated_style
                )
            }
        } else {
            RemoteViews(
                context.packageName,
                getTemplateLayout(
                    R.layout.moe_rich_push_image_banner_text_expanded,
                    R.layout.moe_rich_push_image_banner_text_expanded_layout_big,
                    sdkInstance
                )
            )
        }
    }

    /**
     * Uses only the first card and its first widget. Returns false when the collapsed template is
     * not a CollapsedBannerTemplate, has no cards, the first card has no widgets, or that widget
     * is not an image that could be added.
     */
    fun buildCollapsedImageBanner(): Boolean {
        try {
            sdkInstance.logger.log { "$tag buildCollapsedImageBanner() : Will try to build image banner template" }
            val collapsedTemplate = template.collapsedTemplate
            if (collapsedTemplate is CollapsedBannerTemplate) {
                sdkInstance.logger.log { "$tag buildCollapsedImageBanner() : Collapsed template: $collapsedTemplate" }
                val remoteView = getCollapsedImageBannerLayout()
                if (collapsedTemplate.cards.isNullOrEmpty()) return false
                val templateHelper = TemplateHelper(sdkInstance)

                templateHelper.addLayoutStyle(
                    layoutStyle = collapsedTemplate.layoutStyle,
                    remoteViews = remoteView,
                    rootLayoutId = R.id.collapsedRootView
                )
                if (doesSdkSupportDecoratedStyleOnDevice()) {
                    // On decorated-style devices no custom header is drawn here; the builder's
                    // subtext is cleared instead.
                    metaData.notificationBuilder.setSubText("")
                } else {
                    addHeaderWithPersistentAssets(
                        templateHelper = templateHelper,
                        remoteView,
                        collapsedTemplate.isHeaderEnabled
                    )
                }

                val payload = collapsedTemplate.cards[0]
                if (payload.widgets.isNullOrEmpty()) return false

                val widget = payload.widgets[0]
                // The type check runs first, so the cast to ImageWidget is reached only for
                // widgets whose type is "image".
                if (widget.type != "image" || !templateHelper.addImageWidgetToTemplate(
                        context,
                        metaData,
                        template,
                        remoteView,
                        (widget as ImageWidget),
                        payload
                    )
                ) {
                    return false
                }

                templateHelper.addDefaultActionToNotificationClick(
                    context,
                    remoteView,
                    R.id.collapsedRootView,
                    template,
                    metaData
                )
                // The custom view is set only after every step succeeded; on a false return the
                // builder keeps its previous content view, though the cleared subtext already
                // applied above stays.
                metaData.notificationBuilder.setCustomContentView(remoteView)
                return true
            }
        } catch (throwable: Throwable) {
            // Catching Throwable also covers errors raised while loading the image, so the method
            // logs them and falls through to return false.
            sdkInstance.logger.log(LogLevel.ERROR, throwable) {
                "$tag buildCollapsedImageBanner() : "
            }
        }
        return false
    }

    /**
     * Follows the same steps as buildCollapsedImageBanner for the expanded template, but the cards
     * are checked before any layout is inflated. The result is set as the big content view.
     */
    fun buildExpandedImageBanner(): Boolean {
        try {
            sdkInstance.logger.log { "$tag buildExpandedImageBanner() : Will try to build image banner." }
            val expandedTemplate = template.expandedTemplate
            if (expandedTemplate is ExpandedBannerTemplate) {
                sdkInstance.logger.log { "$tag buildExpandedImageBanner() : Template: $expandedTemplate" }
                if (expandedTemplate.cards.isNullOrEmpty()) return false
                // Persistent payloads pick the layout variant that contains a dismiss button on
                // decorated-style devices.
                val remoteView =
                    getExpandedImageBannerLayout(metaData.payload.addOnFeatures.isPersistent)
                val templateHelper = TemplateHelper(sdkInstance)
                templateHelper.addLayoutStyle(
                    layoutStyle = expandedTemplate.layoutStyle,
                    remoteViews = remoteView,
                    rootLayoutId = R.id.expandedRootView
                )
                if (doesSdkSupportDecoratedStyleOnDevice()) {
                    metaData.notificationBuilder.setSubText("")

                    // On the decorated path the dismiss CTA is styled from template.dismissCta
                    // before its action is attached, because no header code runs here to add the
                    // close asset.
                    if (metaData.payload.addOnFeatures.isPersistent) {
                        templateHelper.setDismissCtaCustomization(
                            remoteView = remoteView,
                            dismissCta = template.dismissCta
                        )
                        templateHelper.addActionToDismissCTA(remoteView, context, metaData)
                    }
                } else {
                    addHeaderWithPersistentAssets(
                        templateHelper = templateHelper,
                        remoteView,
                        expandedTemplate.isHeaderEnabled
                    )
                }

                // Only the first card and its first widget are used; any further cards or widgets
                // are ignored.
                val payload = expandedTemplate.cards[0]
                if (payload.widgets.isNullOrEmpty()) return false
                val widget = payload.widgets[0]
                if (widget.type != "image" || !templateHelper.addImageWidgetToTemplate(
                        context,
                        metaData,
                        template,
                        remoteView,
                        (widget as ImageWidget),
                        payload
                    )
                ) {
                    return false
                }

                templateHelper.addDefaultActionToNotificationClick(
                    context,
                    remoteView,
                    R.id.expandedRootView,
                    template,
                    metaData
                )
                // Setting the big content view is the last step, so it happens only when the image
                // was added successfully.
                metaData.notificationBuilder.setCustomBigContentView(remoteView)
                return true
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) {
                "$tag buildExpandedImageBanner() : "
            }
        }
        return false
    }

    /**
     * Builds the expanded banner with an image overlaid by optional header and message text. The
     * first card is validated before any layout is inflated. Widgets are then matched by id and
     * type: a failing image aborts the build, blank texts are skipped, and unknown widgets are
     * only logged. For example, widgets [image id 0, text id 1 "Sale", text id 2 ""] show the
     * image and the header "Sale" and leave the message view as the layout defines it.
     */
    fun buildExpandedImageBannerText(): Boolean {
        try {
            sdkInstance.logger.log { "$tag buildExpandedImageBannerText() : Will try to build image banner text." }
            val expandedTemplate = template.expandedTemplate
            if (expandedTemplate is ExpandedBannerTemplate) {
                sdkInstance.logger.log { "$tag buildExpandedImageBannerText() : Template payload: $expandedTemplate" }
                if (expandedTemplate.cards.isNullOrEmpty()) return false
                val payload = expandedTemplate.cards[0]
                // A card rejected by the Evaluator returns false before any RemoteViews or
                // TemplateHelper is created.
                if (!Evaluator(sdkInstance.logger).isValidBannerTextTemplate(payload)) return false
                val remoteViews =
                    getExpandedImageBannerTextLayout(metaData.payload.addOnFeatures.isPersistent)
                val templateHelper = TemplateHelper(sdkInstance)
                templateHelper.addLayoutStyle(
                    layoutStyle = expandedTemplate.layoutStyle,
                    remoteViews = remoteViews,
                    rootLayoutId = R.id.expandedRootView
                )
                if (doesSdkSupportDecoratedStyleOnDevice()) {
                    metaData.notificationBuilder.setSubText("")
                    if (metaData.payload.addOnFeatures.isPersistent) {
                        templateHelper.setDismissCtaCustomization(
                            remoteView = remoteViews,
                            dismissCta = template.dismissCta
                        )
                        templateHelper.addActionToDismissCTA(remoteViews, context, metaData)
                    }
                } else {
                    addHeaderWithPersistentAssets(
                        templateHelper = templateHelper,
                        remoteViews,
                        expandedTemplate.isHeaderEnabled
                    )
                }

                // Widget ids: 0 is the banner image, 1 the header text, 2 the message text.
                for (widget in payload.widgets) {
                    // Widgets are applied in list order, so a later widget with the same id and
                    // type overwrites what an earlier one set.
                    if (widget.id == 0 && widget.type == "image") {
                        if (!addImageToTextOverlayBannerTemplate(
                                context,
                                metaData,
                                template,
                                templateHelper,
                                remoteViews,
                                widget as ImageWidget,
                                payload
                            )
                        ) {
                            return false
                        }
                    } else if (widget.id == 1 && widget.type == "text") {
                        // A blank header is skipped with continue, which leaves headerText at the
                        // visibility set in the layout rather than showing an empty line.
                        if (widget.content.isBlank()) continue
                        remoteViews.setTextViewText(R.id.headerText, widget.content.getHtmlText())
                        remoteViews.setViewVisibility(R.id.headerText, View.VISIBLE)
                    } else if (widget.id == 2 && widget.type == "text") {
                        // A blank message is skipped the same way as a blank header.
                        if (widget.content.isBlank()) continue
                        remoteViews.setTextViewText(R.id.messageText, widget.content.getHtmlText())
                        remoteViews.setViewVisibility(R.id.messageText, View.VISIBLE)
                    } else {
                        // Widgets that match none of the three id and type pairs are ignored and
                        // do not fail the build.
                        sdkInstance.logger.log(LogLevel.WARN) {
                            "$tag buildExpandedImageBannerText() : Unknown widget. Ignoring"
                        }
                    }
                }
                // The default click action covers the whole expanded root, while the image keeps
                // its own action set in addImageToTextOverlayBannerTemplate.
                templateHelper.addDefaultActionToNotificationClick(
                    context,
                    remoteViews,
                    R.id.expandedRootView,
                    template,
                    metaData
                )

                // Reached only after the loop finished without an image failure, so a partly
                // filled view is never attached.
                metaData.notificationBuilder.setCustomBigContentView(remoteViews)
                return true
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, throwable) {
                "$tag buildExpandedImageBannerText() : "
            }
        }
        return false
    }
}
