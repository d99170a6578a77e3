/*
 * Shows a titled horizontal list of MRC items through MrcAdapter, with a header anchor strip that
 * follows the scroll position, an optional show-more button and a divider. bindConfig is the
 * single entry point, and onConfigUpdated simply re-runs it. It sets the title and button, builds
 * the anchor items, takes the plugin from the config, pushes the list into the adapter, then
 * configures the RecyclerView and the divider and padding. Item events from the adapter and the
 * show-more request pass through a private callback into the widget plugin, which is null and so
 * ignored until the first bindConfig. URL clicks are also opened through a lazily created
 * MediaNavigator.
 */
package com.lormevan.consumer.hotel_v2.view.custom

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig
import com.lormevan.consumer.hotel_v2.model.MrcData
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.Anchorable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import unnamed.ConfigurableView
import unnamed.HotelMrcCallback
import unnamed.HotelMrcViewListener
import unnamed.HotelMrcWidgetBinding
import unnamed.HotelMrcWidgetViewPlugin
import unnamed.MediaNavigator
import unnamed.MrcAdapter
import unnamed.dpToPx
import unnamed.orDefault
import unnamed.orZero
import unnamed.toBoolean
import unnamed.toList

class HotelMrcWidgetViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                      defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle), ConfigurableView<HotelMrcConfig>, HotelMrcViewListener {
    /**
     * Inflated without a parent. The init block adds its root to this FrameLayout.
     */
    private val binding by lazy {
        HotelMrcWidgetBinding.inflate(LayoutInflater.from(context))
    }
    private var config: HotelMrcConfig? = null
    private var widgetPlugin: HotelMrcWidgetViewPlugin? = null
    /**
     * Every event is forwarded to widgetPlugin. Until bindConfig sets it, all except onUrlClick's
     * navigation are silently dropped.
     */
    private val callback: HotelMrcCallback = object: HotelMrcCallback{
        override fun onCtaClick(cta: CTA, position: Int, serialNumber: Int) {
            widgetPlugin?.onCtaClick(cta, position, serialNumber)
        }

        override fun onLinkClick(index: Int, url: String, context: Context) {
            widgetPlugin?.onLinkClick(index, url, context)
        }

        override fun onRequest(requestUrlBody: RequestUrlBody?, currentContext: Context) {
            widgetPlugin?.onRequest(requestUrlBody, currentContext)
        }

        override fun onUrlClick(index: Int, url: String) {
            // The URL is opened first, then the plugin is notified. Both happen on every URL
            // click.
            hotelNavigator.openUrl(url, null, null, null, null, false)
            widgetPlugin?.onUrlClick(index, url)
        }

        override fun onBodyRequest(position: Int, requestUrlBody: RequestUrlBody?) {
            widgetPlugin?.onBodyRequest(position, requestUrlBody)
        }

        override fun onItemClick(position: Int) {
            widgetPlugin?.onItemClick(position)
        }

        override fun onItemRequest(index: Int, position: Int, requestUrlBody: RequestUrlBody?) {
            widgetPlugin?.onItemRequest(index,position, requestUrlBody)
        }

        override fun onAttached() {
        }

    }
    /**
     * Created on the first URL click. It unwraps a single ContextWrapper level, and the result
     * must be a BaseActivity or the cast throws.
     */
    private val hotelNavigator: MediaNavigator by lazy {
        var context = context
        if (context !is Activity && context is ContextWrapper) {
            context = context.baseContext
        }
        MediaNavigator(context as BaseActivity)
    }
    private var adapter: MrcAdapter? = null
    /**
     * Feeds a value from the layout manager into the anchor strip on each scroll. The cast relies
     * on the LinearLayoutManager that setupRecyclerView installs.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            binding.headerAnchorView.setCurrentPosition(layoutManager.e2())
        }
    }

    /**
     * Builds the request from the show-more CTA. A null url or body is passed on as null, and it
     * reaches the plugin through callback.onRequest.
     */
    private fun onShowMoreClick(view: View) {
        val url = config?.data?.showMoreOptionCTA?.ctaData?.request?.url
        val requestParams = config?.data?.showMoreOptionCTA?.ctaData?.request?.body?.body
        val requestUrlBody = RequestUrlBody(url, requestParams)
        callback.onRequest(requestUrlBody, context)
    }

