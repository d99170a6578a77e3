/*
 * Renders one booking card: the hotel header, a status chip, an on-hold banner with a live
 * countdown, info rows, CTA buttons, a footer strip and a partial-payment section. setConfig is
 * the single entry point; it stores the config, takes the plugin and action listener from it,
 * turns the shimmer on and then fills each section in a fixed order. Partial-payment data arrives
 * later through setPartialData, either from the plugin's cached config or from the presenter, and
 * that method branches on the booking's status key. Taps on any CTA go through onClick or
 * handleCta, which report to the plugin and forward URLs to the listener. The one countdown timer
 * is shared state; setTimer replaces it and detaching cancels it.
 */
package com.lormevan.consumer.booking.widget.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.booking.model.widgets.BookingCardWidgetConfig
import com.lormevan.consumer.booking.model.widgets.InfoView
import unnamed.BookingListUtils
import com.lormevan.consumer.booking.widget.plugin.BookingCardWidgetViewPlugin
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.PricingDetail
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import unnamed.BookingCardInfoViewBinding
import unnamed.BookingCardPrimaryCtaBinding
import unnamed.BookingCardWidgetViewBinding
import com.lormevan.consumer.home.v2.model.configs.BookingStatus
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import com.lormevan.consumer.home.v2.model.configs.ExpiryTime
import unnamed.PartialDataContract as IPartialDataPresenter
import com.lormevan.consumer.home.v2.presenters.PartialDataPresenter
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.BookingCardActionListener
import unnamed.BookingWidgetViewListener
import unnamed.ConfigurableWidgetView
import unnamed.DateUtils
import unnamed.DrawableUtils
import unnamed.ExpiryListener
import unnamed.IconLabelModel as IconTextModel
import unnamed.ImageLoader
import unnamed.ResourceUtils
import unnamed.StateListener
import unnamed.StringUtils
import unnamed.TitleIconCtaAdapter
import unnamed.UiUtils
import unnamed.ViewExtensions
import unnamed.isTrue

/**
 * Implements the adapter, click, expiry, state and partial-data callback interfaces itself, so the
 * footer adapter, its own child views and the presenter all call back into this one card instance.
 */
class BookingCardWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ConfigurableWidgetView<BookingCardWidgetConfig>, TitleIconCtaAdapter.Listener, View.OnClickListener, ExpiryListener, StateListener, unnamed.PartialDataView {

    /**
     * Set only in the status-18 branch of setPartialData and read by submitPriceBreakup, so the
     * breakup is empty until that branch has run.
     */
    private var pricingDetail: PricingDetail? = null
    /**
     * Rebuilt on each submitPriceBreakup; the heading is carried over from the previous value,
     * since nothing else assigns this field.
     */
    private var priceBreakupData: BcpPriceBreakupData? = null
    /**
     * Filled by setPaymentCta and handed to the listener by notifyActionUrl when pay-now is
     * tapped.
     */
    private var actionUrl: String? = null
    /**
     * Filled by setCancelCta and passed to the listener together with this view when the cancel
     * text is tapped.
     */
    private var cancelDialog: CancelDialogModel? = null
    /**
     * A getter, so each access builds an inflater from the current context rather than caching
     * one.
     */
    private val layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

