/*
 * Renders a booking payment widget: up to three payment-choice tabs, the payable amount and offer
 * row of the chosen tab, an optional preferred payment row, and a pay button. updateView and
 * updateWithDiff pass each config to bindConfig. bindConfig registers LiveData observers once per
 * plugin, then bindPaymentData merges tabs, option data and per-category price breakups into
 * tabMap by category and picks selectedTab. Clicks read selectedTab, itemCount and gaLabels,
 * report events through widgetPlugin and hand navigation to bcpNavigator. widgetsToViewListener
 * and paySelectViewListener only take part if they are set before a config is bound.
 */
package com.lormevan.consumer.bookingconfirmation.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.common.PartialWidgetTabData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState
import com.lormevan.consumer.bookingconfirmation.model.widgets.CtaState
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionData
import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionTabs
import com.lormevan.consumer.bookingconfirmation.model.widgets.PricingDetail
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.hotel_v2.model.common.PaymentSelectModeData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import unnamed.ApiResult
import unnamed.BcpNavigator as BookingConfirmationNavigator
import unnamed.BookingConfirmationView
import unnamed.CollectionUtils
import unnamed.ConfigurableWidgetView
import unnamed.IconResolver as IconUtils
import unnamed.PaySelectViewListener
import unnamed.PaymentModeBinder
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.PartialPaymentWidgetBinding
import unnamed.BookingPartialPaymentWidgetPlugin
import unnamed.isViewVisible
import unnamed.nullIfEmpty
import unnamed.orDefault
import unnamed.orFalse
import unnamed.setDebouncedClickListener
import unnamed.setVisible
import unnamed.toPayNowData

/**
 * The view is its own click listener for the three tabs, the info icon and the pay button, while
 * the two offer views use onViewMoreOffers instead.
 */
class BookingPartialPaymentWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), ConfigurableWidgetView<BookingPartialPaymentWidgetConfig>, View.OnClickListener {

    /**
     * Replaced from every config in updateView and updateWithDiff. While it is null, tracking,
     * offer and payment LiveData and CTA forwarding are skipped through safe calls.
     */
    var widgetPlugin: BookingPartialPaymentWidgetPlugin? = null
    var widgetsToViewListener : BookingConfirmationView? = null
    var paySelectViewListener: PaySelectViewListener? = null

    /**
     * Inflated and attached to this view on first access, which happens in init through
     * setupViews, so inflation runs during construction.
     */
    val binding: PartialPaymentWidgetBinding by lazy {
        PartialPaymentWidgetBinding.inflate(LayoutInflater.from(context), this, true)}

    /**
     * Casts the context to BaseActivity on first use, so the view must be created with that
     * activity as its context or the first navigation throws ClassCastException.
     */
    private val bcpNavigator: BookingConfirmationNavigator by lazy { BookingConfirmationNavigator(context as BaseActivity) }

    /**
     * Points at the tabMap entry for the current choice and drives the amount, the CTA, the price
     * breakup and the tracked category.
     */
    private var selectedTab: PartialWidgetTabData? = null
    private var offerCta: CTA? = null
    /**
     * itemCount and gaLabels are reset and rebuilt on every bindPaymentData from the payment
     * option entries that have a category, and every tracking call sends them.
     */
    private var itemCount: Int = 0
    private var gaLabels: String? = null
    private var pricingDetail: PricingDetail? = null
    private var priceBreakupData: BcpPriceBreakupData? = null
    /**
     * Says whether the last bound data carried paymentModeData. It is one of three conditions for
     * showing the preferred payment row.
     */
    private var hasPaymentData = false

    /**
     * Decides whether the button shows and acts on preferredCta or on the plain cta.
     */
    private var preferredPaymentShown: Boolean = false
    /**
     * Set and cleared by type 4 diffs. While it is non-null, newly bound paymentModeData is not
     * forwarded to paySelectViewListener.
     */
    private var preferredPaymentMode: String? = null


    /**
     * Merges the three config sources per category. Nothing in this class removes entries, so
     * categories from earlier binds stay and getTabView keeps rendering them.
     */
    private val tabMap : HashMap<String, PartialWidgetTabData?> = HashMap()

