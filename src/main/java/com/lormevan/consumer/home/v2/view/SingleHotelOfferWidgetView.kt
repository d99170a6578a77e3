/*
 * Shows one hotel offer on the home screen from a HomeOfferHotelWidgetConfig: a horizontal hotel
 * list plus the first hotel's title, rating, price, taxes, sponsored label, cashback logo and
 * shortlist button. updateView is the entry point. It ignores null or repeated configs, stores the
 * config and its widgetPlugin, and resets view tracking. When dataState is 3 it fills the detail
 * views, then switches between shimmer and content through updateLoadingState. Clicks,
 * scroll-visible positions, image loads, see-all taps and loading changes are all reported to the
 * stored widgetPlugin, with -1 as the widget position before any config arrives.
 */
package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import com.lormevan.consumer.search_v2.network.model.Sponsored
import com.lormevan.consumer.ui.view.HomeHotelItemView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter
import unnamed.BookingEventFactory
import unnamed.BooleanUtils
import unnamed.CollectionUtils
import unnamed.ColorHelper
import unnamed.ConfigurableWidgetView
import unnamed.HotelActionHandler
import unnamed.HotelItemListener
import unnamed.HotelListFormatter
import unnamed.IconTextModel
import unnamed.IconUtils
import unnamed.ImageLoader
import unnamed.ImageUtils
import unnamed.Logger
import unnamed.MainThread
import unnamed.ResourceUtils
import unnamed.SaasLoadedHotelWidgetBinding
import unnamed.SingleHotelWidgetAdapter
import unnamed.SingleHotelWidgetViewBinding
import unnamed.StringUtils
import unnamed.ViewExtensions
import unnamed.WidgetPlugin

class SingleHotelOfferWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : OyoLinearLayout(context, attrs, defStyleAttr), ConfigurableWidgetView<HomeOfferHotelWidgetConfig> {
    override fun getRootView(): View {
        return binding.rootView
    }

    /**
     * Minimum hotel count for the see-all button; for example, a response count of 2 keeps the
     * button hidden and 3 can show it.
     */
    private val seeAllMinPosition = 3

    /**
     * Inflating with attach set to true makes the layout's views children of this LinearLayout, so
     * the binding's root is not added again by hand.
     */
    private val binding: SingleHotelWidgetViewBinding = SingleHotelWidgetViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val loadedWidgetBinding: SaasLoadedHotelWidgetBinding = binding.saasLoadedHotelWidgetView

    private val seeAllView = loadedWidgetBinding.recoHotelWidgetSeeAll
    private val hotelsRecycler = loadedWidgetBinding.recoHotelWidgetRv
    private val backgroundView = loadedWidgetBinding.root

    private val loadingGroup = loadedWidgetBinding.recoLodingViews

    private val sponsoredLabel = loadedWidgetBinding.sponsoredLabel
    private val availPriceView = loadedWidgetBinding.hotelAvailPrice
    private val actualPriceView = loadedWidgetBinding.hotelPriceActual
    private val discountView = loadedWidgetBinding.hotelDiscountPercentage
    private val taxesView = loadedWidgetBinding.tvTaxes
    private val shortlistButton = loadedWidgetBinding.shortlistButton

    private val cashbackImage = loadedWidgetBinding.imgCashbackSponser

    /**
     * The cast is needed because only OyoShimmerLayout exposes the startShimmer and stopShimmer
     * calls used in updateLoadingState.
     */
    private val shimmerLayout = binding.shimmerLayout as OyoShimmerLayout

    private val wizardTagImage = loadedWidgetBinding.wizardTagImage


    private var adapter: SingleHotelWidgetAdapter? = null

    private var source: String? = null

    private var config: HomeOfferHotelWidgetConfig? = null
    private var widgetPlugin: WidgetPlugin? = null

    private var hotelActionHandler: HotelActionHandler? = null

    /**
     * Next list position not yet reported as viewed. It only increases until updateView resets it
     * for a new config, so each position is reported at most once per config.
     */
    private var lastReportedPosition = 0

