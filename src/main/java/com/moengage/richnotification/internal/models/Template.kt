package com.moengage.richnotification.internal.models

import android.widget.ImageView
import org.json.JSONArray

/**
 * A rich push template, read from the "template" object of the push's "moe_features": its name,
 * default texts, the collapsed and expanded views, the header's asset colour ("darkGrey" or
 * "lightGrey") and style, and the dismiss button of a persistent push.
 */
class Template(
    val templateName: String,
    val defaultText: DefaultText,
    val collapsedTemplate: CollapsedTemplate?,
    val expandedTemplate: ExpandedTemplate?,
    val assetColor: String,
    val headerStyle: HeaderStyle,
    val dismissCta: DismissCta,
)

class DefaultText(val title: String, val message: String, val summary: String)

/** Colour ("#rrggbb", blank: the layout's) of the header's app name. */
class HeaderStyle(val appNameColor: String)

class DismissCta(val text: String)

/** Background colour ("#rrggbb", blank: the layout's) of a template's root view. */
class LayoutStyle(val backgroundColor: String)

/** The collapsed view: its type ("imageBanner", "stylizedBasic"), style and cards. */
open class CollapsedTemplate(val type: String, val layoutStyle: LayoutStyle?, val cards: List<Card>) {
    override fun toString() = "CollapsedTemplate(type=$type, cards=${cards.size})"
}

class CollapsedBannerTemplate(type: String, layoutStyle: LayoutStyle?, cards: List<Card>, val isHeaderEnabled: Boolean) :
    CollapsedTemplate(type, layoutStyle, cards)

/** The expanded view: its type ("imageBanner", "imageBannerText", "stylizedBasic"), style, cards and buttons. */
open class ExpandedTemplate(
    val type: String,
    val layoutStyle: LayoutStyle?,
    val cards: List<Card>,
    val actionButtonList: List<Widget>,
) {
    override fun toString() = "ExpandedTemplate(type=$type, cards=${cards.size}, buttons=${actionButtonList.size})"
}

class ExpandedBannerTemplate(type: String, layoutStyle: LayoutStyle?, cards: List<Card>, val isHeaderEnabled: Boolean) :
    ExpandedTemplate(type, layoutStyle, cards, emptyList())

/** A card: its widgets and the actions of a tap on it. */
class Card(val id: Int, val widgets: List<Widget>, val actions: JSONArray?)

/** A widget ("image", "text" or "button"): its id, content (text or image url) and the actions of a tap on it. */
open class Widget(val type: String, val id: Int, val content: String, val actions: JSONArray?)

class ImageWidget(id: Int, content: String, actions: JSONArray?, val scaleType: ImageView.ScaleType) :
    Widget("image", id, content, actions)
