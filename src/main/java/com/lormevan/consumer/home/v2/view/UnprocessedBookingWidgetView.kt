/*
 * Shows a bottom-sheet card for an unprocessed booking, with hotel details, a banner, a countdown
 * to expiry, amounts and pay and cancel buttons. setConfig is the entry point. It starts the
 * shimmer, hides the payment rows, registers with EventBusUtils, may ask the presenter for API
 * data, and binds the banner, timer, sheet callback, hotel details and amounts. setPartialData
 * later fills in the call-to-action buttons and pricing, then replaces the shimmer with the
 * payment options. The host must call setBottomSheetBehavior before setConfig, or no sheet
 * callback is attached. The event registration ends when the countdown runs out or is already
 * past, when a cancel succeeds, or on detach or dismiss.
 */
package com.lormevan.consumer.home.v2.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig
import com.lormevan.consumer.bookingconfirmation.model.widgets.PricingDetail
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo
import com.lormevan.consumer.bookingconfirmation.widget.view.BookingPartialPaymentWidgetView
import com.lormevan.consumer.home.v2.model.configs.BookingBanner
import com.lormevan.consumer.home.v2.model.configs.CancelDialogModel
import com.lormevan.consumer.home.v2.model.configs.ExpiryTime
import com.lormevan.consumer.home.v2.model.configs.FallBackCTA
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsData
import com.lormevan.consumer.home.v2.presenters.PartialDataPresenter
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoShimmerLayout
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.BcpNavigator
import unnamed.BookingDialogListener
import unnamed.BookingCancelListener
import unnamed.CancelDialog
import unnamed.CollectionUtils
import unnamed.ConfigurableWidgetView
import unnamed.DateUtils
import unnamed.EventBusUtils
import unnamed.PartialDataContract as IPartialDataPresenter
import unnamed.IconLabelModel as IconImageTextModel
import unnamed.ImageLoader as ImageLoaderBuilder
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.UnprocessedBookingViewBinding
import unnamed.ValueUtils
import unnamed.WidgetTracker
import unnamed.setVisible

/**
 * Sheet view whose state is spread over mutable fields. setConfig rebuilds this state, and
 * presenter callbacks, clicks and sheet callbacks read it.
 */
class UnprocessedBookingWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ConfigurableWidgetView<UnprocessedBookingsConfig>,
    View.OnClickListener, BookingCancelListener {

    /**
     * Set only by setPartialData from a non-null config; showPriceBreakup reads it to build the
     * breakup rows.
     */
    private var pricingDetail: PricingDetail? = null
    /**
     * Rebuilt on each showPriceBreakup; its heading carries over from the previous instance, so it
     * stays null unless set elsewhere.
     */
    private var priceBreakupData: BcpPriceBreakupData? = null
    /**
     * The single running countdown; setTimer cancels the old one before replacing it, and detach
     * or dismiss cancel it.
     */
    private var expiryTimer: CountDownTimer? = null
    private var timerText: String? = null
    /**
     * Payment target used by openPayment; it stays null until one of the setPrimaryCta overloads
     * runs.
     */
    private var actionUrl: String? = null
    private var tracker: WidgetTracker? = null
    private var bookingConfig: UnprocessedBookingsConfig? = null
    /**
     * Supplied by the host through setBottomSheetBehavior; while it is null, sheet toggling and
     * callbacks do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<UnprocessedBookingWidgetView>? = null
    /**
     * Taken from the secondary CTA's extra data and passed to the cancel dialog in onCancelDialog.
     */
    private var cancelDialogModel: CancelDialogModel? = null
    /**
     * Guard flag read by startShimmer and stopShimmer; see the comment on updateShimmer for how
     * the two interact.
     */
    private var shimmerShowing = false
    private var dialogListener: BookingDialogListener? = null

    /**
     * Created on first use and given this view, so results from its fetches come back through this
     * view's callbacks such as setPartialData.
     */
    private val presenter: IPartialDataPresenter by lazy {
        PartialDataPresenter(this)
    }

    private val bcpNavigator: BcpNavigator by lazy {
        // The cast fails unless the view's context is a BaseActivity, so the view must be inflated
        // inside one before any navigation call.
        BcpNavigator(context as BaseActivity)
    }

    private val binding: UnprocessedBookingViewBinding by lazy {
        // Inflating attaches the layout to this FrameLayout; this happens on first access of
        // binding, which is normally during setConfig.
        UnprocessedBookingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // Fills the parent's width and wraps the height of the inflated content.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * The order of steps matters: the shimmer starts and the payment rows are hidden before any
     * data is bound. setPartialData later undoes both.
     */
    override fun setConfig(config: UnprocessedBookingsConfig?) {
        tracker = WidgetTracker()
        bookingConfig = config
        updateShimmer(true)
        hidePaymentViews()

        // Registered on every setConfig call; the unregister paths are unregisterEvents, reached
        // from the timer, a successful cancel, detach and dismiss.
        EventBusUtils.register(this)

        bookingConfig?.let {
            tracker?.trackWidgetViewed(it.id, 0, it.title, it.type, null)
        }
        // May start an asynchronous fetch whose result arrives after the remaining steps below
        // have run.
        handleApiCta(bookingConfig?.data?.partialPaymentCta)
        resetCardStyle()
        setupBannerData(config?.data?.bookingBanner)
        setTimer(config?.data?.expiryTime)
        // Attaches nothing if setBottomSheetBehavior has not been called yet.
        addSheetCallback()
        bindClickListeners()
        setUpHotelDetails(config?.data)
        bindAmounts()
    }

    override fun updateConfig(config: UnprocessedBookingsConfig?, payload: Any?) {
        // The payload is ignored; every update is a full rebind.
        setConfig(config)
    }

    /**
     * Only a CTA whose type is exactly "api" and which has a request URL triggers
     * presenter.fetchApiCta; any other CTA is ignored.
     */
    fun handleApiCta(cta: CTA?) {
        val apiCta = (cta?.takeIf { it.type == "api" })
        apiCta?.ctaData?.request?.url?.let { url ->
            presenter.fetchApiCta(url)
        }
    }

    fun bindClickListeners() {
        // Every click listener here routes to onClick, which matches on view ids.
        binding.slideUpBar.setOnClickListener(this)
        binding.bookingCardView.root.findViewById<BookingPartialPaymentWidgetView>(R.id.partial_view)
            .findViewById<OyoLinearLayout>(R.id.payment_button).setOnClickListener(this)
        binding.bookingCardView.root.findViewById<BookingPartialPaymentWidgetView>(R.id.partial_view)
            .findViewById<OyoTextView>(R.id.paynow).setOnClickListener(this)
    }

    /**
     * Clears the padding and gives the partial payment view a plain white background, built from a
     * color resource as a drawable.
     */
    fun resetCardStyle() {
        binding.bookingCardView.root.setPadding(0, 0, 0, 0)
        binding.bookingCardView.root.findViewById<BookingPartialPaymentWidgetView>(R.id.partial_view)
            .background = ContextCompat.getDrawable(context, R.color.white)
        binding.bookingCardView.partialView.binding.contentLayout.setPadding(0, 0, 0, 0)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.slideUpBar.id -> toggleSheet()
            // The info icon's listener is set in bindAmounts, and the icon is only made visible by
            // setPartialData with a non-null config.
            binding.bookingCardView.partialView.binding.infoIcon.id -> {
                showPriceBreakup()
                tracker?.trackPriceInfoClicked(bookingConfig)
            }
            binding.bookingCardView.partialView.findViewById<OyoTextView>(R.id.paynow).id -> {
                openPayment()

                tracker?.trackPayNowClicked(bookingConfig)
            }
        }
    }

    /**
     * Clearing the flag first is what lets stopShimmer act, since stopShimmer only runs while
     * shimmerShowing is false.
     */
    fun showPaymentOptions() {
        shimmerShowing = false
        updateShimmer(false)
        binding.bookingCardView.partialView.binding.paymentOptionsContainer.setVisible(true)
        // Reveals the options and buttons, but keeps the preferred-payment row hidden.
        binding.bookingCardView.partialView.findViewById<OyoLinearLayout>(R.id.buttons).setVisible(true)
        binding.bookingCardView.partialView.binding.preferredPayment.root.setVisible(false)
    }

    /**
     * Merges the general breakup with the first option's additional rows. It pulls out the
     * final-amount row as a total, tints the discount-like rows, then opens the breakup screen.
     */
    fun showPriceBreakup() {
        val priceBreakups = pricingDetail?.priceBreakupList?.filterNotNull()?.toMutableList()
        val optionWise = pricingDetail?.optionWisePriceBreakup
        // Only index 0 of the option-wise list is used. For example, 2 base rows plus 1 additional
        // row give 3 rows.
        if (!optionWise.isNullOrEmpty()) {
            optionWise[0]?.additionalPriceBreakupList?.filterNotNull()?.let {
                priceBreakups?.addAll(it)
            }
        }
        var finalAmount: TitleIconCtaInfo? = null
        // Iterates over a copy because the final amount entry is taken out of the list
        priceBreakups?.toList()?.forEach {
            // Rows with a null type are skipped and stay in the list unchanged.
            when (it.type ?: return@forEach) {
                "type_final_amount" -> {
                    // If several final-amount rows exist, each one is removed and the last one
                    // wins as the total. For example, rows [room, discount, final] become [room,
                    // discount], with final as the total and discount tinted.
                    finalAmount = TitleIconCtaInfo(it.title, null, it.price)
                    priceBreakups?.remove(it)
                }

                "type_prepaid_amount",
                "type_prepaid_discount",
                "type_discount" -> it.amountColor = pricingDetail?.discountColour
            }
        }
        // Built even when pricingDetail is null, in which case both the list and the total are
        // null.
        priceBreakupData = BcpPriceBreakupData(
            priceBreakupData?.heading,
            priceBreakups,
            finalAmount
        )
        bcpNavigator.openPriceBreakup(priceBreakupData)
    }

    /**
     * Fills the amounts from the config, not from setPartialData, so they show before any API data
     * arrives.
     */
    fun bindAmounts() {
        binding.bookingCardView.partialView.findViewById<OyoTextView>(R.id.amount).text =
            bookingConfig?.data?.totalAmount
        binding.bookingCardView.partialView.binding.slasherPrice.text = bookingConfig?.data?.slasherAmount
        // The total-amount label is forced visible even when labelPrice is null.
        binding.bookingCardView.partialView.findViewById<OyoTextView>(R.id.tvTotalAmount).apply {
            text = bookingConfig?.data?.labelPrice
            this.setVisible(true)
        }
        binding.bookingCardView.partialView.binding.infoIcon.setOnClickListener(this)
    }

    /**
     * The animation stop is posted so it runs after the current layout pass on the shimmer view.
     */
    fun stopShimmer() {
        if (!shimmerShowing) {
            binding.bookingCardView.root
                .findViewById<BookingPartialPaymentWidgetView>(R.id.partial_view)
                .findViewById<OyoShimmerLayout>(R.id.shimmer).apply {
                    this.setVisible(false)
                    post {
                        stopShimmerAnimation()
                    }
                }
            shimmerShowing = false
        }
    }

    /**
     * Fallback path used when no partial data is available. Both buttons come from the config's
     * fallback CTAs.
     */
    fun applyCtas() {
        setPrimaryCta(bookingConfig?.data?.fallbackPositiveCta)
        setSecondaryCta(bookingConfig?.data?.fallbackNegativeCta)
        showPaymentOptions()
    }

    /**
     * A null config falls back to applyCtas. Otherwise the primary button comes from the first
     * payment option, and the secondary button still uses the config's fallback.
     */
    override fun setPartialData(config: BookingPartialPaymentWidgetConfig?) {
        if (config == null) {
            applyCtas()
            return
        }

        // With an empty option list, setPrimaryCta gets null and the button text, subtitle and
        // actionUrl are all cleared.
        config.data?.paymentOptionData?.let {
            setPrimaryCta(it.firstOrNull()?.cta)
        }

        pricingDetail = config.data?.pricingDetails
        binding.bookingCardView.partialView.binding.infoIcon.setVisible(true)
        setSecondaryCta(bookingConfig?.data?.fallbackNegativeCta)

        showPaymentOptions()
    }

    /**
     * Styles the timer view, then counts down to the parsed expiry, updating the label once per
     * second. A zero or past expiry hides the timer and drops the event registration instead.
     */
    private fun setTimer(time: ExpiryTime?) {
        time?.let {
            binding.timerView.apply {
                setColor(ContextCompat.getColor(context, R.color.black))
                setPadding(
                    ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                    ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt()
                )
                setTextSize(10F)
                setIconSize(CollectionUtils.dp(9F))
                setTextBold(true)
            }

            // The time string must match this exact pattern, with no zone or fraction. The code
            // treats a result of 0 as unusable.
            val expiryMillis = DateUtils.parseToMillis(it.time, "yyyy-MM-dd'T'HH:mm:ss")
            // For example, an expiry 90 seconds ahead passes this check and gives a 90000 ms
            // countdown that ticks every 1000 ms.
            if (expiryMillis != 0L && expiryMillis - System.currentTimeMillis() >= 0L) {
                expiryTimer?.cancel()
                expiryTimer = object : CountDownTimer(expiryMillis - System.currentTimeMillis(), 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        timerText = StringUtils.formatDuration(millisUntilFinished)
                        binding.timerView.setData(
                            IconImageTextModel(
                                timerText,
                                null,
                                ResourceUtils.getString(R.string.icon_alarm_bold),
                                null
                            )
                        )
                    }

                    override fun onFinish() {
                        // On expiry the view stops listening for events, but the last formatted
                        // time stays displayed.
                        unregisterEvents()
                        expiryTimer?.cancel()
                    }
                }
                expiryTimer?.start()
            } else {
                binding.timerView.setVisible(false)
                unregisterEvents()
            }
        }
    }

    /**
     * Overload for API CTAs, which carry subtitle and ctaData.actionUrl. The FallBackCTA overload
     * reads subTitle and ctaModel instead.
     */
    private fun setPrimaryCta(cta: CTA?) {
        binding.bookingCardView.partialView.findViewById<OyoTextView>(R.id.paynow).apply {
            text = cta?.title
            setSheetColor(ContextCompat.getColor(context, R.color.clr_00B28A))
            setTextColor(ResourceUtils.getColor(R.color.white))
        }
        binding.bookingCardView.partialView.binding.payNowSubtitle.text = cta?.subtitle
        // A null CTA clears actionUrl, so a later pay click passes null to openPayment.
        actionUrl = cta?.ctaData?.actionUrl
    }

    private fun setPrimaryCta(cta: FallBackCTA?) {
        binding.bookingCardView.partialView.findViewById<OyoTextView>(R.id.paynow).apply {
            text = cta?.title
            setSheetColor(ContextCompat.getColor(context, R.color.clr_00B28A))
            setTextColor(ResourceUtils.getColor(R.color.white))
        }
        binding.bookingCardView.partialView.binding.payNowSubtitle.text = cta?.subTitle
        actionUrl = cta?.ctaModel?.actionUrl
    }

    /**
     * Only sets the cancel button's text and color. The click itself is wired by the host through
     * setCancelListener.
     */
    private fun setSecondaryCta(cta: FallBackCTA?) {
        binding.bookingCardView.partialView.binding.cancelButton.apply {
            text = cta?.title
            setTextColor(ResourceUtils.getColor(R.color.selected_tab))
        }
        cancelDialogModel = cta?.extraData?.cancelDialogModel
    }

    /**
     * Binds the status chip, name, subtitle and image. The image loader is configured and then
     * started by load().
     */
    private fun setUpHotelDetails(data: UnprocessedBookingsData?) {
        val cardView = binding.bookingCardView
        cardView.bookingStatusView.apply {
            setData(
                IconImageTextModel(
                    data?.bookingStatus?.label,
                    null,
                    ResourceUtils.getString(R.string.icon_info),
                    null
                )
            )
            setColor(ContextCompat.getColor(context, R.color.clr_66451E))
            setPadding(
                ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt(),
                ResourceUtils.getDimension(R.dimen.margin_dp_4).toInt(),
                ResourceUtils.getDimension(R.dimen.margin_dp_0).toInt()
            )
            setIconSize(CollectionUtils.dp(12F))
            setTextSize(12F)
        }
        cardView.stayInfoText.text = data?.name
        cardView.oyoNameText.text = data?.subtitle
        ImageLoaderBuilder.with(context).apply {
            url(data?.imageUrl)
            placeholder(R.drawable.image_placeholder)
            into(cardView.hotelImage)
            crossFade(true)
            load()
        }
    }

    /**
     * Hides the loader and forwards the result to the dialog listener. Only a successful cancel
     * stops event handling and is tracked; a failure shows a generic toast.
     */
    override fun onCancelResult(success: Boolean) {
        bcpNavigator.hideLoader()
        dialogListener?.onDialogResult(success)
        if (success) {
            unregisterEvents()
            tracker?.trackBookingCancelled(bookingConfig)
        } else {
            CollectionUtils.showToast(ResourceUtils.getString(R.string.generic_error_message))
        }
    }

    override fun onDetachedFromWindow() {
        // The super call comes first, as the framework expects for detach.
        super.onDetachedFromWindow()
        // The countdown and events are not restarted on reattach; only a new setConfig starts them again.
        expiryTimer?.cancel()
        unregisterEvents()
    }

    fun setBottomSheetBehavior(behavior: BottomSheetBehavior<UnprocessedBookingWidgetView>) {
        bottomSheetBehavior = behavior
    }

    /**
     * Replaces any earlier callback on the behavior. Only the settled collapsed and expanded
     * states update the details and tracking; dragging and other states are ignored.
     */
    fun addSheetCallback() {
        bottomSheetBehavior?.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    setDetailsVisible(false)
                    tracker?.trackSheetCollapsed(bookingConfig)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    setDetailsVisible(true)
                    tracker?.trackSheetExpanded(bookingConfig)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Sets the subtitle's visibility at once, then fades it. The expanded-details view only has
     * its alpha changed; its visibility stays as it is.
     */
    fun setDetailsVisible(isVisible: Boolean) {
        binding.bannerSubtitle.setVisible(isVisible)
        if (isVisible) {
            binding.bannerSubtitle.animate().alpha(1.0f)
            binding.bookingCardView.partialView.binding.expandedDetails.animate().alpha(1.0f)
        } else {
            binding.bannerSubtitle.animate().alpha(0f)
            binding.bookingCardView.partialView.binding.expandedDetails.animate().alpha(0f)
        }
    }

    /**
     * A null banner leaves the previous title and subtitle untouched.
     */
    private fun setupBannerData(banner: BookingBanner?) {
        banner?.let {
            binding.bannerTitle.text = it.heading
            binding.bannerSubtitle.text = it.description
        }
    }

    /**
     * Cancel clicks go to the host's listener instead of onClick, and the host is expected to call
     * onCancelDialog.
     */
    fun setCancelListener(listener: OnClickListener) {
        binding.bookingCardView.partialView.binding.cancelButton.setOnClickListener(listener)
    }

    fun setScreenName(screenName: String?) {
    }

    /**
     * Nothing happens if there is no config or booking id; otherwise the result comes back through
     * the presenter callbacks.
     */
    fun refreshBooking() {
        bookingConfig?.data?.bookingId?.let {
            presenter.fetchPartialData(it)
        }
    }

    /**
     * Shows the dialog with the model captured by the last setSecondaryCta, which may be null.
     */
    fun onCancelDialog(dialog: CancelDialog) {
        tracker?.trackCancelClicked(bookingConfig)
        bcpNavigator.showCancelDialog(dialog, cancelDialogModel)
    }

    /**
     * Any state other than collapsed, including dragging or hidden, is treated as open, so the
     * sheet collapses.
     */
    fun toggleSheet() {
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            setDetailsVisible(true)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            setDetailsVisible(false)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Uses whichever actionUrl the last setPrimaryCta stored.
     */
    fun openPayment() {
        bcpNavigator.openPayment(actionUrl)
    }

    fun unregisterEvents() {
        EventBusUtils.unregister(this)
    }

    /**
     * Starting only acts while shimmerShowing is false, and stopping also only acts while it is false.
     */
    fun updateShimmer(data: Boolean?) {
        // A null value counts as false, so it stops the shimmer.
        if (ValueUtils.isTrue(data)) startShimmer() else stopShimmer()
    }

    fun startShimmer() {
        // The animation start is posted so it runs once the shimmer view has been laid out; the
        // flag blocks a second start.
        if (!shimmerShowing) {
            binding.bookingCardView.root
                .findViewById<BookingPartialPaymentWidgetView>(R.id.partial_view)
                .findViewById<OyoShimmerLayout>(R.id.shimmer).apply {
                    this.setVisible(true)
                    post {
                        startShimmerAnimation()
                    }
                }
            shimmerShowing = true
        }
    }

    /**
     * Hides every optional row of the partial payment layout. showPaymentOptions and
     * setPartialData later show only some of them again.
     */
    fun hidePaymentViews() {
        binding.bookingCardView.headerDivider.setVisible(false)
        binding.bookingCardView.partialView.binding.titleView.setVisible(false)
        binding.bookingCardView.partialView.binding.subtitleView.setVisible(false)
        binding.bookingCardView.partialView.binding.paymentOptionsContainer.setVisible(false)
        binding.bookingCardView.partialView.binding.offerView.setVisible(false)
        binding.bookingCardView.partialView.binding.dueNowView.setVisible(false)
        binding.bookingCardView.partialView.binding.preferredPayment.root.setVisible(false)
        binding.bookingCardView.partialView.binding.partialPaymentInfo.setVisible(false)
        binding.bookingCardView.partialView.binding.bottomDivider.setVisible(false)
        binding.bookingCardView.partialView.binding.infoIcon.setVisible(false)
    }

    /**
     * Alias of setConfig with the same effects, including another event registration.
     */
    fun setBookingsConfig(config: UnprocessedBookingsConfig?) = setConfig(config)

    fun setDialogListener(listener: BookingDialogListener) {
        dialogListener = listener
    }

    /**
     * Unlike toggleSheet, this always expands, whatever the current state.
     */
    fun expand() {
        setDetailsVisible(true)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Takes the sheet off the page and stops its timer and events. */
    fun dismiss() {
        expiryTimer?.cancel()
        unregisterEvents()
        // GONE only hides the view; a new setConfig can show content again, but it does not reset
        // this visibility.
        visibility = GONE
    }
}