    /**
     * Reports the click to the plugin with the list position and the widget's config position, or
     * -1 when no config is bound yet, and only then opens the hotel.
     */
    private val hotelClickListener = object : HotelItemListener {
        override fun onHotelClick(hotel: Hotel, position: Int, isSoldout: Boolean, outOfPricing: Int, searchParms: SearchParams) {
            config?.let {
                widgetPlugin?.onHotelClicked(position, hotel.id.toString(), it.position)
            } ?: widgetPlugin?.onHotelClicked(position, hotel.id.toString(), -1)
            hotelActionHandler?.openHotel(hotel, position, isSoldout, outOfPricing, searchParms)
        }

        // Shown events are not forwarded here; viewed positions come from the scroll listener
        // registered in init.
        override fun onHotelShown(hotel: Hotel, position: Int, searchParams: SearchParams, positionInList: Int) {}

    }

    /**
     * Loads that succeed and loads that fail both count as finished for the plugin. Returning
     * false in each case lets Glide go on to update the target itself.
     */
    private val glideListener = object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            widgetPlugin?.onImageLoaded()
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            widgetPlugin?.onImageLoaded()
            return false
        }
    }

    init {
        orientation = VERTICAL
        configureItemViewDefaults()
        setupWizardTag()
        // Requires the hosting context to be a BaseActivity; any other context makes this cast
        // throw during construction.
        hotelActionHandler = HotelActionHandler(context as BaseActivity)

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        hotelsRecycler.layoutManager = layoutManager

        hotelsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastIndex = layoutManager.K()
                // Reports every position from lastReportedPosition up to lastIndex inclusive. For
                // example, with lastReportedPosition 0 and lastIndex 2 it reports 0, 1 and 2 and
                // leaves the counter at 3, so scrolling back never repeats them.
                while (lastReportedPosition <= lastIndex) {
                    config?.let {
                        widgetPlugin?.onHotelViewed(lastReportedPosition, it.position)
                    } ?: widgetPlugin?.onHotelViewed(lastReportedPosition, -1)
                    lastReportedPosition++
                }
            }
        })

        // The adapter is created once here with both listeners; a later setAdapterView call
        // replaces it on the recycler.
        setAdapterView(SingleHotelWidgetAdapter(hotelClickListener, glideListener))
    }

    /**
     * The sponsored label takes the see-all button's place. It falls back to icon code 0, the
     * alpha_black color and 14f text when the response leaves those fields empty.
     */
    private fun setSponsoredTag(sponsored: Sponsored) {
        seeAllView.visibility = View.GONE
        sponsoredLabel.visibility = View.VISIBLE

        val label = sponsored.label
        val icon = sponsored.iconCode ?: 0

        val sponsoredLabelText = IconTextModel(label, null, ResourceUtils.getStringValue(IconUtils.getIcon(icon).iconId), null)

        sponsoredLabel.setIconText(sponsoredLabelText)
        sponsoredLabel.setColor(CollectionUtils.parseColor(sponsored.labelColor, ResourceUtils.getColor(R.color.alpha_black)))
        sponsoredLabel.setTextSize(sponsored.labelSize ?: 14f)
        sponsoredLabel.setTextBold(true)
    }

    /**
     * The tax line starts hidden. It appears only when the selected category is non-zero and its
     * pricing has taxClusivity "exclusive", in any case. A positive totalTax is formatted into
     * taxes_with_amount; zero or a missing tax shows the inclusive_of_taxes text.
     */
    private fun setupTaxView(hotel: Hotel) {
        taxesView.visibility = View.GONE
        if (hotel.selectedCategoryId != 0) {
            val mrcCategoryWisePricing = hotel.categoryWisePricing
            if (mrcCategoryWisePricing?.containsKey(hotel.selectedCategoryId) == true) {
                val categoryWisePricing = hotel.categoryWisePricing[hotel.selectedCategoryId]
                if (categoryWisePricing != null && categoryWisePricing.taxClusivity.equals("exclusive", true)) {
                    taxesView.visibility = View.VISIBLE
                    val totalTax = categoryWisePricing.taxInfo?.totalTax
                    if (totalTax != null && totalTax > 0.0) {
                        val taxes = StringUtils.formatPrice(hotel.currencySymbol, totalTax.toFloat())
                        taxesView.text = ResourceUtils.getFormattedString(context, R.string.taxes_with_amount, taxes)
                    } else {
                        taxesView.text = ResourceUtils.getStringValue(R.string.inclusive_of_taxes)
                    }
                }
            }
        }
    }

    fun hidePriceDetails() {
        discountView.visibility = View.GONE
        actualPriceView.visibility = View.GONE

    }

    fun configureItemViewDefaults() {
        HomeHotelItemView.ViewConfig().apply {
            isPriceVisible = true
            isSlasherPriceVisible = true
            isHotelNameVisible = false
            isRatingVisible = false
        }
    }

    /**
     * Builds the wizard tag as a 25dp logo tinted wizard_yellow on a black background with 2dp
     * rounded corners.
     */
    fun setupWizardTag() {
        val tagSize = CollectionUtils.dpToPx(25f)
        val wizardIcon = ImageUtils.getScaledDrawable(context, R.drawable.ic_wizard_logo_1, tagSize.toFloat(), tagSize.toFloat())
        wizardTagImage.setImageDrawable(wizardIcon)
        val color = ResourceUtils.getColor(R.color.wizard_yellow)
        CollectionUtils.setBackground(wizardTagImage, ImageUtils.createRoundedDrawable(Color.BLACK, CollectionUtils.dpToPx(2f)))
        wizardTagImage.setColorFilter(color)
    }

    fun setAdapterView(singleHotelWidgetAdapter: SingleHotelWidgetAdapter) {
        this.adapter = singleHotelWidgetAdapter
        hotelsRecycler.adapter = this.adapter
    }

    fun setSource(source: String?) {
        this.source = source
    }

    /**
     * The outer layout always stays white, while the loaded widget's own root takes the given
     * color.
     */
    fun setWidgetBackground(color: Int) {
        setBackgroundColor(Color.WHITE)
        backgroundView.setBackgroundColor(color)
    }


    override fun updateView(config: HomeOfferHotelWidgetConfig?) {
        Logger.debug(TAG, "on single hotel update view entered")
        if (config == null) {
            return
        }

        // A config equal to the bound one returns early, so a rebind with the same data does not
        // reset tracking or redraw the views.
        this.config?.let {
            if (it == config) {
                return
            }
        }
        Logger.debug(TAG, "on single hotel update view: " + config.id)

        this.config = config
        // Restarting at 0 makes the scroll listener report the new config's positions from the
        // first item again.
        lastReportedPosition = 0
        // The cast throws unless config.widgetPlugin is a non-null WidgetPlugin.
        this.widgetPlugin = config.widgetPlugin as WidgetPlugin

        adapter?.setConfig(config)

        // Cashback stays hidden unless a first hotel is rendered below.
        cashbackImage.visibility = View.GONE
        // data state 3: hotels loaded
        if (config.dataState == 3) {
            updateSeeAllButton(BooleanUtils.orZero(config.hotelDataResponse?.count), config)
            if (!StringUtils.isEmpty(config.dataUrl)) {
                adapter?.setSearchParams(SearchParams(Uri.parse(config.dataUrl)))
            }

            shortlistButton.visibility = View.GONE
            // Only the first hotel fills the detail views. An empty or missing list leaves
            // cashback and shortlist hidden and keeps the previous text.
            config.hotelDataResponse?.hotels?.let {
                if (it.isNotEmpty()) {
                    val hotel = it[0]
                    loadedWidgetBinding.ratingView.setRating(hotel?.rating, false)
                    updateWizardTagVisibility(hotel)
                    ViewExtensions.setVisible(loadedWidgetBinding.availabilityView, BooleanUtils.isTrue(hotel?.isSlotAvailable))
                    config.inline?.let { inlineConfig ->
                        inlineConfig.logo?.let { logo ->
                            val imageLoader = ImageLoader.with(context)
                            imageLoader.setUrl(logo)
                            imageLoader.setCrossFade(true)
                            imageLoader.setImageView(cashbackImage)
                            imageLoader.load()
                        }
                    }
                    // Cashback becomes visible even when the inline config has no logo to load.
                    cashbackImage.visibility = View.VISIBLE
                    shortlistButton.visibility = View.VISIBLE

                    loadedWidgetBinding.hotelTitle.text = HotelListFormatter.getTitle(hotel)
                    loadedWidgetBinding.hotelSubTitle.text = HotelListFormatter.getSubtitle(hotel)

                    // The response-level slasher percentage, 0.0 when absent, is written into the
                    // hotel before pricing so both use the same value.
                    val slasherPercentage = config.hotelDataResponse?.slasherPercentage ?: 0.0
                    hotel.slasherPercentage = slasherPercentage;

                    val params = SearchParams(Uri.parse(config.dataUrl))

                    val availRoom = CollectionUtils.toSafeInt(hotel.available_rooms)
                    // Sold out only applies when the search URL carries a rooms config. For
                    // example, 3 requested rooms against 2 available rooms shows sold_out in
                    // yellow with no struck price, discount or tax line.
                    if (params.roomsConfig != null && params.roomCount > availRoom) {
                        hidePriceDetails()
                        taxesView.visibility = View.GONE
                        availPriceView.setText(R.string.sold_out)
                        availPriceView.setTextColor(ColorHelper.getColor(context, R.color.yellow))
                    } else {
                        availPriceView.setTextColor(ColorHelper.getColor(context, R.color.black))
                        hotel.earlyCheckInVisible = false
                        updatePriceViews(hotel, params, slasherPercentage)
                    }

                    // A new presenter and state listener are attached on every bind, so shortlist
                    // events follow the hotel currently shown.
                    val presenter = ShortlistIconPresenter(shortlistButton)
                    shortlistButton.setPresenter(presenter)
                    presenter.setScreenName("Home Page")
                    presenter.setHotelData(hotel.id, hotel.city, hotel.showAsShortlisted(), hotel.nextApplicableShortlistState(), params.isOthersShortlist, params.cityId)
                    presenter.setStateListener(ShortlistStateListener(hotel, params, this, config))
                }
            }
        }

        // This runs for every data state. When sponsored data exists, setSponsoredTag hides
        // see-all again even if updateSeeAllButton just showed it.
        config.hotelDataResponse?.sponsored?.let {
            setSponsoredTag(it)
        } ?: run { sponsoredLabel.visibility = View.GONE }
        loadedWidgetBinding.recoHotelWidgetTitle.text = config.title
        // Called last so the plugin hears about loading or loading finished only after the views
        // are filled.
        updateLoadingState(config)
    }

    /**
     * The tag shows only when the hotel's wizardInfo has both a non-empty name and a non-empty
     * type; otherwise it is hidden.
     */
    fun updateWizardTagVisibility(hotel: Hotel?) {
        var showVisibility = false
        if (hotel != null && hotel.wizardInfo != null) {
            if (!StringUtils.isEmpty(hotel.wizardInfo.name) && !StringUtils.isEmpty(hotel.wizardInfo.type)) {
                showVisibility = true
            }
        }

        ViewExtensions.setVisible(wizardTagImage, showVisibility)
    }

    /**
     * The payload is ignored; every payload update is a full updateView, which still skips equal
     * configs.
     */
    override fun updateViewWithPayload(widgetConfig: HomeOfferHotelWidgetConfig, source: Any?) {
        updateView(widgetConfig)
    }

    fun updateSeeAllButton(hotelWidgetCount: Int, b: HomeOfferHotelWidgetConfig?) {
        // Both the count threshold and the config's own flag must pass. A null config always hides
        // the button.
        if (hotelWidgetCount >= seeAllMinPosition && (b != null && b.shouldShowSeeAllBtn())) {
            seeAllView.setOnClickListener { v ->
                val seeAllCTA = b.getSeeAllCTA()
                if (seeAllCTA != null) {
                    hotelActionHandler?.openSeeAll(b.title, seeAllCTA, source)
                }
                widgetPlugin?.onSeeAllClicked()
            }
            seeAllView.visibility = View.VISIBLE
            // With no CTA the button stays visible but its text is cleared.
            seeAllView.text = if (b.seeAllCTA == null) null else b.seeAllCTA.title
        } else {
            seeAllView.visibility = View.GONE
        }
    }

    /**
     * Data state 3 shows the loaded views and stops the shimmer, and states 1 and 2 do the
     * reverse. Any other value changes nothing and sends no plugin callback.
     */
    fun updateLoadingState(config: HomeOfferHotelWidgetConfig) {
        // data state 3: loaded; 1 and 2: still loading
        if (config.dataState == 3) {
            Logger.debug(TAG, "on single hotel offer update loaded: " + config.id)
            widgetPlugin?.onWidgetLoaded(config.position)
            loadingGroup.visibility = View.VISIBLE
            shimmerLayout.visibility = View.GONE
            shimmerLayout.stopShimmer()
        } else if (config.dataState == 2 || config.dataState == 1) {
            Logger.debug(TAG, "on single hotel offer update loading: " + config.id)
            widgetPlugin?.onWidgetLoading()
            loadingGroup.visibility = View.GONE
            shimmerLayout.visibility = View.VISIBLE
            // Starting the shimmer is posted to the layout's message queue instead of being called
            // directly.
            shimmerLayout.post(ShimmerStartTask(shimmerLayout))
        }
    }

    fun updatePriceViews(hotel: Hotel, params: SearchParams, slasherPercentage: Double) {
        // The preformatted reduced price with a currency prefix is preferred, and
        // averageReducedPrice is formatted only when that string is empty.
        val priceInfo = hotel.getCachedPriceInfo(params.roomsConfig, slasherPercentage)
        var displayPrice = StringUtils.prefixCurrency(hotel.currencySymbol, priceInfo.reducedDisplayPrice)
        if (StringUtils.isEmpty(priceInfo.reducedDisplayPrice)) {
            displayPrice = StringUtils.formatPrice(hotel.currencySymbol, priceInfo.averageReducedPrice)
        }
        availPriceView.text = displayPrice


        // The length includes the currency symbol. For example, a four-character price such as
        // "$120" uses the smaller 12/10/9 sizes, and "$99" keeps 14/12/10.
        if (displayPrice.length > 3) {
            availPriceView.textSize = 12f
            actualPriceView.textSize = 10f
            discountView.textSize = 9f
        } else {
            availPriceView.textSize = 14f
            actualPriceView.textSize = 12f
            discountView.textSize = 10f
        }

        // With a slasher, the discount text prefers normalDiscountDisplayPercentage and falls back
        // to formatting percentageReduced. The struck price uses the same fallback, from
        // slasherDisplayPrice to averageSlasherPrice.
        if (priceInfo.hasSlasher()) {
            var discountText = ResourceUtils.getString(R.string.off_percentage, priceInfo.normalDiscountDisplayPercentage)
            if (StringUtils.isEmpty(priceInfo.normalDiscountDisplayPercentage)) {
                discountText = ResourceUtils.getString(R.string.off_percentage, StringUtils.formatPercentage(priceInfo.percentageReduced))
            }
            discountView.text = discountText
            discountView.visibility = View.VISIBLE
            actualPriceView.visibility = View.VISIBLE

            displayPrice = StringUtils.prefixCurrency(hotel.currencySymbol, priceInfo.slasherDisplayPrice)
            if (StringUtils.isEmpty(priceInfo.slasherDisplayPrice)) {
                displayPrice = StringUtils.formatPrice(hotel.currencySymbol, priceInfo.averageSlasherPrice)
            }
            actualPriceView.text = displayPrice
        } else {
            actualPriceView.visibility = View.GONE
            discountView.visibility = View.GONE
        }

        // Tax visibility is settled after the prices, so the non-sold-out path always re-evaluates
        // it.
        setupTaxView(hotel)

    }

    /**
     * Only the hotel is kept. The search params, view and config are accepted but not stored.
     */
    private class ShortlistStateListener(private val hotel: Hotel, params: SearchParams, hotelListItemView: SingleHotelOfferWidgetView?, config: HomeOfferHotelWidgetConfig?) : ShortlistIconPresenter.StateListener {

        override fun onStateChanged(isSaved: Boolean) {
            // Shortlist tracking is handed to the MainThread executor instead of running inside
            // the state callback.
            MainThread.getInstance().execute(Runnable { BookingEventFactory.trackShortlist(hotel, isSaved) })
        }
    }

    /**
     * Wraps startShimmer as a Runnable so updateLoadingState can post it to the layout.
     */
    private class ShimmerStartTask(private val layout: OyoShimmerLayout) : Runnable {
        override fun run() = layout.startShimmer()
    }

    companion object {
        private const val TAG = "SingleHotelOfferWidgetView"
    }

}
