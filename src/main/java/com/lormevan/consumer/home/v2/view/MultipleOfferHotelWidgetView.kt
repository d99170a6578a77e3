/*
 * Shows a titled, horizontally scrolling strip of offer hotels that is driven entirely by a
 * HomeOfferHotelWidgetConfig. The constructor inflates the layout, picks out the child views, and
 * installs a horizontal layout manager, an impression-tracking scroll listener and a default
 * adapter. bind then fills the title, the adapter, the see-all button, the cashback logo and the
 * sponsored label from the config. It finishes by switching between shimmer and content according
 * to the config's data state. The plugin comes from the config, so until the first bind every
 * tracking call through plugin does nothing.
 */
package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView
import com.lormevan.consumer.search_v2.network.model.Sponsored
import com.lormevan.consumer.ui.view.HomeHotelItemView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.BooleanUtils
import unnamed.CollectionUtils
import unnamed.ConfigurableWidgetView
import unnamed.HotelItemListener
import unnamed.HotelNavigator
import unnamed.HotelOfferAdapter
import unnamed.IconLabelModel as IconTextData
import unnamed.IconResolver as IconUtils
import unnamed.ImageRequestBuilder
import unnamed.ResourceUtils
import unnamed.RepeatSaasHotelWidgetViewBinding
import unnamed.SaasLoadedHotelWidgetViewBinding
import unnamed.StringUtils
import unnamed.WidgetPlugin
import unnamed.Logger

class MultipleOfferHotelWidgetView : OyoLinearLayout, ConfigurableWidgetView<HomeOfferHotelWidgetConfig> {
    private val binding: RepeatSaasHotelWidgetViewBinding
    private val loadedBinding: SaasLoadedHotelWidgetViewBinding
    /**
     * Minimum hotelDataResponse.count for the see-all button: a count of 2 hides it, while 3 shows
     * it if the config also allows it.
     */
    private val seeAllThreshold = 3

    private val seeAllView: OyoTextView
    private val recyclerView: RecyclerView
    private val shimmerLayout: OyoShimmerLayout
    private val contentGroup: Group
    private val loadingGroup: Group
    private val sponsoredLabel: IconImageTextView
    private val cashbackLogo: UrlImageView

    /**
     * Forwarded to navigator.openSeeAll when see-all is clicked; it stays null unless setSource is
     * called.
     */
    private var source: String? = null
    private var adapter: HotelOfferAdapter? = null
    private var config: HomeOfferHotelWidgetConfig? = null
    private var navigator: HotelNavigator? = null
    private var plugin: WidgetPlugin? = null
    /**
     * Next list position still to be reported as an impression; bind resets it to 0 for each new
     * config.
     */
    private var visibleIndex: Int = 0

    /**
     * Impressions come only from the scroll listener, since onHotelViewed does nothing here;
     * clicks are tracked first and then navigated.
     */
    private val hotelListener = object : HotelItemListener {
        override fun onHotelClicked(hotel: Hotel, position: Int, isSponsored: Boolean, rank: Int, searchParams: SearchParams) {
            // The widget position is sent only when both config and plugin are set, and -1
            // otherwise; with a null plugin no click is tracked, but navigation still happens.
            if (this@MultipleOfferHotelWidgetView.config != null && plugin != null) {
                plugin?.trackHotelClick(position, hotel.id.toString(), this@MultipleOfferHotelWidgetView.config?.position ?: -1)
            } else {
                plugin?.trackHotelClick(position, hotel.id.toString(), -1)
            }
            navigator?.openHotel(hotel, position, isSponsored, rank, searchParams)
        }

        override fun onHotelViewed(hotel: Hotel, position: Int, searchParams: SearchParams, rank: Int) {}
    }

