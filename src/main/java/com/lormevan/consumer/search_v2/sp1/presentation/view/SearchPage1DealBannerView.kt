package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1DealBannerConfig
import unnamed.SearchResultsWidgetCallback

/**
 * The deal banner above the search results: a title and, when expanded, a subtitle. A click
 * reaches the callback as the banner's action.
 */
class SearchPage1DealBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private var callback: SearchResultsWidgetCallback? = null
    private var config: OyoWidgetConfig? = null
    var isCollapsed = false
        private set

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
        setOnClickListener { config?.let { callback?.onWidgetAction(it, "deal_banner_click") } }
    }

    fun setCallback(callback: SearchResultsWidgetCallback?) {
        this.callback = callback
    }

    fun bindConfig(config: OyoWidgetConfig) {
        this.config = config
        val banner = config as? SearchPage1DealBannerConfig
        title.text = banner?.title
        subtitle.text = banner?.subtitle
    }

    fun setCollapsed(collapsed: Boolean) {
        isCollapsed = collapsed
    }

    /** The compact layout shows the title only. */
    fun setCompactLayout(compact: Boolean) {
        subtitle.visibility = if (compact) View.GONE else View.VISIBLE
    }

    fun setExpandedContentVisible(visible: Boolean) {
        subtitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setContentAlpha(alpha: Float) {
        title.alpha = alpha
        subtitle.alpha = alpha
    }
}