    /**
     * For example, collapsable with 1 item gives 8dp padding and a hidden divider, and collapsable
     * with 3 items gives 8dp padding with the divider shown. Not collapsable always shows the
     * divider with 16dp padding.
     */
    private fun setDividerVisibilityAndTitlePadding(data: MrcData?) {
        if (data?.isCollapsable.toBoolean()) {
            binding.titleView.setPadding(0, 0, 0, dpToPx(8f))
            if (data?.mrcList?.size.orZero() < 2) {
                binding.dividerView.visibility = View.GONE
            } else {
                binding.dividerView.visibility = View.VISIBLE
            }
        } else {
            binding.dividerView.visibility = View.VISIBLE
            binding.titleView.setPadding(0, 0, 0, dpToPx(16f))
        }
    }

    init {
        layoutParams = LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        // Runs once, so the same adapter instance is reused across every bindConfig.
        setupAdapter()
    }
    private fun setupAdapter() {
        adapter = MrcAdapter(callback)
        binding.mrcRv.adapter = adapter
        binding.showMoreButton.setOnClickListener {     onShowMoreClick(it)   }
    }
    /**
     * Runs on every bind, replacing the layout manager with a new horizontal one each time.
     */
    private fun setupRecyclerView() {
        val mrcRecyclerView = binding.mrcRv
        mrcRecyclerView.onFlingListener = null
        u().b(mrcRecyclerView)
        mrcRecyclerView.layoutManager = LinearLayoutManager(mrcRecyclerView.context, RecyclerView.HORIZONTAL, false)
        // Removing the listener before adding it keeps exactly one registration, however many
        // binds happen.
        mrcRecyclerView.removeOnScrollListener(scrollListener)
        mrcRecyclerView.addOnScrollListener(scrollListener)

        binding.headerAnchorView.setupView(binding.mrcRv, this, 1)

    }

    override fun onHeaderAnchor(headerAnchorItem: HeaderAnchorable) {
    }

    /**
     * Sets each item's id to its categoryId, or 0 if that is null, which changes the shared model
     * objects. The anchor items expose the name (empty if null) and that id as a string.
     */
    private fun updateHeader() {
        val headerItems: MutableList<HeaderAnchorable> = ArrayList<HeaderAnchorable>()
        config?.data?.mrcList?.forEach { item: MrcItem ->
            item.id = item.categoryId ?: 0
            headerItems.add(object : HeaderAnchorable {
                override fun getHeaderText(): String {
                    return item?.name ?: ""
                }
                override fun getStringId(): String {
                    return item?.id.toString()
                }
            }) }

        binding.headerAnchorView.setItems(config?.data?.mrcList)
        // Anchors are shown only when there are more than one item and the data is collapsable.
        // For example, 2 collapsable items show the strip, while 1 item hides it.
        if (config?.data?.mrcList?.size.orDefault(0) > 1 && config?.data?.isCollapsable.toBoolean()) {
            binding.headerAnchorView.visibility = VISIBLE
            binding.headerAnchorView.setAnchorItems(headerItems, config?.data?.mrcList as List<Anchorable>, 0)
        } else {
            binding.headerAnchorView.visibility = GONE
        }
    }


    /**
     * With a null config, only the stored config is cleared and the views keep their previous
     * content. The plugin's onAttached is called again on every bind.
     */
    override fun bindConfig(config: HotelMrcConfig?) {
        this.config = config
        config?.run {
            binding.titleView.text = this.title
            if (data?.showMoreOptionCTA != null) {
                binding.showMoreButton.visibility = View.VISIBLE
                binding.showMoreButton.text = config.data?.showMoreOptionCTA?.title
            } else {
                binding.showMoreButton.visibility = View.GONE
            }

            updateHeader()
            widgetPlugin = config.widgetPlugin as HotelMrcWidgetViewPlugin
            widgetPlugin?.onAttached()
            // The converted list is cast to MutableList<MrcItem> before being handed to the
            // adapter, along with the vertical and collapsable flags.
            config.data?.mrcList.toList()?.let {
                adapter?.updateItems(it as MutableList<MrcItem>, config.data?.verticalHotelMrc.toBoolean(), config.data?.isCollapsable.toBoolean())
            }
            setupRecyclerView()
            setDividerVisibilityAndTitlePadding(config.data)
        }
    }

    /**
     * The payload is ignored, and every update performs a full rebind.
     */
    override fun onConfigUpdated(config: HotelMrcConfig?, payload: Any?) {
        bindConfig(config)
    }
}