    /**
     * The plugin whose LiveData was last observed. Comparing by identity against widgetPlugin
     * prevents registering the same observers twice.
     */
    private var observedPlugin: BookingPartialPaymentWidgetPlugin? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        with(binding) {
            tvBcpPricingTitle.refreshStyle()
            partialTab.setOnClickListener(this@BookingPartialPaymentWidgetView)
            payFullTab.setOnClickListener(this@BookingPartialPaymentWidgetView)
            pahTab.setOnClickListener(this@BookingPartialPaymentWidgetView)
            infoIcon.setOnClickListener(this@BookingPartialPaymentWidgetView)
            offerTv.setDebouncedClickListener({ onViewMoreOffers() }, 2000L)
            offerIcon.setDebouncedClickListener({ onViewMoreOffers() }, 2000L)
            paymentButton.setOnClickListener(this@BookingPartialPaymentWidgetView)
        }
    }

    /**
     * Disables both offer views until a later setCtaState call turns them back on, either from the
     * offer LiveData or from a type 2 diff. Until then, repeated taps produce no more events.
     */
    private fun onViewMoreOffers() {
        setOfferClickable(false)
        widgetPlugin?.trackEvent("View More Offers", offerCta ,selectedTab?.category ,itemCount, gaLabels, preferredPaymentMode)
    }

    override fun updateView(config: BookingPartialPaymentWidgetConfig?) {
        bindConfig(binding, config)
    }

    /**
     * The plugin is refreshed before anything else, and a null payload stops there. ctaType 2 sets
     * the offer row state, 1 toggles the pay button spinner, 4 applies or clears the preferred
     * payment option, and any other value or null does a full rebind.
     */
    override fun updateWithDiff(config: BookingPartialPaymentWidgetConfig?, changePayload: Any?) {

        widgetPlugin = config?.widgetPlugin as BookingPartialPaymentWidgetPlugin?
        if (changePayload == null) return
        // The payload must be a DiffWidgetConfig, or this cast throws.
        val changePayloadData = changePayload as DiffWidgetConfig<*>
        val ctaState = (changePayloadData.changeData as BookingPaymentWidgetCtaState?)


        when (ctaState?.ctaType) {

            2 -> changePayloadData.changeData?.let {
                setCtaState(it.ctaBtnState)
            }

            1 -> {
                // A ctaBtnState of 1 shows the spinner. Any other value, null included, compares
                // false and restores the button text.
                val isLoading =
                    changePayloadData.changeData?.ctaBtnState == 1
                setPaymentLoading(isLoading)
            }

            4 -> {
                // Data that is not a PaymentOptionItemConfig takes the same path as no data and
                // hides the preferred row.
                val selectedPaymentOption = changePayloadData.changeData?.data as? PaymentOptionItemConfig
                if (selectedPaymentOption != null) {
                    // Only rebinds the row content. preferredPaymentShown is left as it was, so
                    // the visibility and the CTA choice do not change here.
                    PaymentModeBinder.bindPayMode(binding.preferredPayment,selectedPaymentOption)
                    preferredPaymentMode = selectedPaymentOption.getPaymentMode()
                } else {
                    preferredPaymentShown = false
                    preferredPaymentMode = null
                    updatePreferredPaymentVisibility()
                }
            }

            else -> {
                updateView(config)
            }
        }

    }

    /**
     * A tab click only acts when that category is not already selected, so it is not tracked or
     * rebound twice. The pay button is ignored while its spinner is visible.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v?.id) {
                partialTab.id -> {
                    if(selectedTab?.paymentOptionTab?.category != PAYMENT_CATEGORY_PARTIAL_PAY) {
                        selectTab(PAYMENT_CATEGORY_PARTIAL_PAY)
                    }
                }
                payFullTab.id -> {
                    if(selectedTab?.paymentOptionTab?.category != PAYMENT_CATEGORY_FULL_PAY) {
                        selectTab(PAYMENT_CATEGORY_FULL_PAY)
                    }
                }
                infoIcon.id -> {
                    showPriceBreakup()
                }
                pahTab.id -> {
                    if(selectedTab?.paymentOptionTab?.category != PAYMENT_CATEGORY_PAY_AT_HOTEL) {
                        selectTab(PAYMENT_CATEGORY_PAY_AT_HOTEL)
                    }
                }
                paymentButton.id -> {
                    if (!progressBcpPaymentBtn.isViewVisible()) {
                        onPaymentButtonClick()
                    }
                }
            }
        }
    }

    /**
     * Builds the breakup from the shared rows plus the selected tab's category rows. The
     * final-amount row is pulled out into the summary, and discount-type rows get discountColour.
     * Example: rows [base, type_discount, type_final_amount] give listed rows [base, coloured
     * discount] and a payable summary made from the final row. If several final rows exist, the
     * last one wins.
     */
    private fun showPriceBreakup() {

        // When pricingDetail or its list is null, this list is null, so category rows are not
        // added and amountPayable is null too.
        val additionalPriceBreakUpList = pricingDetail?.priceBreakupList?.filterNotNull()?.toMutableList()

        val categorySpecificList =
            selectedTab?.categorySpecificPriceBreakUp?.additionalPriceBreakupList?.filterNotNull()
        categorySpecificList?.run { additionalPriceBreakUpList?.addAll(this) }

        val amountPayable = additionalPriceBreakUpList?.let { priceBreakupList ->
            var finalAmount: TitleIconCtaInfo? = null
            // An explicit iterator lets the final-amount row be removed during the loop without a
            // ConcurrentModificationException.
            val iterator = priceBreakupList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                when (item.type) {
                    "type_final_amount" -> {
                        finalAmount = TitleIconCtaInfo(item.title, null, item.price)
                        iterator.remove()
                    }
                    "type_prepaid_amount", "type_prepaid_discount", "type_discount" -> {
                        // Only the list is new. The row objects are shared with pricingDetail, so
                        // the colour stays set on them.
                        item.amountColor = pricingDetail?.discountColour
                    }
                }
            }
            finalAmount
        }
        val bcpPriceData = BcpPriceBreakupData(pricingDetail?.heading, additionalPriceBreakUpList, amountPayable)

        priceBreakupData = bcpPriceData
        bcpNavigator.showPriceBreakup(bcpPriceData)
        widgetPlugin?.trackEvent("See Brekup", null, selectedTab?.category, itemCount, gaLabels,preferredPaymentMode)
    }

    /**
     * Observers use the activity as lifecycle owner, so they live as long as it. A new plugin
     * instance adds its own observers, and binding the same instance again adds none.
     */
    private fun observeData() {
        if (widgetPlugin === observedPlugin) return
        observedPlugin = widgetPlugin
        // On success, the selected tab's prepaid CTA type is stamped onto the result before the
        // payment page opens. Any other status goes to showError with the error message.
        widgetPlugin?.getPaymentNavigationData()?.observe(context as BaseActivity, Observer { result ->
            if (result.status == ApiResult.Status.SUCCESS) {
                result.data?.let {
                    val category = selectedTab
                            ?.paymentOptionData?.cta?.prepaidPaymentCTAType
                    it.prepaidPaymentType = category
                }
                bcpNavigator.openPaymentPage(result.data)
            } else {
                bcpNavigator.showError(result.error?.message)
            }
        })

        // Maps offer loading to offer row states. Loading shows the spinner (1), success restores
        // the icon (2) and then opens the offers, and error restores the icon (3).
        widgetPlugin?.getOfferData()?.observe(context as BaseActivity, Observer { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    setCtaState(2)
                    openOffer(result.data)
                }
                ApiResult.Status.LOADING -> setCtaState(1)
                ApiResult.Status.ERROR -> setCtaState(3)
                else -> Unit
            }
        })
    }

    /**
     * A null config changes nothing. The order matters: the plugin is set first so the listener
     * and observers attach to it, and the load is tracked last because itemCount and gaLabels come
     * from bindPaymentData.
     */
    private fun bindConfig(binding: PartialPaymentWidgetBinding, config: BookingPartialPaymentWidgetConfig?) {

        config?.let { widgetConfig ->
            widgetPlugin = widgetConfig.widgetPlugin as BookingPartialPaymentWidgetPlugin?

            widgetPlugin?.setViewListener(widgetsToViewListener)
            // Observers are registered once per widget plugin.
            observeData()

            widgetConfig.data?.let {
                setTitle(it.title)

                bindPaymentData(it.paymentOptionTabs, it.paymentOptionData, it.pricingDetails, it.paymentModeData)

                pricingDetail = it.pricingDetails
            }
            // When config data is null, the counts sent here are the ones left over from the
            // previous bind.
            widgetPlugin?.trackWidgetLoad(itemCount, gaLabels)
        }
    }

    /**
     * A null or empty title hides the title view. Otherwise it is shown and its style refreshed
     * after the text changes.
     */
    private fun setTitle(title: String?) {
        with(binding) {
            title.nullIfEmpty()?.let {
                tvBcpPricingTitle.setVisibility(View.VISIBLE)
                tvBcpPricingTitle.text = it
                tvBcpPricingTitle.refreshStyle()
            } ?: run {
                tvBcpPricingTitle.setVisibility(View.GONE)
            }
        }
    }

    private fun setOfferClickable(clickable: Boolean) {
        with(binding) {
            offerIcon.isClickable = clickable
            offerTv.isClickable = clickable
        }
    }

    /**
     * A null state is ignored. State 1 shows the spinner and blocks clicks. State 2 and every
     * other value show the icon and allow clicks again.
     */
    private fun setCtaState(@CtaState ctaState: Int?) {

        ctaState?.let {
            when (it) {
                2 -> {
                    setOfferClickable(true)
                    binding.offerProgressLoader.setVisibility(View.GONE)
                    binding.offerProgressLoader.stop()
                    binding.offerIcon.setVisibility(View.VISIBLE)
                }
                1 -> {
                    setOfferClickable(false)
                    binding.offerIcon.setVisibility(View.GONE)
                    binding.offerProgressLoader.setVisibility(View.VISIBLE)
                    binding.offerProgressLoader.start()
                }
                else -> {
                    setOfferClickable(true)
                    binding.offerIcon.setVisibility(View.VISIBLE)
                    binding.offerProgressLoader.setVisibility(View.GONE)
                    binding.offerProgressLoader.stop()
                }
            }
        }
    }

    private fun openOffer(offerData: OfferData?) {
        offerData?.let { bcpNavigator.openOffers(it) }
    }

    /**
     * Moves the isSelected flag from the current tab's PaymentOptionTab to the new one, then
     * re-renders the tabs from those flags and rebinds the amount and CTA. If the category has no
     * entry, selectedTab becomes null and bindPaymentOption leaves the views as they were.
     */
    private fun selectTab(category: String) {

        val currentTabData = selectedTab?.category.let {
            tabMap[it]
        }
        currentTabData?.paymentOptionTab?.isSelected = false
        tabMap[selectedTab?.category ?: ""] = currentTabData

        val newTabData = tabMap[category]
        newTabData?.paymentOptionTab?.isSelected = true
        tabMap[category] = newTabData
        selectedTab = tabMap[category]
        getTabView()

        bindPaymentOption(selectedTab?.paymentOptionData)
        widgetPlugin?.trackEvent("Tab Clicked", null, category ,itemCount, gaLabels,preferredPaymentMode)

    }

    /**
     * Merges three lists by category into tabMap. Existing entries are updated in place through
     * apply, and a new entry is created only for a category not seen before. Selection: the last
     * tab flagged isSelected wins. If none is flagged, the first option data category becomes
     * selected. For example, no tabs and options [full_pay, partial_pay] select full_pay.
     */
    private fun bindPaymentData(livePaymentOptionTabList: List<PaymentOptionTabs?>?, paymentOptionDataList: List<PaymentOptionData?>?, pricingDetails: PricingDetail?, paymentModeData: PaymentModeData?) {
        selectedTab=null
        itemCount = 0
        gaLabels = null

        livePaymentOptionTabList?.apply {
            filterNotNull().forEach {
                it.category?.let { category ->
                    val tabData = tabMap[category]?.apply { paymentOptionTab = it }
                            ?: PartialWidgetTabData(category, it, null, null)
                    tabMap[category] = tabData
                    if (it.isSelected == true)
                        selectedTab = tabMap[category]
                }
            }
            // getTabView runs whenever a tab list is present, even an empty one, so the tab strip
            // is made visible.
            getTabView()
        }
        ?: run {
            binding.paymentTabs.setVisibility(View.GONE)
        }

        paymentOptionDataList?.apply {

            filterNotNull().forEach {
                it.category?.let { category ->
                    val tabData = tabMap[category]?.apply { paymentOptionData = it }
                            ?: PartialWidgetTabData(category, null, it, null)
                    tabMap[category] = tabData

                    // Once a tab is selected, only the entry of the same category replaces it.
                    // Because entries are mutated in place, this matters only when a new object
                    // was created.
                    val currentTab = selectedTab
                    if (currentTab != null) {
                        if (currentTab.paymentOptionTab?.category == category) {
                            selectedTab = tabMap[category]
                        }
                    } else {
                        selectedTab = tabMap[category]
                    }
                    // Example: two entries labelled "a" and "b" give gaLabels "a, b" and itemCount
                    // 2.
                    gaLabels = if (gaLabels == null) {
                        it.gaLabel
                    } else {
                        "$gaLabels, ${it.gaLabel}"
                    }
                    itemCount++
                }
            }
        }

        pricingDetails?.optionWisePriceBreakup?.apply {
            filterNotNull().forEach {
                it.category?.let { category ->
                    val tabData = tabMap[category]?.apply { categorySpecificPriceBreakUp = it }
                            ?: PartialWidgetTabData(category, null, null, it)
                    tabMap[category] = tabData

                    val currentTab = selectedTab
                    if (currentTab != null) {
                        if (currentTab.paymentOptionTab?.category == category) {
                            selectedTab = tabMap[category]
                        }
                    } else {
                        selectedTab = tabMap[category]
                    }
                }
            }
        }

        // Must be set before bindPaymentOption below, which reads it to decide whether the
        // preferred row shows.
        hasPaymentData = paymentModeData != null
        if (paymentModeData != null && this.preferredPaymentMode == null) {
            paySelectViewListener?.onPaymentModeDataReceived(paymentModeData)
        }

        // Binds the amount, offer and CTA of the resolved tab. With no selected tab, those views
        // keep their previous content.
        bindPaymentOption(selectedTab?.paymentOptionData)
    }

    /**
     * Null data returns without touching any view. The first entry of each category fills the
     * amount, offer and preferred payment parts.
     */
    private fun bindPaymentOption(data: PaymentOptionData?) {
        data?.let {
            data.data?.let { optionDataList ->
                val payableAmountData = optionDataList.firstOrNull { it.category == DETAILS_TYPE_SHOW_AMOUNT }
                val offerData = optionDataList.firstOrNull { it.category == DETAILS_TYPE_OFFER }
                val paymentModeData = optionDataList.firstOrNull { it.category == "payment_mode" }
                with(binding) {
                    tvTotalAmount.text = payableAmountData?.title
                    infoIcon.setIcon(IconUtils.getIcon(payableAmountData?.titleIconCode.orDefault()))
                    // A missing amount entry renders empty text, because the HTML parse gets an
                    // empty string.
                    amount.text = HtmlCompat.fromHtml(payableAmountData?.subtitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

                    offerData?.let {
                        amountDivider.setVisibility(View.VISIBLE)
                        offerTv.setVisibility(View.VISIBLE)
                        offerIcon.setVisibility(View.VISIBLE)
                        offerTv.text = it.title
                        offerIcon.setIcon(IconUtils.getIcon(it.subtitleIconCode.orDefault()))

                        offerCta = it.cta
                        // This only ever shows offerDivider. The updatePreferredPaymentVisibility
                        // call below then sets it to preferredPaymentShown in every case.
                        if (it.bottomDivider.orFalse()) {
                            offerDivider.setVisibility(View.VISIBLE)
                        }
                    } ?: run {
                        amountDivider.setVisibility(View.GONE)
                        offerTv.setVisibility(View.GONE)
                        offerIcon.setVisibility(View.GONE)
                    }

                }
            }

            val preferredPayment = data.data?.firstOrNull { it.category == "preferred_payment" }
            // True only when payment mode data was bound, a preferred_payment entry exists and
            // preferredCta is non-null. If any one is missing, the plain cta is used.
            preferredPaymentShown = hasPaymentData && preferredPayment != null && data.preferredCta != null
            if (preferredPaymentShown) {
                val scbPaymentData = PaymentSelectModeData(preferredPayment?.title, preferredPayment?.subtitleIconCode.orDefault())
                PaymentModeBinder.bindPaymentSelectView(binding.preferredPayment, scbPaymentData) {
                    paySelectViewListener?.onPreferredPaymentClicked()
                }
            }
            updatePreferredPaymentVisibility()
            val cta = if (preferredPaymentShown) data.preferredCta else data.cta
            cta?.run {
                with(binding) {

                    // A non-empty title shows the button and resets the spinner to text. An empty
                    // title hides the whole button.
                    if(!StringUtils.isEmpty(this@run.title)) {
                        paymentButton.setVisibility(View.VISIBLE)
                        paymentButtonText.text = this@run.title
                        paymentButtonText.setTextColor(CollectionUtils.parseColor(this@run.titleColor))
                        setPaymentLoading(false)
                    } else {
                        paymentButton.setVisibility(View.GONE)
                    }

                    if (!StringUtils.isEmpty(this@run.subtitle)) {
                        balanceAmount.setVisibility(View.VISIBLE)
                        val defaultColor = ResourceUtils.getColor(R.color.subtitle_colour)
                        balanceAmount.text = this@run.subtitle
                        balanceAmount.setTextColor(CollectionUtils.parseColor(this@run.subtitleColor,
                                defaultColor))

                        // Exactly "center" centres the subtitle and hides the divider. Any other
                        // alignment, null included, starts the subtitle at the left edge and shows
                        // the divider.
                        if (this@run.alignment == "center") {
                            balanceAmount.gravity = Gravity.CENTER_HORIZONTAL
                            ctaSubtitleDivider.setVisibility(View.GONE)
                        } else {
                            balanceAmount.gravity = Gravity.START
                            ctaSubtitleDivider.setVisibility(View.VISIBLE)
                        }
                    } else {
                        ctaSubtitleDivider.setVisibility(View.GONE)
                        balanceAmount.setVisibility(View.GONE)
                    }
                }
            }?: run {
                with(binding) {
                    ctaSubtitleDivider.setVisibility(View.GONE)
                    paymentButton.setVisibility(View.GONE)
                    balanceAmount.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * One flag drives both views, so offerDivider appears exactly when the preferred row does.
     */
    private fun updatePreferredPaymentVisibility() {
        binding.offerDivider.setVisible(preferredPaymentShown)
        binding.preferredPayment.root.setVisible(preferredPaymentShown)
    }

    /**
     * Uses the same CTA choice as bindPaymentOption, so the action matches the label shown. The
     * browser fallback and the payNow route both read the tab's plain cta even when preferredCta
     * was chosen. A tab without paymentOptionData makes the click do nothing.
     */
    private fun onPaymentButtonClick() {
        selectedTab?.paymentOptionData?.let { data ->

            val cta = if (preferredPaymentShown) data.preferredCta else data.cta
            cta?.run {

                if (this.category == BCP_CTA_CATEGORY_PAY_NOW) {
                    paySelectViewListener?.onPayNowClicked(this.ctaData?.toPayNowData(), this.prepaidPaymentCTAType)

                    // The URL is opened only when no listener is attached. With a listener, it
                    // alone handles pay now.
                    if (paySelectViewListener == null) {
                        selectedTab?.paymentOptionData?.cta?.ctaData?.actionUrl?.let {
                            bcpNavigator.openUrl(it)
                        }
                    }
                    widgetPlugin?.trackEvent("Pay Now Clicked", null, selectedTab?.category,itemCount, gaLabels,preferredPaymentMode)

                } else if (this.type == "deeplink") {
                    val ctaToHandle = this

                    handleCtaClick(ctaToHandle)
                } else {
                    val paymentCta = selectedTab?.paymentOptionData?.cta
                    payNow(paymentCta, selectedTab?.category)
                }
            }
        }
    }

    /**
     * Shows the tab strip and each tab whose category is in tabMap. Unknown categories are
     * skipped, and this method never hides a tab that is already visible.
     */
    private fun getTabView() {
        binding.paymentTabs.setVisible(true)
        for (keyPositionItem in tabMap.keys) {
            when (keyPositionItem) {
                PAYMENT_CATEGORY_PAY_AT_HOTEL -> {
                    binding.pahTab.setVisibility(View.VISIBLE)
                    binding.pahTab.setData(tabMap[keyPositionItem]?.paymentOptionTab)
                }
                PAYMENT_CATEGORY_PARTIAL_PAY -> {
                    binding.partialTab.setVisibility(View.VISIBLE)
                    binding.partialTab.setData(tabMap[keyPositionItem]?.paymentOptionTab)
                }
                PAYMENT_CATEGORY_FULL_PAY -> {
                    binding.payFullTab.setVisibility(View.VISIBLE)
                    binding.payFullTab.setData(tabMap[keyPositionItem]?.paymentOptionTab)
                }
            }
        }
    }

    /**
     * Only the four listed categories are tracked. The navigator receives every CTA, a null one
     * included.
     */
    private fun handleCtaClick(selectedCtaOption: CTA?) {

        when (selectedCtaOption?.category) {

            "bcp_pay_pending" -> widgetPlugin?.trackEvent("Offline Payment CTA Clicked", selectedCtaOption, selectedTab?.category ,itemCount, gaLabels,preferredPaymentMode)

            "bcp_pay_now" -> widgetPlugin?.trackEvent("Pay Now Clicked", null, selectedTab?.category ,itemCount, gaLabels,preferredPaymentMode)

            "bcp_claim_refund" -> widgetPlugin?.trackEvent("Claim Refund CTA Clicked", selectedCtaOption, selectedTab?.category ,itemCount, gaLabels,preferredPaymentMode)

            "bcp_check_refund" -> widgetPlugin?.trackEvent("Refund CTA Clicked", selectedCtaOption, selectedTab?.category ,itemCount, gaLabels,preferredPaymentMode)
        }
        bcpNavigator.handleCta(selectedCtaOption)
    }

    /**
     * Passes the CTA to the plugin with ctaType 1 and then tracks the click with the tab category
     * the caller supplies.
     */
    private fun payNow(paymentCta: CTA?, category: String?) {
        widgetPlugin?.onCtaClick(paymentCta, 1)
        widgetPlugin?.trackEvent("Pay Now Clicked", null, category ,itemCount, gaLabels,preferredPaymentMode)

    }

    /**
     * Null leaves the button as it is. The spinner visibility set here is what onClick checks to
     * ignore taps.
     */
    private fun setPaymentLoading(loading: Boolean?) {
        loading ?: return
        binding.run {
            if(loading){
                paymentButtonText.setVisibility(View.GONE)
                progressBcpPaymentBtn.setVisibility(View.VISIBLE)
            } else {
                paymentButtonText.setVisibility(View.VISIBLE)
                progressBcpPaymentBtn.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Padding goes on the inner container from the layout, not on this LinearLayout itself.
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) =
        binding.lyContainerLayout.setPadding(left, top, right, bottom)

    /**
     * Matched against the category strings that arrive in the config data. The three payment
     * categories also key tabMap.
     */
    companion object {
        private const val PAYMENT_CATEGORY_PAY_AT_HOTEL = "pay_at_hotel"
        private const val PAYMENT_CATEGORY_PARTIAL_PAY = "partial_pay"
        private const val PAYMENT_CATEGORY_FULL_PAY = "full_pay"
        private const val DETAILS_TYPE_SHOW_AMOUNT = "display_amount"
        private const val DETAILS_TYPE_OFFER = "offers"
        private const val BCP_CTA_CATEGORY_PAY_NOW = "booking_pay_now"
    }
}