    /**
     * Taken from the plugin's actionListener in setConfig; until then it is null, and every use is
     * a safe call, so earlier taps report nothing.
     */
    private var listener: BookingCardActionListener? = null
    /**
     * Inflated without a parent; init reads it, so inflation happens at construction and the root
     * is then attached with addView.
     */
    private val binding: BookingCardWidgetViewBinding by lazy {
        BookingCardWidgetViewBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Built with this view, which implements the partial-data view interface the presenter is
     * given.
     */
    private val presenter: IPartialDataPresenter by lazy {
        PartialDataPresenter(this)
    }
    private val bookingUtils: BookingListUtils by lazy {
        BookingListUtils()
    }

    /**
     * Copied from the config's bookingData; its statusKey picks the branch in setPartialData,
     * setupPrimaryCtas, setupInfoViews and applyBookingVisibility.
     */
    private var booking: Booking? = null
    var widgetViewListener: BookingWidgetViewListener? = null
    private var widgetPlugin: BookingCardWidgetViewPlugin? = null
    private var config: BookingCardWidgetConfig? = null
    private var timerText: String? = null
    /**
     * At most one countdown is kept; setTimer cancels the old one before assigning a new one, and
     * onDetachedFromWindow cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Gates both shimmer methods: showShimmer acts only while this is true and hideShimmer only
     * while it is false, so callers set it before calling setShimmerVisible.
     */
    private var shimmerActive = true

    /**
     * Exposes the delete background layer so outside code can reach it separately from the booking
     * item in front of it.
     */
    val backGroundView: View get() = binding.deleteBackground

    val foreGroundView: View get() = binding.bookingItem

    /**
     * Width matches the parent and height wraps content; the state list animator gives the card
     * its pressed-state animation.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(binding.root)
        UiUtils.setStateListAnimator(this, R.anim.hotel_card_state_list_animator)
    }

    /**
     * A null CTA leaves the cancel text empty and clears cancelDialog, so a later cancel tap
     * passes a null dialog to the listener.
     */
    private fun setCancelCta(cta: CTA?) {
        val cancel = binding.partialView.binding.cancelUnprocessedBooking
        cancel.text = cta?.title
        cancel.setTextColor(ResourceUtils.getColor(R.color.selected_tab))
        cancelDialog = cta?.cancelDialog
    }

    /**
     * Besides styling the pay-now button, this stores the CTA's action URL, which notifyActionUrl
     * later sends to the listener.
     */
    private fun setPaymentCta(cta: CTA?) {
        val button = binding.partialView.findViewById<OyoTextView>(R.id.paynow)
        button.text = cta?.title
        button.setSheetColor(UiUtils.parseColorOr(cta?.bgColor, ContextCompat.getColor(button.context, R.color.btn_green_selector)))
        button.setSheetColor(ContextCompat.getColor(button.context, R.color.clr_00B28A))
        button.setTextColor(ResourceUtils.getColor(R.color.white))
        binding.partialView.binding.paymentSubtitle.text = cta?.subtitle
        actionUrl = cta?.ctaData?.actionUrl
    }

    /**
     * A null expiry time does nothing at all, so any countdown already running keeps going.
     */
    private fun setTimer(time: ExpiryTime?) {
        time?.let {
            binding.expiryTimer.apply {
                setColor(ContextCompat.getColor(context, R.color.black))
                setPadding(
                        ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                        ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                        ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                        ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setTextBold(true)
            }
            // Example: an expiry 90 seconds ahead gives a 90000 ms countdown that ticks once per
            // second; a result of 0 or a time already past hides the timer and stops any running
            // countdown instead.
            val date = DateUtils.parseToMillis(it.time, "yyyy-MM-dd'T'HH:mm:ss")
            if (date == 0L || date - System.currentTimeMillis() < 0) {
                ViewExtensions.setVisible(binding.expiryTimer, false)
                countDownTimer?.cancel()
                return
            }
            // The old timer is cancelled first so two countdowns never write to the same chip.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(date - System.currentTimeMillis(), 1000) {
                override fun onFinish() {
                    // When the countdown reaches zero the widget listener is told the card has
                    // timed out.
                    widgetViewListener?.onTimeout()
                    countDownTimer?.cancel()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Each tick reformats the remaining milliseconds and rebuilds the chip with
                    // the bold alarm icon.
                    timerText = StringUtils.formatTimer(millisUntilFinished)
                    binding.expiryTimer.setWidgetConfig(IconTextModel(timerText, null, ResourceUtils.getString(R.string.icon_alarm_bold), null))
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Used only for status-18 bookings with the first info view; this also makes the info icon a
     * click target, which onClick turns into submitPriceBreakup.
     */
    private fun setUpAmountBar(view: InfoView?) {
        binding.partialView.binding.tvTotalAmount.text = view?.leftTitle
        binding.partialView.binding.slasherPrice.text = view?.slasherPrice
        binding.partialView.binding.infoIcon.setOnClickListener(this)
        val paidAmount = binding.partialView.findViewById<OyoTextView>(R.id.amount)
        paidAmount.text = view?.rightTitle
    }

    /**
     * A non-null status is styled but its visibility is not set here, so it relies on the chip
     * being visible already; a null status hides the chip.
     */
    private fun setUpBookingStatus(status: BookingStatus?) {
        if (status != null) {
            binding.bookingStatusView.setWidgetConfig(IconTextModel(
                    status.label, null, ResourceUtils.getString(R.string.icon_info), null))
            binding.bookingStatusView.setColor(ContextCompat.getColor(binding.bookingStatusView.context, R.color.clr_66451E))
            binding.bookingStatusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.bookingStatusView.setPadding(
                    ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt())
            return
        }
        ViewExtensions.setVisible(binding.bookingStatusView, false)
    }

    /**
     * Sends whatever URL setPaymentCta stored, which is null if no pay-now CTA has been bound.
     */
    fun notifyActionUrl() {
        listener?.onActionUrlNotified(actionUrl)
    }

    /**
     * Runs from setConfig and again on each attach; because detaching cancels the countdown,
     * re-attaching restarts it from the banner's expiry time. Without a banner nothing here
     * changes.
     */
    fun updateOnHoldBanner() {
        config?.data?.onHoldObject?.bookingBanner?.let {
            ViewExtensions.setVisible(binding.onHoldBanner, true)
            binding.bannerHeading.setWidgetConfig(IconTextModel(it.heading, null, null, null))
            binding.bannerHeading.setColor(ContextCompat.getColor(binding.bannerHeading.context, R.color.text_lighter_2))
            binding.bannerHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.bannerHeading.setPadding(
                    ResourceUtils.getDimension(R.dimen.margin_dp_2).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_2).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt())
            binding.bannerHeading.setTextBold(true)

            binding.bannerDescription.setWidgetConfig(IconTextModel(it.description, null, null, null))
            binding.bannerDescription.setColor(ContextCompat.getColor(binding.bannerDescription.context, R.color.text_lighter_2))
            binding.bannerDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.bannerDescription.setPadding(
                    ResourceUtils.getDimension(R.dimen.margin_dp_2).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_2).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt())

            // The countdown is started only when a banner exists, using the on-hold expiry time
            // from the same config.
            setTimer(config?.data?.onHoldObject?.expiryTime)
        }
    }

    /**
     * Re-applies the pay-now and cancel colours after setConfig has bound every section.
     */
    fun applyPaymentButtonColors() {
        binding.partialView.binding.cancelUnprocessedBooking.setTextColor(ResourceUtils.getColor(R.color.selected_tab))
        binding.partialView.findViewById<OyoTextView>(R.id.paynow)
                .setSheetColor(ContextCompat.getColor(context, R.color.clr_00B28A))
        binding.partialView.findViewById<OyoTextView>(R.id.paynow)
                .setTextColor(ResourceUtils.getColor(R.color.white))
    }

    /**
     * Clears the card's own padding and the payment container's, then picks a path for the payment
     * section.
     */
    fun setupPartialPayment() {
        val partialBinding = binding.partialView.binding
        with(this@BookingCardWidgetView) {
            background = ContextCompat.getDrawable(context, R.color.white)
            setPadding(0, 0, 0, 0)
        }
        with(partialBinding.paymentContainer) {
            setPadding(0, 0, 0, 0)
        }
        // With a partial-payment CTA the shimmer stays on, since the section is filled later by
        // setPartialData.
        config?.data?.partialPaymentCta?.let {
            handlePartialCta(it)
            return
        }
        // The flag must be false before hideShimmer, which acts only in that state.
        shimmerActive = false
        hideShimmer()
        setupInfoViews(config?.data?.infoViews)
        setupPrimaryCtas(config?.data?.primaryCta)
    }

    /**
     * Ends the loading state and opens the payment options; the pay and cancel buttons are wired
     * to onClick here.
     */
    fun showPartialPaymentView() {
        shimmerActive = false
        setShimmerVisible(false)
        val partialBinding = binding.partialView.binding
        ViewExtensions.setVisible(partialBinding.paymentOptionsLayout, true)
        partialBinding.cancelUnprocessedBooking.setOnClickListener(this)
        ViewExtensions.setVisible(binding.partialView.binding.preferredPayment.root, false)
        // The row holding pay-now and cancel is shown only for status 18.
        if (booking?.statusKey == 18) {
            ViewExtensions.setVisible(binding.partialView.findViewById<OyoLinearLayout>(R.id.buttons), true)
        }
        binding.partialView.findViewById<OyoTextView>(R.id.paynow).setOnClickListener(this)
    }

    /**
     * Example: a base list of room, discount and final amount, plus the first option's extra
     * entries, yields finalAmount taken from the final-amount entry, the discount recoloured with
     * discountColour, and a list of room and discount. Null entries are dropped; with no
     * pricingDetail the list and final amount are null, yet the listener is still called. If
     * several final-amount entries exist, the last one wins and all are removed.
     */
    fun submitPriceBreakup() {
        var priceBreakupList: MutableList<PriceBreakUp>? = pricingDetail?.priceBreakupList?.filterNotNull()?.toMutableList()
        var finalAmount: TitleIconCtaInfo? = null
        if (!pricingDetail?.optionWisePriceBreakup.isNullOrEmpty()) {
            pricingDetail?.optionWisePriceBreakup?.get(0)?.additionalPriceBreakupList?.filterNotNull()?.let {
                priceBreakupList?.addAll(it)
            }
        }
        priceBreakupList?.let {
            // iterate over a copy, the final amount entry is removed from the list
            it.toList().forEach { priceBreakUp ->
                when (priceBreakUp.type) {
                    "type_final_amount" -> {
                        finalAmount = TitleIconCtaInfo(priceBreakUp.title, null, priceBreakUp.price)
                        it.remove(priceBreakUp)
                    }
                    "type_discount", "type_prepaid_discount", "type_prepaid_amount" ->
                        priceBreakUp.amountColor = pricingDetail?.discountColour
                }
            }
        }
        // Only the heading is kept from the previous breakup; list and total are always replaced.
        priceBreakupData = BcpPriceBreakupData(priceBreakupData?.heading, priceBreakupList, finalAmount)
        listener?.onPriceBreakup(priceBreakupData)
    }

    /**
     * The animation start is posted to the view's queue so it runs after the visibility change is
     * handled.
     */
    fun showShimmer() {
        if (shimmerActive) {
            binding.partialView
                .findViewById<OyoShimmerLayout>(R.id.shimmer)
                .apply {
                    ViewExtensions.setVisible(this, true)
                    post {
                        startShimmerAnimation()
                    }
                    shimmerActive = true
                }
        }
    }

    /**
     * Compares the tapped view's id against the three known buttons; any other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.partialView.binding.infoIcon.id -> {
                submitPriceBreakup()
                widgetPlugin?.onInfoIconTapped()
            }
            binding.partialView.binding.cancelUnprocessedBooking.id -> {
                listener?.onCancelRequested(this, cancelDialog)
                widgetPlugin?.onCancelUnprocessed()
            }
            binding.partialView.findViewById<OyoTextView>(R.id.paynow).id -> {
                notifyActionUrl()
                widgetPlugin?.onPayNow()
            }
        }
    }

    /**
     * Marks the plugin as loading and passes non-null data to it, then renders by status key. A
     * null config falls back to the card's own info views and CTAs.
     */
    override fun setPartialData(config: BookingPartialPaymentWidgetConfig?) {
        if (widgetPlugin != null) {
            widgetPlugin?.setLoading(true)
        }
        if (config != null && widgetPlugin != null) {
            widgetPlugin?.onPartialDataChanged(config, booking)
        }
        when {
            config == null -> {
                setupPrimaryCtas(this.config?.data?.primaryCta)
                setupInfoViews(this.config?.data?.infoViews)
                showPartialPaymentView()
            }
            // For status 18 only the first payment option's CTA is bound to pay-now, and the info
            // icon is shown so the price breakup can be opened.
            booking?.statusKey == 18 -> { //Booking is OnHold
                setupInfoViews(this.config?.data?.infoViews)
                setupPrimaryCtas(this.config?.data?.primaryCta)
                // Only the first payment option's CTA is used.
                setPaymentCta(config.data?.paymentOptionData?.firstOrNull()?.cta)
                val pricingDetails = config.data?.pricingDetails
                // Each call replaces the pricing details with the latest ones.
                pricingDetail = pricingDetails
                ViewExtensions.setVisible(binding.partialView.binding.infoIcon, true)
                showPartialPaymentView()
            }
            // For status 0 or 1 the full paid and due summary is shown, the pay and cancel row is
            // hidden and the config is handed to the partial view to render.
            booking?.statusKey == 1 || booking?.statusKey == 0 -> {
                widgetPlugin?.onPartialDataChanged(config, booking)
                val partialBinding = binding.partialView.binding
                ViewExtensions.setVisible(partialBinding.paymentHeader, true)
                ViewExtensions.setVisible(partialBinding.paymentSubHeader, true)
                ViewExtensions.setVisible(partialBinding.paymentDivider, true)
                ViewExtensions.setVisible(partialBinding.paymentActionLayout, false)
                ViewExtensions.setVisible(partialBinding.paymentDetailsLayout, true)
                ViewExtensions.setVisible(partialBinding.paidAmountLayout, true)
                ViewExtensions.setVisible(partialBinding.amountDueLayout, true)
                ViewExtensions.setVisible(binding.partialPaymentDivider, true)
                ViewExtensions.setVisible(binding.partialView.findViewById<OyoLinearLayout>(R.id.buttons), false)
                binding.partialView.setConfig(config)
                showPartialPaymentView()
            }
            else -> {

            }
        }
    }

    /**
     * For status 18 the list is not drawn as buttons; setupCtas wires its pay and cancel entries
     * into the partial view instead. Otherwise the container is rebuilt; a null list leaves the
     * layout visible but its contents unchanged.
     */
    fun setupPrimaryCtas(primaryCtas: List<CTA?>?) {
        if (config?.data?.bookingData?.statusKey == 18) {
            setupCtas(primaryCtas)
            return
        }
        ViewExtensions.setVisible(binding.primaryCtaLayout, true)
        primaryCtas?.let { list ->
            //Add dynamic views
            binding.primaryCtaContainer.removeAllViews()
            list.forEach {
                val viewBinding = BookingCardPrimaryCtaBinding.inflate(layoutInflater)
                viewBinding.primaryCta.text = it?.title
                viewBinding.primaryCta.setTextColor(UiUtils.parseColorOr(it?.titleColor, ResourceUtils.getColor(R.color.white)))
                // Fill and stroke both come from bgColor, falling back to the green action colour,
                // so an unparsable colour still gives a coloured button.
                viewBinding.cardBackground.background = DrawableUtils.create(UiUtils.parseColorOr(it?.bgColor,
                        ResourceUtils.getColor(R.color.action_button_green)), UiUtils.parseDimen(1f),
                        UiUtils.parseColorOr(it?.bgColor, ResourceUtils.getColor(R.color.action_button_green)), UiUtils.parseDimen(6f))
                val icon = bookingUtils.getIcon(it?.iconCode)
                viewBinding.primaryCta.setIcons(icon, null, null, null)
                if (it?.iconColor != null) {
                    viewBinding.primaryCta.setIconColor(UiUtils.parseColorNullable(it.iconColor))
                }
                // Each button calls handleCta with its own CTA.
                viewBinding.cardBackground.setOnClickListener { _ ->
                    handleCta(it)
                }
                binding.primaryCtaContainer.addView(viewBinding.root)
            }
        }
    }

    /**
     * The footer starts hidden and is shown only when a list is given; status 18 always hides it.
     */
    fun setupFooter(primaryCtas: List<TitleIconCtaInfo>?) {
        if (config?.data?.bookingData?.statusKey == 18) {
            ViewExtensions.setVisible(binding.footerView, false)
            return
        }
        with(binding.footerView) {
            visibility = View.GONE
        }
        primaryCtas?.let { list ->
            with(binding.footerView) {
                visibility = View.VISIBLE
                val flowLayoutManager = FlexboxLayoutManager(context)
                flowLayoutManager.apply {
                    // Raw flexbox constants set the direction, justification and item alignment of
                    // the strip.
                    flexDirection = 0
                    justifyContent = 0
                    alignItems = 2
                }
                layoutManager = flowLayoutManager
                val adapter = TitleIconCtaAdapter()
                adapter.items = list
                // The adapter reports taps back through onCtaClick on this card.
                adapter.listener = this@BookingCardWidgetView
                this.adapter = adapter
            }
        }
    }

    /**
     * Only pay_now and cancel_booking entries are used; if one appears twice, the later entry
     * overwrites the earlier one.
     */
    fun setupCtas(cta: List<CTA?>?) {
        cta?.forEach { cta ->
            when (cta?.category) {
                "pay_now" -> setPaymentCta(cta)
                "cancel_booking" -> setCancelCta(cta)
            }
        }
    }

    /**
     * Order matters: the plugin and listener must be in place before any section is bound, and the
     * shimmer is switched on before setupPartialPayment decides whether to hide it. With null data
     * only the plugin, listener and shimmer are set.
     */
    override fun setConfig(config: BookingCardWidgetConfig?) {
        this.config = config

        // The cast expects the config's plugin to be this plugin type.
        widgetPlugin = config?.widgetPlugin as BookingCardWidgetViewPlugin
        listener = widgetPlugin?.actionListener
        shimmerActive = true
        setShimmerVisible(true)

        config?.data?.let {
            booking = it.bookingData
            // For status 18 the root gets no click handler here, so the card does not open booking
            // details.
            if (booking != null && booking?.statusKey != 18) {
                binding.root.setOnClickListener { openBooking() }
            }
            binding.oyoNameText.text = it.hotelName
            binding.cityText.apply {
                text = it.hotelCity
            }
            binding.checkinCheckoutText.apply {
                text = it.checkinCheckout
                textSize = 12f
            }
            // The churned message is shown only when present; it is not hidden here otherwise.
            if (it.churnedString != null) {
                ViewExtensions.setVisible(binding.noLongerWithOyo, true)
                binding.noLongerWithOyo.text = it.churnedString
            }
            ImageLoader.with(context).apply {
                load(UrlImageView.getImageUrl(it.hotelImageUrl, "small"))
                placeholder(R.drawable.image_placeholder)
                centerCrop(true)
                cornerRadius(6)
                into(binding.hotelImage)
                show()
            }

            // Visibility is reset first so the later setup calls can show the parts they need.
            applyBookingVisibility(config?.data?.bookingData)
            // The dynamic containers are emptied so a second setConfig on the same view does not
            // stack old rows.
            binding.infoViewContainer.removeAllViews()
            binding.primaryCtaContainer.removeAllViews()
            binding.footerView.removeAllViews()
            setupPartialPayment()
            setupShiftingCta(it.shiftingInfoCta)
            setupFooter(it.secondaryCtas)
            setUpBookingStatus(config?.data?.onHoldObject?.bookingStatus)
            updateOnHoldBanner()
            applyPaymentButtonColors()
            widgetPlugin?.onConfigBound()
        }
    }

    /**
     * Each category notifies the plugin first. Feedback and directions return early, so their
     * action URLs are never forwarded; all other categories pass ctaData's action URL to the
     * listener.
     */
    fun handleCta(cta: CTA?) {
        when (cta?.category) {
            "neighbouring_oyos" -> {
                widgetPlugin?.openNeighbouringOyos()
            }
            "book_again" -> {
                widgetPlugin?.onBookAgain()
            }
            "feedback_collection" -> {
                widgetPlugin?.onFeedbackCollection()
                reportCtaError(cta)
                return
            }
            "pay_now" -> {
                widgetPlugin?.onPayNow()
            }
            "directions" -> {
                widgetPlugin?.onDirections()
                openDirections()
                return
            }
            "bcp_claim_refund" -> {
                // The claim and check refund CTAs set opposite flags on both the booking and the
                // plugin.
                booking?.claimRefund = true
                widgetPlugin?.setClaimRefund(true)
            }
            "oyo_assist" -> {
                widgetPlugin?.onOyoAssist()
            }
            "bcp_check_refund" -> {
                booking?.claimRefund = false
                widgetPlugin?.setClaimRefund(false)
            }
            else -> {
                widgetPlugin?.onCtaTapped(cta?.title)
            }
        }
        cta?.ctaData?.actionUrl?.let {
            listener?.onActionUrl(it)
        }
    }

    /**
     * The click listener is on the whole shifting view, not only its button, and routes through
     * handleCta.
     */
    fun setupShiftingCta(cta: CTA?) {
        binding.shiftingCtaView.findViewById<OyoTextView>(R.id.booking_shifting_button).let {
            it.text = cta?.title
            binding.shiftingCtaView.setOnClickListener {
                handleCta(cta)
            }
        }
    }

    /**
     * Sends the CTA together with the generic error message string to the listener.
     */
    fun reportCtaError(cta: CTA?) {
        listener?.onCtaError(cta, ResourceUtils.getString(R.string.message_error_occurred))
    }

    fun setScreenName(screenName: String?) {

    }

    /**
     * Hides the shimmer and posts the animation stop so it runs after the visibility change.
     */
    fun hideShimmer() {
        if (!shimmerActive) {
            binding.partialView
                    .findViewById<OyoShimmerLayout>(R.id.shimmer)
                    .apply {
                        ViewExtensions.setVisible(this, false)
                        post { stopShimmerAnimation() }
                        shimmerActive = false
                    }
        }
    }

    /**
     * Sends nothing when the booking has no hotel.
     */
    fun openDirections() {
        config?.data?.bookingData?.hotel?.let {
            listener?.onDirections(BookingInfoDirectionsData(it.directions, it.latitude, it.longitude))
        }
    }

    /**
     * Hands the stored booking, possibly null, to the listener, then tells the plugin.
     */
    fun openBooking() {
        listener?.onBookingDetails(booking)
        widgetPlugin?.onBookingOpened()
    }

    /**
     * A null booking falls into the non-18 branch, which collapses the payment details to the
     * summary.
     */
    fun applyBookingVisibility(booking: Booking?) {
        val partialBinding = binding.partialView.binding
        ViewExtensions.setVisible(partialBinding.preferredPayment.root, false)
        ViewExtensions.setVisible(partialBinding.paymentNoteView, false)
        // Anything other than status 18 shows only the compact payment summary and hides the
        // primary CTA row.
        if (booking?.statusKey != 18) {
            ViewExtensions.setVisible(partialBinding.paymentHeader, false)
            ViewExtensions.setVisible(partialBinding.paymentSubHeader, false)
            ViewExtensions.setVisible(partialBinding.paymentDivider, false)
            ViewExtensions.setVisible(partialBinding.paymentActionLayout, false)
            ViewExtensions.setVisible(partialBinding.paymentDetailsLayout, false)
            ViewExtensions.setVisible(partialBinding.paidAmountLayout, false)
            ViewExtensions.setVisible(partialBinding.amountDueLayout, false)
            ViewExtensions.setVisible(partialBinding.partialPaymentSummary, true)
            ViewExtensions.setVisible(binding.primaryCtaLayout, false)
        }
        // Status 18 hides the options and due amount; showPartialPaymentView later re-opens the
        // options.
        if (booking?.statusKey == 18) {
            ViewExtensions.setVisible(partialBinding.paymentHeader, false)
            ViewExtensions.setVisible(partialBinding.paymentSubHeader, false)
            ViewExtensions.setVisible(partialBinding.paymentOptionsLayout, false)
            ViewExtensions.setVisible(partialBinding.paymentOptionsHeader, false)
            ViewExtensions.setVisible(partialBinding.paymentOptionsDivider, false)
            ViewExtensions.setVisible(partialBinding.preferredPayment.root, false)
            ViewExtensions.setVisible(partialBinding.paymentDivider, false)
            ViewExtensions.setVisible(partialBinding.amountDueLayout, false)
            ViewExtensions.setVisible(partialBinding.infoIcon, false)
        }
    }

    /**
     * Acts only for "api" CTAs that carry a request URL. When the plugin already shows partial
     * payment, its cached config is rendered at once; otherwise the presenter fetches from that
     * URL.
     */
    fun handlePartialCta(cta: CTA?) {
        if (cta?.type == "api") {
            cta.ctaData?.request?.url?.let {
                if (widgetPlugin?.isPartialPaymentVisible() == true) {
                    setPartialData(widgetPlugin?.getPartialPaymentConfig())
                } else {
                    presenter.fetchData(it)
                }
            }
        }
    }

    /**
     * Status-18 bookings use only the first entry, as the amount bar, and expect the list to hold
     * at least one. Otherwise each entry becomes a title and amount row.
     */
    fun setupInfoViews(infoViews: List<InfoView?>?) {
        if (config?.data?.bookingData?.statusKey == 18) {
            setUpAmountBar(infoViews?.get(0))
            return
        }
        infoViews?.let {
            binding.infoViewContainer.apply {
                removeAllViews()
                it.forEach {
                    val viewBinding = BookingCardInfoViewBinding.inflate(layoutInflater)
                    viewBinding.amountTitle.text = it?.leftTitle
                    viewBinding.amountText.text = it?.rightTitle
                    binding.infoViewContainer.addView(viewBinding.root)
                }
            }
        }
    }

    /**
     * The screen name is ignored; this defers to the single-argument setConfig.
     */
    override fun setConfig(config: BookingCardWidgetConfig?, screenName: Any?) {
        setConfig(config)
    }

    /**
     * Shows the shimmer only when the flag passes isTrue; any other value, null included, hides
     * it.
     */
    fun setShimmerVisible(shouldShow: Boolean?) {
        if (shouldShow.isTrue) {
            showShimmer()
        } else {
            hideShimmer()
        }
    }

    /**
     * Footer taps reach the shared CTA handling with the item's CTA.
     */
    override fun onCtaClick(item: TitleIconCtaInfo?, position: Int) {
        handleCta(item?.cta)
    }

    /**
     * A null booking is reported as the text "null", since Kotlin's toString on a null id gives
     * that string.
     */
    override fun onExpired() {
        widgetViewListener?.onBookingIdResolved(booking?.id.toString())
    }

    override fun onRefreshState(refresh: Boolean) {

    }

    /**
     * Restarts the banner countdown that onDetachedFromWindow stopped.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateOnHoldBanner()
    }

    /**
     * Cancelling here stops the timer from ticking into a view that is no longer shown.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
}
