/*
 * Builds the collapsed and expanded custom RemoteViews for a stylized basic rich push and attaches
 * them to the notification builder held in metaData. Each public build method first checks that
 * the default text is sufficient and that its sub-template exists. It then inflates a layout
 * chosen by whether decorated style is supported on the device, and lets TemplateHelper fill in
 * the layout style, text, header, large icon and click actions. A method returns true only after
 * setting its view on the builder, and returns false for missing data or any thrown error. The two
 * builds share the same template and metaData but do not depend on each other's result.
 */
package com.moengage.richnotification.internal.builder

import android.content.Context
import android.widget.RemoteViews
import com.moengage.core.LogLevel
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.model.NotificationMetaData
import com.moengage.richnotification.R
import com.moengage.richnotification.internal.Evaluator
import com.moengage.richnotification.internal.doesSdkSupportDecoratedStyleOnDevice
import com.moengage.richnotification.internal.getAppName
import com.moengage.richnotification.internal.getDecoratedStyleTemplateLayout
import com.moengage.richnotification.internal.getTemplateLayout
import com.moengage.richnotification.internal.models.Template

internal class StylizedBasicTemplateBuilder(
    private val context: Context,
    private val template: Template,
    private val metaData: NotificationMetaData,
    private val sdkInstance: SdkInstance,
) {
    private val tag = "RichPush_5.0.1_StylizedBasicTemplateBuilder"

    /**
     * Both branches pass a pair of layout ids to a helper that picks one of them using
     * sdkInstance; the decorated pair is used only when doesSdkSupportDecoratedStyleOnDevice() is
     * true.
     */
    private fun getCollapsedStylizedBasicRemoteView(): RemoteViews {
        return if (doesSdkSupportDecoratedStyleOnDevice()) {
            RemoteViews(
                context.packageName,
                getDecoratedStyleTemplateLayout(
                    R.layout.moe_rich_push_stylized_basic_collapsed_small_layout_decorated_style,
                    R.layout.moe_rich_push_stylized_basic_collapsed_layout_decorated_style,
                    sdkInstance
                )
            )
        } else {
            RemoteViews(
                context.packageName, getTemplateLayout(
                    R.layout.moe_rich_push_stylized_basic_collapsed,
                    R.layout.moe_rich_push_stylized_basic_collapsed_layout_big, sdkInstance
                )
            )
        }
    }

    /**
     * On decorated devices, isPersistent alone is enough to select the with-action-button layout.
     * On other devices isPersistent is ignored and only hasActionButtons decides, so a persistent
     * notification without buttons gets the without-button layout there.
     */
    private fun getExpandedStylizedBasicRemoteView(
        hasActionButtons: Boolean,
        isPersistent: Boolean
    ): RemoteViews {
        return if (doesSdkSupportDecoratedStyleOnDevice()) {
            if (hasActionButtons || isPersistent) {
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style
                )
            } else {
                RemoteViews(
                    context.packageName,
                    R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style
                )
            }
        } else {
            if (hasActionButtons) {
                RemoteViews(
                    context.packageName, getTemplateLayout(
                        R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button,
                        R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big,
                        sdkInstance
                    )
                )
            } else {
                RemoteViews(
                    context.packageName, getTemplateLayout(
                        R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button,
                        R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big,
                        sdkInstance
                    )
                )
            }
        }
    }

    fun buildCollapsedStylizedBasic(): Boolean {
        try {
            sdkInstance.logger.log {
                "$tag buildCollapsedStylizedBasic() : Will try to build collapsed stylised basic template"
            }
            // Nothing is built and the builder is untouched when the default text fails the
            // minimum-text check.
            if (!Evaluator(sdkInstance.logger).hasMinimumText(template.defaultText)) {
                sdkInstance.logger.log(
                    LogLevel.ERROR
                ) { "$tag buildCollapsedStylizedBasic() : Does not have minimum text." }
                return false
            }

            // A missing collapsed template ends the build with false and, unlike the text check,
            // without a log entry.
            val collapsedTemplate = template.collapsedTemplate ?: return false
            val collapsedRemoteView = getCollapsedStylizedBasicRemoteView()
            TemplateHelper(sdkInstance).apply {
                addLayoutStyle(
                    collapsedTemplate.layoutStyle, collapsedRemoteView, R.id.collapsedRootView
                )
                setDefaultTextAndStyle(
                    collapsedRemoteView, template.defaultText, getAppName(context),
                    template.headerStyle
                )

                // The decorated path applies its base properties to the collapsed root. The other
                // path sets header assets and icon itself, and adds the dismiss action only for
                // persistent payloads.
                if (doesSdkSupportDecoratedStyleOnDevice()) {
                    addDecoratedStyleBaseProperties(
                        collapsedRemoteView, R.id.collapsedRootView, template, metaData
                    )
                } else {
                    // Base properties
                    setHeaderAssetsAndIcon(
                        context, collapsedRemoteView, template,
                        metaData
                    )

                    if (metaData.payload.addOnFeatures.isPersistent) {
                        addActionToDismissCTA(collapsedRemoteView, context, metaData)
                    }
                }
                // Common for both layout structure.
                addLargeIcon(collapsedRemoteView, template, metaData.payload)
                addDefaultActionToNotificationClick(
                    context, collapsedRemoteView, R.id.collapsedRootView, template, metaData
                )
            }

            // The view is attached only after every helper step above finished, so a failure
            // earlier leaves no collapsed content view set by this method.
            metaData.notificationBuilder.setCustomContentView(collapsedRemoteView)
            return true
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                LogLevel.ERROR,
                e
            ) { "$tag buildCollapsedStylizedBasic() : " }
            return false
        }
    }

    fun buildExpandedStylizedBasic(): Boolean {
        try {
            // The expanded template is checked before the text, so a missing expanded template
            // returns false without running the text check.
            val expandedTemplate = template.expandedTemplate ?: return false
            if (!Evaluator(sdkInstance.logger).hasMinimumText(template.defaultText)) {
                sdkInstance.logger.log(
                    LogLevel.ERROR
                ) { "$tag buildExpandedStylizedBasic() : Does not have minimum text." }
                return false
            }

            sdkInstance.logger.log { "$tag buildExpandedStylizedBasic() : Will build stylized basic template." }
            sdkInstance.logger.log { "$tag buildExpandedStylizedBasic() : Template: ${template.expandedTemplate}" }
            // The view is inflated before the content check below, so it is simply discarded when
            // that check fails.
            val remoteViewExpanded = getExpandedStylizedBasicRemoteView(
                expandedTemplate.actionButtonList.isNotEmpty(),
                metaData.payload.addOnFeatures.isPersistent
            )

            // At least one card, one action button, or a persistent payload on a decorated-style
            // device is required. For example, no cards, no buttons and persistent on a
            // non-decorated device gives false.
            if (!(expandedTemplate.cards.isNotEmpty() ||
                        expandedTemplate.actionButtonList.isNotEmpty() ||
                        (doesSdkSupportDecoratedStyleOnDevice() && metaData.payload.addOnFeatures.isPersistent))
            ) {
                return false
            }
            TemplateHelper(sdkInstance).apply {
                addLayoutStyle(
                    expandedTemplate.layoutStyle, remoteViewExpanded, R.id.expandedRootView
                )
                setDefaultTextAndStyle(
                    remoteViewExpanded, template.defaultText,
                    getAppName(context), template.headerStyle
                )
                // hasImage is true only when cards exist and addImageToExpandedTemplate reports
                // success. With no cards the image widget is removed and hasImage is false, which
                // later drives the message line limits.
                val hasImage =
                    if (expandedTemplate.cards.isNotEmpty()) {
                        addImageToExpandedTemplate(
                            context, metaData, template, remoteViewExpanded
                        )
                    } else {
                        removeImageWidgetFromExpandedTemplate(remoteViewExpanded)
                        false
                    }
                if (doesSdkSupportDecoratedStyleOnDevice()) {
                    addDecoratedStyleExpandedProperties(
                        metaData.payload.addOnFeatures.isPersistent, template, remoteViewExpanded,
                        this, hasImage
                    )
                } else {
                    addNonDecoratedStyleExpandedProperties(
                        template, remoteViewExpanded, this,
                        hasImage
                    )
                }
                addLargeIcon(remoteViewExpanded, template, metaData.payload)

                // Persistent payloads reach addActionButton even with an empty button list, with
                // isPersistent passed through to it.
                if (expandedTemplate.actionButtonList.isNotEmpty() || metaData.payload.addOnFeatures.isPersistent) {
                    addActionButton(
                        context, metaData, template, remoteViewExpanded,
                        expandedTemplate.actionButtonList,
                        metaData.payload.addOnFeatures.isPersistent
                    )
                }
                // The default click action is bound to expandedRootView, mirroring the collapsed
                // build's use of collapsedRootView.
                addDefaultActionToNotificationClick(
                    context, remoteViewExpanded, R.id.expandedRootView, template, metaData
                )
            }

            metaData.notificationBuilder.setCustomBigContentView(remoteViewExpanded)
            return true
        } catch (e: Throwable) {
            sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag buildExpandedStylizedBasic() : Exception " }
            return false
        }
    }

    /**
     * The message gets 2 lines when cards exist and an image was added, 11 when there are no
     * buttons and the payload is not persistent, and otherwise 9. For example, cards present but
     * image failed, with one button, falls to 9.
     */
    private fun addDecoratedStyleExpandedProperties(
        isPersistent: Boolean,
        template: Template,
        views: RemoteViews,
        helper: TemplateHelper,
        hasImage: Boolean
    ) {
        // The caller has already ensured expandedTemplate is non-null; if it were null here,
        // neither the line limit nor the base properties would be applied.
        val expandableTemplate = template.expandedTemplate ?: return
        when {
            expandableTemplate.cards.isNotEmpty() && hasImage -> views.setInt(
                R.id.message,
                "setMaxLines",
                2
            )

            expandableTemplate.actionButtonList.isEmpty() && !isPersistent -> views.setInt(
                R.id.message,
                "setMaxLines",
                11
            )

            else -> views.setInt(R.id.message, "setMaxLines", 9)
        }
        // The decorated base properties are applied after the line limit, on the expanded root
        // rather than the collapsed one.
        helper.addDecoratedStyleBaseProperties(views, R.id.expandedRootView, template, metaData)
    }

    /**
     * Persistence is not considered here. With an image the message is a single line; with buttons
     * it gets 10 lines; otherwise 13. For example, cards without an image and no buttons gives 13.
     */
    private fun addNonDecoratedStyleExpandedProperties(
        template: Template,
        views: RemoteViews,
        helper: TemplateHelper,
        hasImage: Boolean
    ) {
        val expandableTemplate = template.expandedTemplate ?: return
        when {
            expandableTemplate.cards.isNotEmpty() && hasImage -> {
                // Every branch sets both the single-line flag and the max-line count, so the
                // message view's final state comes from this code and not from whatever the chosen
                // layout defines.
                views.setBoolean(R.id.message, "setSingleLine", true)
                views.setInt(R.id.message, "setMaxLines", 1)
            }

            expandableTemplate.actionButtonList.isNotEmpty() -> {
                views.setBoolean(R.id.message, "setSingleLine", false)
                views.setInt(R.id.message, "setMaxLines", 10)
            }

            else -> {
                views.setBoolean(R.id.message, "setSingleLine", false)
                views.setInt(R.id.message, "setMaxLines", 13)
            }
        }
        // Base properties
        helper.setHeaderAssetsAndIcon(context, views, template, metaData)
    }
}
