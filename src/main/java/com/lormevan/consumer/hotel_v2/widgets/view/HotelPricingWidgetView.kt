/*
 * Renders a hotel pricing section from a HotelPricingWidgetConfig passed to bind: title, saving
 * list, hotel saving row, payable price with an expandable break-up, a deal countdown, an offer
 * banner and up to two booking buttons. User actions such as saving toggles, coupons, booking
 * CTAs, payment selection, login, break-up expansion and deal expiry are forwarded to the
 * HotelPricingWidgetViewPlugin carried by the config, so callbacks do nothing until bind has
 * supplied a plugin. Through that plugin the view also subscribes to user updates, which prefill
 * guest login, and to payment option updates, which rebind the pay mode and enable or disable the
 * booking buttons. Window attach and detach register and unregister the payment listener and pause
 * or resume the deal timer. A sold-out first CTA keeps the booking buttons disabled whatever any
 * other caller requests.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.User
import com.lormevan.consumer.databinding.HotelPricingWidgetBinding
import com.lormevan.consumer.hotel_v2.adapter.HotelPriceSavingAdapter
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta
import com.lormevan.consumer.hotel_v2.model.BookingData
import com.lormevan.consumer.hotel_v2.model.HotelPricingWidgetConfig
import com.lormevan.consumer.hotel_v2.model.OfferBanner
import com.lormevan.consumer.hotel_v2.model.PriceDetail
import com.lormevan.consumer.hotel_v2.model.PriceHotelSaving
import com.lormevan.consumer.hotel_v2.model.PriceSaveItem
import com.lormevan.consumer.hotel_v2.model.common.CTAData
import com.lormevan.consumer.hotel_v2.navigator.HotelNavigator
import com.lormevan.consumer.hotel_v2.plugin.HotelPricingWidgetViewPlugin
import com.lormevan.consumer.hotel_v2.view.custom.LoginButtonView
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.BooleanUtils
import unnamed.CollectionUtils
import unnamed.ConfigurableWidgetView
import unnamed.DateUtils
import unnamed.DrawableUtils
import unnamed.Fonts
import unnamed.ImageLoader
import unnamed.LineDividerDecoration
import unnamed.MainThread
import unnamed.PaymentModeBinder
import unnamed.PriceBreakUpAdapter
import unnamed.RefreshableWidget
import unnamed.ResourceUtils
import unnamed.RxBaseObserver
import unnamed.VersionData
import unnamed.ViewExtensions

class HotelPricingWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), ConfigurableWidgetView<HotelPricingWidgetConfig>, View.OnClickListener, RefreshableWidget {

    /**
     * Posts to the main thread, so callers on any thread get the login button refreshed on the UI
     * thread.
     */
    override fun refreshLoginButton() {
        MainThread.get().post {
            binding.guestLogin.refreshLoginState()
        }
    }

    /**
     * Created on the first banner click; the cast requires the view to live in a BaseActivity
     * context.
     */
    private val hotelNavigator by lazy { HotelNavigator(context as BaseActivity) }
    /**
     * Inflated without a parent; init adds its root as this layout's child.
     */
    private val binding = HotelPricingWidgetBinding.inflate(LayoutInflater.from(context))
    private var plugin: HotelPricingWidgetViewPlugin? = null
    private var config: HotelPricingWidgetConfig? = null
    /**
     * Filled by userListener and used only to prefill the guest login view when it is shown.
     */
    private var phoneNumber: String? = null

    /**
     * Set by bindBookingData when the booking data has payment-select data; it decides whether
     * attach registers paymentOptionListener and whether preferredCtas replace ctas.
     */
    private var paymentSelectEnabled: Boolean = false

    /**
     * Every adapter callback is forwarded to the plugin, so the saving rows are inert until bind
     * attaches one.
     */
    private val priceSavingAdapter: HotelPriceSavingAdapter by lazy {
        HotelPriceSavingAdapter().apply {
            setListener(object : HotelPriceSavingAdapter.PriceSavingListener {
                override fun onToggle(isChecked: Boolean, item: PriceSaveItem) {
                    plugin?.toggleSaving(isChecked, item)
                }

                override fun onInfoClick(desc: String?, item: PriceSaveItem) {
                    plugin?.showSavingInfo(desc, item)
                }

                override fun onCouponApplied(code: String, item: PriceSaveItem) {
                    plugin?.applyCoupon(code, item)
                }

                override fun onUrlClick(url: String, item: PriceSaveItem) {
                    plugin?.openSavingUrl(url, item)
                }
            })
        }
    }

    /**
     * Unregisters itself on its first emission, so only the first user value is read; a null user
     * or phone leaves phoneNumber unchanged.
     */
    private val userListener = object : RxBaseObserver<User>() {
        override fun onNext(user: User?) {
            unregisterUserListener()
            user?.phone?.let { phoneNumber = it }
        }
    }

    /**
     * A non-null option rebinds the pay mode and enables the buttons per isPayEnabled, though a
     * sold-out first CTA still keeps them disabled. A null option hides the selector and, when
     * payment selection was active, falls back to the regular ctas, then clears the flag so this
     * fallback runs only once per bind.
     */
    private val paymentOptionListener = object : RxBaseObserver<PaymentOptionItemConfig>() {
        override fun onNext(config: PaymentOptionItemConfig?) {
            if (config != null) {
                val binding = binding
                PaymentModeBinder.bindPayMode(binding.payMethodSelect, config)
                updateBookButtons(binding, config.isPayEnabled)
            } else {
                ViewExtensions.setVisible(binding.payMethodSelectLayout, false)
                if (paymentSelectEnabled) {
                    this@HotelPricingWidgetView.config?.priceData?.bookingData?.let { bookingData ->
                        if (BooleanUtils.isTrue(bookingData.ctaVisibility)) {
                            bookingData.ctas?.let {
                                // Both containers are hidden first so that a secondary button left
                                // over from preferredCtas does not stay visible when the regular
                                // list has a single entry.
                                binding.primaryBookBtnContainer.visibility = View.GONE
                                binding.secondaryBookBtnContainer.visibility = View.GONE
                                showCtas(it)
                            }
                        }
                    }
                    paymentSelectEnabled = false
                }
            }
        }
    }

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        binding.pricingSaveRv.apply {
            layoutManager = LinearLayoutManager(context)
            LineDividerDecoration(context, 1).apply {
                setDivider(DrawableUtils.createDivider(context, 1, R.color.gray_12))
                addItemDecoration(this)
            }
            adapter = priceSavingAdapter
        }
    }

    /**
     * The remaining time is recomputed from the stored end time, so time spent detached is counted
     * down too.
     */
    override fun onAttachedToWindow() {
        if (paymentSelectEnabled) {
            plugin?.registerListener(true, paymentOptionListener)
        }
        if (dealTimerPaused) {
            dealTimerPaused = false
            config?.priceData?.priceDetail?.dealExpiryInfo?.endTime?.let {
                startDealTimer(BooleanUtils.toMillis(it))
            }
        }
        super.onAttachedToWindow()
    }

    /**
     * bind wires this through binding.setClickListener; the details view and the payable price
     * both toggle the break-up.
     */
    override fun onClick(v: View?) {
        val binding = binding
        when (v?.id) {
            binding.hotelPricingDetailsView.id -> {
                toggleBreakUp()
            }
            binding.payablePrice.id -> {
                toggleBreakUp()
            }
        }
    }

    /**
     * A running timer is cancelled and marked paused so attach can restart it; a timer that
     * already finished has left dealTimer null, so it stays stopped.
     */
    override fun onDetachedFromWindow() {
        unregisterUserListener()
        plugin?.registerListener(false, paymentOptionListener)
        dealTimer?.let {
            it.cancel()
            dealTimer = null
            dealTimerPaused = true
        }
        super.onDetachedFromWindow()
    }

    fun setLoaderVisibility(visibility: Boolean) {
        if (visibility) {
            showLoader()
        } else {
            hideLoader()
        }
    }

    private fun showGuestLogin() {
        val binding = binding
        binding.guestLogin.visibility = View.VISIBLE
        phoneNumber?.let { binding.guestLogin.setPhoneNumber(it) }
        binding.guestLogin.setLoginListener(object : LoginButtonView.LoginListener {
            override fun onLogin(user: User) {
                plugin?.onLogin(user)
            }
        })
    }

    /**
     * True only when ctaVisibility is true and the first entry of ctas has category "soldout";
     * this reads ctas even when preferredCtas are on screen.
     */
    private fun isSoldOut(): Boolean {
        config?.priceData?.bookingData?.let {
            if (BooleanUtils.isTrue(it.ctaVisibility) && it.ctas != null && CollectionUtils.hasIndex(it.ctas, 0)) {
                return "soldout" == it.ctas?.get(0)?.category
            }
        }
        return false
    }

    /**
     * Clears the loading state on the buttons, the payable price and the payment selector
     * together.
     */
    private fun hideLoader() {
        val binding = binding
        updateBookButtons(binding, true)
        binding.payablePrice.setLoading(false)
        PaymentModeBinder.setLoading(binding.payMethodSelect, false)
    }

    /**
     * Disables the buttons and shows loading on the payable price and the payment selector
     * together.
     */
    private fun showLoader() {
        val binding = binding
        updateBookButtons(binding, false)
        binding.payablePrice.setLoading(true)
        PaymentModeBinder.setLoading(binding.payMethodSelect, true)
    }

    private fun unregisterUserListener() {
        plugin?.unregisterUserListener(userListener)
    }

    private fun hideGuestLogin() {
        val binding = binding
        binding.guestLogin.visibility = View.GONE
        binding.guestLogin.setLoginListener(null)
    }

    /**
     * The config is stored and the plugin attached before any section is bound, because the
     * sections and their click handlers read both. Each section is hidden when its data is null.
     */
    override fun bind(data: HotelPricingWidgetConfig?) {
        this.config = data
        data?.let {
            // Fails with ClassCastException if the config carries a plugin of another type.
            plugin = data.widgetPlugin as HotelPricingWidgetViewPlugin
            plugin?.attach(HotelNavigator(context as BaseActivity), this)
        }
        plugin?.registerUserListener(userListener)
        plugin?.onAttached()
        val priceData = data?.priceData
        // Looks up the first saving item with one specific type and passes its price to the
        // plugin.
        val priceSavingItem = if (data != null && priceData != null && priceData.priceSavingList != null)
            priceData.priceSavingList?.find { it?.type == "oyo_wizard_renewal" }
        else null
        priceSavingItem?.let { plugin?.setPrice(it.price) }
        val binding = binding
        binding.setClickListener(this)
        // Both buttons start hidden; showCtas makes visible only those with a matching list entry.
        binding.primaryBookBtnContainer.visibility = View.GONE
        binding.secondaryBookBtnContainer.visibility = View.GONE
        binding.tvTitle.text = data?.title
        binding.tvTitle.refreshText()
        if (data?.priceData != null) {
            val priceData = data.priceData
            priceData?.priceSavingList?.let {
                showPriceSavings(it)
            } ?: kotlin.run {
                binding.pricingSaveRv.visibility = View.GONE
            }
            priceData?.hotelSaving?.let {
                bindHotelSaving(it)
            } ?: kotlin.run {
                binding.hotelSavingView.visibility = View.GONE
            }
            priceData?.priceDetail?.let {
                bindPriceDetail(priceData.priceDetail!!)
            } ?: kotlin.run {
                binding.hotelPricingDetailsView.visibility = View.GONE
            }
            priceData?.offerBanner?.let {
                bindOfferBanner(priceData.offerBanner!!)
                binding.bannerImageView.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.bannerImageView.visibility = View.GONE
            }
            priceData?.bookingData?.let {
                bindBookingData(priceData.bookingData!!)
            }
        }
        binding.tradeName.typeface = Fonts.regular
        // Runs after bindPriceDetail's hideLoader has reset the loading state, so the config's
        // loaderVisibility decides the final state; when sold out it is skipped and that reset
        // state stays.
        binding.payablePrice.post {
            if (!isSoldOut()) {
                setLoaderVisibility(BooleanUtils.isTrue(data?.loaderVisibility))
            }
        }
    }

    override fun bind(data: HotelPricingWidgetConfig?, payload: Any?) {
        bind(data)
    }

    /**
     * The effective flag is the request ANDed with not sold out. Example: isPayEnabled true while
     * the first CTA is "soldout" gives false, so both containers are disabled and drawn grey.
     */
    private fun updateBookButtons(binding: HotelPricingWidgetBinding, isEnabled: Boolean) {
        val isEnabled = !isSoldOut() && isEnabled

        binding.primaryBookBtnContainer.isEnabled = isEnabled
        binding.secondaryBookBtnContainer.isEnabled = isEnabled

        binding.primaryBookBtnContainer.setSheetColor(ContextCompat.getColor(context, if (isEnabled) R.color.light_green else R.color.cpb_grey))
        binding.primaryBookBtnTitle.setTextColor(ResourceUtils.getColor(context, if (isEnabled) R.color.white else R.color.grey_calender_text))
        binding.secondaryBookBtnContainer.setSheetColor(ContextCompat.getColor(context, if (isEnabled) R.color.white else R.color.cpb_grey))
    }

    private fun showPriceSavings(savings: List<PriceSaveItem>) {
        // toList hands the adapter a new list rather than the caller's instance.
        priceSavingAdapter.setItems(savings.toList())
    }

    private fun bindHotelSaving(data: PriceHotelSaving) {
        val binding = binding
        binding.savingText.text = data.title ?: ""
        binding.savingAmount.text = data.price ?: ""
        // The row is hidden only when both title and price are empty; a title with a null price
        // stays visible with a blank amount.
        binding.hotelSavingView.visibility = (data.title.isNullOrEmpty() && data.price.isNullOrEmpty())
            .let { if (it) View.GONE else View.VISIBLE }
    }

    private fun bindPriceDetail(detail: PriceDetail) {
        val binding = binding
        detail.payablePriceInfo?.let {
            binding.pricingText.text = it.title ?: ""
            binding.slasherPrice.text = it.slasherPrice ?: ""
            binding.payablePrice.text = it.price ?: ""
            // This follows the config's loaderVisibility for now, but hideLoader at the end of
            // this method clears it again.
            binding.payablePrice.setLoading(config?.loaderVisibility ?: false)
            binding.payablePrice.refreshText()
        }
        detail.priceBreakUpItems?.let {
            // A new break-up adapter is created on every bind.
            binding.pricingBreakUpView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = PriceBreakUpAdapter().apply {
                    setItems(it)
                }
            }
        }
        val dealExpiryInfo = detail.dealExpiryInfo
        if (dealExpiryInfo != null) {
            binding.dealExpiryText.visibility = View.VISIBLE
            binding.timerText.visibility = View.VISIBLE
            binding.dealExpiryText.text = dealExpiryInfo.title
            // The previous countdown is stopped so two timers never write timerText at once.
            dealTimer?.cancel()
            startDealTimer(dealExpiryInfo.endTime?.let { BooleanUtils.toMillis(it) }!!)
        } else {
            binding.dealExpiryText.visibility = View.GONE
            binding.timerText.visibility = View.GONE
        }

        // Leaves the buttons enabled unless sold out and clears every loading indicator.
        hideLoader()
    }

    private fun bindOfferBanner(b: OfferBanner) {
        b.imageUrl?.let {
            // The aspect ratio is applied only when it is positive; otherwise the view keeps its
            // own sizing.
            val ratio = b.aspectRatio?.toFloat()
            ratio?.let {
                if (it > 0) {
                    binding.bannerImageView.setSizeRatio(ratio)
                }
            }
            val imageLoader = ImageLoader.with(context)
            imageLoader.fade(true)
            imageLoader.load(UrlImageView.resolveUrl(it))
            imageLoader.placeholder(R.drawable.white_solid_rectangle_bg)
            imageLoader.into(binding.bannerImageView)
            imageLoader.start()
            // A banner without a cta passes a null action URL to the navigator.
            binding.bannerImageView.setOnClickListener {
                hotelNavigator.openAction(b.cta?.ctaData?.actionUrl)
            }
        }
    }

    private fun bindBookingData(data: BookingData) {
        val binding = binding
        paymentSelectEnabled = data.paymentSelectModeData != null
        if (paymentSelectEnabled) {
            PaymentModeBinder.bindPaymentSelectView(binding.payMethodSelect, data.paymentSelectModeData!!) {
                plugin?.onPaymentSelectClick()
            }
        }
        ViewExtensions.setVisible(binding.payMethodSelectLayout, paymentSelectEnabled)

        if (BooleanUtils.isTrue(data.ctaVisibility)) {
            // With payment selection active the preferred list is shown; a null list leaves both
            // buttons hidden as bind set them.
            val ctas = if (paymentSelectEnabled) data.preferredCtas else data.ctas
            if (ctas != null) {
                showCtas(ctas)
            }
        } else {
            binding.primaryBookBtnContainer.visibility = View.GONE
            binding.secondaryBookBtnContainer.visibility = View.GONE
        }

        // Guest login is first hidden, then shown when any regular CTA has category "login" and
        // the user is logged out; the loop stops at the first match. This reads ctas whatever
        // ctaVisibility is.
        data.ctas?.let { ctas ->
            hideGuestLogin()
            for (cta in ctas) {
                val cat = BooleanUtils.nullIfEmpty(cta.category)
                if (BooleanUtils.isTrue(cat == "login") && !VersionData.get().isLoggedIn) {
                    showGuestLogin()
                    break
                }
            }
        }

        val tradeName = BooleanUtils.nullIfEmpty(data.tradeName)
        if (tradeName != null) {
            binding.tradeName.visibility = View.VISIBLE
            binding.tradeName.text = tradeName
        } else {
            binding.tradeName.visibility = View.GONE
        }
    }

    /**
     * The first entry fills the primary button and the second the secondary; any further entries
     * are ignored.
     */
    private fun showCtas(ctas: List<BookingBtnCta>) {
        val binding = binding
        ctas.getOrNull(0)?.let { cta ->
            binding.primaryBookBtnContainer.visibility = View.VISIBLE
            // A non-blank subtitle is joined to the title with a space, for example "Book" and "2
            // rooms" give "Book 2 rooms".
            val title = if (BooleanUtils.isTrue(!cta.subtitle.isNullOrBlank()))
                "${cta.title} ${cta.subtitle}" else cta.title
            binding.primaryBookBtnTitle.text = title

            // "continue_to_book" enlarges the title to 16; any non-null category then enables the
            // buttons unless it is "soldout", while a null category leaves their state untouched.
            cta.category?.let { category ->
                when (category) {
                    "continue_to_book" -> {
                        binding.primaryBookBtnTitle.setTextSize(16f)
                    }
                }
                updateBookButtons(binding, category != "soldout")
            }
            binding.primaryBookBtnContainer.setOnClickListener {
                // The plugin receives 1001 for the primary button and 1002 for the secondary.
                dispatchCtaClick(1001, cta.ctaData, cta.category, cta.clickType)
            }
        }
        ctas.getOrNull(1)?.let { cta ->
            binding.secondaryBookBtnContainer.visibility = View.VISIBLE
            val title = if (BooleanUtils.isTrue(!cta.subtitle.isNullOrBlank()))
                "${cta.title} ${cta.subtitle}" else cta.title
            binding.secondaryBookBtnTitle.text = title
            binding.secondaryBookBtnContainer.setOnClickListener {
                dispatchCtaClick(1002, cta.ctaData, cta.category, cta.clickType)
            }
        }
    }

    /**
     * The running countdown; null when none is running or after it finishes.
     */
    private var dealTimer: CountDownTimer? = null

    /**
     * True only after detach cancelled a running timer; attach reads it to restart.
     */
    private var dealTimerPaused = false

    /**
     * The duration is end minus now: an end 90 000 ms away ticks once a second, shows the
     * remaining time and calls onDealExpired after about 90 s. An end already past gives a
     * non-positive duration, and the platform timer then calls onFinish at once.
     */
    private fun startDealTimer(endMillis: Long) {
        dealTimer?.cancel()
        dealTimer = object : CountDownTimer(endMillis - System.currentTimeMillis(), 1000) {
            override fun onFinish() {
                plugin?.onDealExpired()
                // Clearing the reference stops detach from marking a finished deal as paused.
                dealTimer?.cancel()
                dealTimer = null
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.timerText.text = DateUtils.formatDuration(millisUntilFinished)
            }
        }
        dealTimer?.start()
    }

    /**
     * The icon shows the direction the next tap will move; the plugin is told only when the
     * break-up expands.
     */
    private fun toggleBreakUp() {
        val binding = binding
        binding.pricingBreakUpView.visibility = if (binding.pricingBreakUpView.visibility == View.VISIBLE) {
            binding.iconUp.setIcon(ResourceUtils.getString(R.string.icon_down_arrow))
            View.GONE
        } else {
            binding.iconUp.setIcon(ResourceUtils.getString(R.string.icon_up_arrow))
            View.VISIBLE
        }
        if (binding.pricingBreakUpView.visibility == View.VISIBLE) {
            plugin?.onBreakUpToggled()
        }
    }

    /**
     * Every CTA click goes through the plugin; with none bound the click is dropped.
     */
    private fun dispatchCtaClick(index: Int, data: CTAData?, category: String?, clickType: String?) {
        plugin?.dispatchCta(index, data, category, clickType)
    }
}