    /**
     * Success and failure both notify the plugin, so it counts every finished image load;
     * returning false lets Glide go on to update the target as usual.
     */
    private val imageListener = object : RequestListener<Drawable> {
        override fun onResourceReady(drawable: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            plugin?.onImageLoaded()
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            plugin?.onImageLoaded()
            return false
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Attaching to this view makes the inflated layout its child.
        binding = RepeatSaasHotelWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)
        loadedBinding = binding.saasLoadedHotelWidgetView
        seeAllView = loadedBinding.recoHotelWidgetSeeAll
        recyclerView = loadedBinding.recoHotelWidgetRv
        shimmerLayout = binding.shimmerView as OyoShimmerLayout
        contentGroup = loadedBinding.recoLodingViews
        loadingGroup = loadedBinding.recoLodingViews
        sponsoredLabel = loadedBinding.sponsoredLabel
        cashbackLogo = loadedBinding.imgCashbackSponser
        orientation = LinearLayout.VERTICAL
        // The context must be a BaseActivity, or this cast throws while the view is being
        // constructed.
        navigator = HotelNavigator(context as BaseActivity)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each position is reported once at most per config, since visibleIndex only grows
                // until bind resets it for a new config; scrolling back never re-reports an item,
                // and one scroll event can report several positions.
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // With visibleIndex 0 and last visible position 2, positions 0, 1 and 2 are
                // reported and visibleIndex ends at 3; RecyclerView also calls onScrolled after a
                // layout pass, so items first laid out on screen can be reported without a scroll.
                while (visibleIndex <= lastVisibleItemPosition) {
                    if (this@MultipleOfferHotelWidgetView.config != null && plugin != null) {
                        plugin?.trackHotelImpression(visibleIndex, this@MultipleOfferHotelWidgetView.config!!.position)
                    } else {
                        plugin?.trackHotelImpression(visibleIndex, -1)
                    }
                    visibleIndex++;
                }
            }
        })
        // Default item setup shows wiz and offer info but hides the wishlist and distance;
        // setAdapterView can replace this adapter.
        setAdapterView(HotelOfferAdapter(hotelListener, imageListener, HomeHotelItemView.Config().apply {
            isWizEnabled = true
            isOfferEnabled = true
            isWishlistEnabled = false
            isShowDistance = false
        }))

    }

    /**
     * bind passes the hotel count here, not an item index: a count of 0 or 1 gives small, 2 gives
     * medium, and 3 or more gives large.
     */
    @HotelOfferAdapter.Span
    fun spanForPosition(position: Int): Int {
        return when {
            position > 2 -> HotelOfferAdapter.Span.large()
            position > 1 -> HotelOfferAdapter.Span.medium()
            else -> HotelOfferAdapter.Span.small()
        }
    }

    /**
     * bind calls this after bindSeeAllButton, so a sponsored response always hides see-all. A
     * missing icon code becomes 0, and a missing label size becomes 14.
     */
    private fun setSponsoredTag(sponsored: Sponsored) {
        seeAllView.visibility = View.GONE
        sponsoredLabel.visibility = View.VISIBLE
        val icon = IconUtils.fromCode(sponsored.iconCode ?: 0)
        sponsoredLabel.setData(IconTextData(sponsored.label, null,
                ResourceUtils.getString(icon.iconId), null))
        sponsoredLabel.setColor(CollectionUtils.colorOrDefault(sponsored.labelColor, ResourceUtils.getColor(R.color.alpha_black)))
        sponsoredLabel.setTextSize(sponsored.labelSize ?: 14f)
        sponsoredLabel.setTextBold(true)
    }

    /**
     * Returns the inflated binding's root instead of the topmost view of the window hierarchy.
     */
    override fun getRootView(): View {
        return binding.rootView
    }

    /**
     * Later bind calls update whichever adapter was set last.
     */
    fun setAdapterView(adapter: HotelOfferAdapter) {
        this.adapter = adapter
        recyclerView.setAdapter(adapter)
    }

    fun setSource(source: String?) {
        this.source = source
    }

    /**
     * The outer view is always white; only the inner loaded layout takes the given color.
     */
    fun setWidgetBackground(color: Int) {
        setBackgroundColor(Color.WHITE)
        loadedBinding.root.setBackgroundColor(color)
    }


    override fun bind(config: HomeOfferHotelWidgetConfig?) {
        Logger.d("MultipleOfferHotelWidgetView", "on home page offer update view entered")
        // A null config leaves the current content and tracking state untouched.
        config ?: return

        // An equal config is ignored, so rebinding the same data neither resets impressions nor
        // re-tracks loading.
        if (this.config != null && this.config == config) return

        Logger.d("MultipleOfferHotelWidgetView", "on home page offer update view: " + config.id)

        this.config = config
        visibleIndex = 0

        // The cast requires widgetPlugin to be a WidgetPlugin instance.
        plugin = config.widgetPlugin as WidgetPlugin

        loadedBinding.recoHotelWidgetTitle.text = config.title

        // Data state 3 means the hotels are loaded; 1 and 2 mean they are still loading
        if (config.dataState == 3) {
            // This counts only the hotels actually returned, while the see-all check below uses
            // the response's separate count field; a null list or count becomes 0.
            val count = BooleanUtils.orZero(config.hotelDataResponse?.hotels?.size)
            bindSeeAllButton(BooleanUtils.orZero(config.hotelDataResponse?.count), config)

            // With an empty dataUrl the adapter keeps whatever search params it already had.
            if (!StringUtils.isEmpty(config.dataUrl)) {
                val params = SearchParams(Uri.parse(config.dataUrl))
                adapter?.setSearchParams(params)
            }
            adapter?.setSpanSize(spanForPosition(count))
            adapter?.updateOffers(config)
        }

        // Without a logo, cashbackLogo keeps whatever image it last showed.
        val logo = config.inline?.logo
        if (logo != null) {
            val builder = ImageRequestBuilder.with(context)

            builder.load(logo)
            builder.setCacheable(true)
            builder.into(cashbackLogo)
            builder.start()
        }

        config.hotelDataResponse?.sponsored?.let {
            setSponsoredTag(it)
        } ?: run { sponsoredLabel.visibility = View.GONE }

        // This runs last, so the shimmer or content visibility reflects this config's data state.
        updateLoadingState(config)
    }

    /**
     * The extra argument is ignored.
     */
    override fun bind(config: HomeOfferHotelWidgetConfig, extra: Any?) {
        bind(config)
    }

    fun bindSeeAllButton(count: Int, config: HomeOfferHotelWidgetConfig?) {
        if (count >= seeAllThreshold && config != null && config.shouldShowSeeAllBtn()) {
            seeAllView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // seeAllCTA is read when the click happens, from the config captured when the
                    // button was bound.
                    val seeAllCTA = config.seeAllCTA
                    if (seeAllCTA != null && navigator != null) {
                        navigator!!.openSeeAll(config.title, seeAllCTA, source);
                    }
                    // The click is tracked even when navigation is skipped.
                    plugin?.trackSeeAllClick()
                }
            })
            seeAllView.visibility = View.VISIBLE
            seeAllView.text = config.seeAllCTA?.title
        } else {
            seeAllView.visibility = View.GONE
        }
    }

    fun updateLoadingState(config: HomeOfferHotelWidgetConfig) {
        // States other than 1, 2 and 3 leave visibility and tracking unchanged.
        if (config.dataState == 3) {
            Logger.d("MultipleOfferHotelWidgetView", "on home page offer update loaded: " + config.id)
            plugin?.trackLoaded(config.position)

            loadingGroup.visibility = View.VISIBLE
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmerAnimation()
        } else if (config.dataState == 2 || config.dataState == 1) {
            Logger.d("MultipleOfferHotelWidgetView", "on home page offer update loading: " + config.id)
            plugin?.trackLoading()

            loadingGroup.visibility = View.GONE
            shimmerLayout.visibility = View.VISIBLE
            // Posting starts the animation on the view's message queue after this call returns,
            // once the shimmer has been made visible.
            shimmerLayout.post(object : Runnable {
                override fun run() {
                    shimmerLayout.startShimmerAnimation()
                }
            })
        }
    }
}
