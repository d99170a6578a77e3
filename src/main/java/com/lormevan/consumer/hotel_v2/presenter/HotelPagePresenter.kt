/*
 * Drives a hotel detail page. It reads the launching bundle into HotelIntentData, requests hotel
 * details through HotelInteractor, and turns the returned header, main and footer widget configs
 * into what HotelPageView shows. Widgets and the page talk through one HotelEventsManager: start
 * registers a listener per event id and stop removes the same set, and the listeners turn coupon,
 * stay, date and CTA events into new requests or navigator calls. Full loads arrive in
 * onHotelDetailLoaded and replace the widget list, while partial updates arrive in onHotelUpdated
 * and are diffed into the existing list. widgetConfigs is shared between background work and list
 * callbacks and is read or changed under lock, with view calls posted to the main thread. The
 * presenter also serves as the PaymentViewV2 for the optional payment presenter, keeping the
 * payment result until the page is backed out of.
 */
package com.lormevan.consumer.hotel_v2.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.Filters
import com.lormevan.consumer.api.model.FromPaymentMethod
import com.lormevan.consumer.api.model.GuestObject
import com.lormevan.consumer.api.model.HomePageItem
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.Notification
import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchDate
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.api.model.SourcePaymentGateway
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.api.model.User
import com.lormevan.consumer.core.ga.models.GaDimensionParcel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.home.v2.model.HotelShortlistInfo
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.analytics.HotelWidgetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta
import com.lormevan.consumer.hotel_v2.model.DateGuestsSlotConfig
import com.lormevan.consumer.hotel_v2.model.DateVm
import com.lormevan.consumer.hotel_v2.model.DatesGuestsConfig
import com.lormevan.consumer.hotel_v2.model.DatesGuestsData
import com.lormevan.consumer.hotel_v2.model.GuestDetailWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetResponse as HotelBottomSheetData
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest
import com.lormevan.consumer.hotel_v2.model.HotelHeaderWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelPageVm
import com.lormevan.consumer.hotel_v2.model.HotelPricingWidgetConfig
import com.lormevan.consumer.hotel_v2.model.HotelRefreshModel
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody
import com.lormevan.consumer.hotel_v2.model.HotelStickyDateGuestViewData
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot
import com.lormevan.consumer.hotel_v2.model.OffersWidgetData
import com.lormevan.consumer.hotel_v2.model.PromotionItem
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.StaySelectionBody
import com.lormevan.consumer.hotel_v2.model.StayTypeDetails
import com.lormevan.consumer.hotel_v2.model.StickyBookingBtnConfig
import com.lormevan.consumer.hotel_v2.model.StickyMessageConfig
import com.lormevan.consumer.hotel_v2.model.StickyMessageData
import com.lormevan.consumer.hotel_v2.model.StickyMessageItem
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.common.CTAData
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailData
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.PaymentDataRequestModel
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.hotel_v2.model.common.PaymentSelectRequest
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeResponse
import com.lormevan.consumer.hotel_v2.model.common.PriceUpdateData
import com.lormevan.consumer.hotel_v2.model.common.PriceUpdateEventData
import com.lormevan.consumer.hotel_v2.model.common.ShowRatePlanData
import com.lormevan.consumer.hotel_v2.model.common.WizardState
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.MoreCouponsEventData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelDateGuestAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelFromListingAnalyticsInfo
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.HotelPricingAnalyticsInfo
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.model.NetBankingData
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig
import com.lormevan.consumer.payament.v2.view.PaymentViewV2
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter
import com.lormevan.consumer.search.model.LastViewedListingHotel
import com.lormevan.consumer.utils.exceptions.ListDiffException
import google.place.details.model.SearchLocation
import unnamed.AlertDialogUtils
import unnamed.AnalyticsInfoProvider
import unnamed.ApiUrls as ApiUrlBuilder
import unnamed.AppConfig
import unnamed.BookingUtils
import unnamed.BooleanUtils
import unnamed.CollectionUtils
import unnamed.CouponDialogFragment
import unnamed.AppLogger as CrashReporter
import unnamed.DateUtils
import unnamed.DiffItem
import unnamed.DisposableObserver
import unnamed.EnvironmentInfoProvider
import unnamed.DebugLog as ErrorLogger
import unnamed.EventListenerProperty
import unnamed.HotelEventHub
import unnamed.HotelEventsManager
import unnamed.HotelInteractor
import unnamed.HotelPageAnalytics
import unnamed.HotelPageNavigator
import unnamed.HotelPageView
import unnamed.HotelUtil
import com.google.gson.JsonObject
import unnamed.JsonUtils
import unnamed.LastViewedHotelsStore
import unnamed.PopupManager as LazyInitData
import unnamed.ListDiff
import unnamed.LoadableScopeListenerProperty
import unnamed.LoginListener
import unnamed.MainThread
import unnamed.MathUtils
import unnamed.NetBankingCallback as NetBankingActionListener
import unnamed.NotificationUtils
import unnamed.OyoWidgetUtil
import unnamed.PageLoadTimer
import unnamed.PaymentHelper
import unnamed.VerificationData as PaymentVerificationVm
import unnamed.RecentSearches as RecentSearchUtils
import unnamed.ResourceUtils
import unnamed.RetryListener
import unnamed.RoomCategoriesAnalyticsHelper
import unnamed.StringUtils
import unnamed.UserSession
import unnamed.HotelWidgetInfoProvider as WidgetConfigProvider
import unnamed.UpdatableWidgetPlugin as WidgetConfigUpdaterProperty
import unnamed.LoadRequest as WidgetPositionResolver
import unnamed.WidgetEventListener as WidgetVisibilityListener
import java.util.Calendar

/**
 * The bundle parameter is only consumed by parseBundle in the init block and is not kept as a
 * field. The same instance is the widget info provider, the event hub widgets reach the page
 * through, and the payment view, and it is passed as the callback to each interactor request made
 * in this class.
 */
class HotelPagePresenter(
        val view: HotelPageView,
        val interactor: HotelInteractor,
        val navigator: HotelPageNavigator,
        val paymentPresenter: IAttachablePaymentPresenter?,
        bundle: Bundle?

) : BasePresenter(),
        WidgetConfigProvider,
        HotelEventHub,
        PaymentViewV2 {

    /**
     * Cached after the first referral response that has values, so later share taps skip the
     * network call and go straight to showReferral.
     */
    private var referralData: ReferralDataResponse? = null

    /**
     * Built once in parseAnalyticsInfo from the launching bundle and only read back through
     * getHotelFromListingAnalyticsInfo.
     */
    private var fromListingAnalytics: HotelFromListingAnalyticsInfo? = null

    /**
     * Set by a login refresh event. While true, createBookingAssociatedData includes the booking
     * button CTA, and applyHotelDetails posts event 12 and clears the flag 200 ms after the next
     * full load.
     */
    private var pendingRefresh: Boolean = false

    /**
     * User-chosen dates kept apart from intentData's dates: they are sanitized through
     * BookingUtils, updated by date change events, and copied back into intentData when a
     * non-micro stay is selected again.
     */
    private var checkOutDate: String? = null
    private var checkInDate: String? = null
    /**
     * True when the chosen stay type is "powerbreak" or the search params say micro stay; decides
     * whether intentData.slots carries a MicroStaySlot and how check-out dates are treated on
     * refresh.
     */
    private var isMicroStay: Boolean = false

    /**
     * Latest guest details from event 10; null values are ignored, so the last non-null one stays
     * and is copied into type 203 widgets by fillGuestDetails.
     */
    private var guestObject: GuestObject? = null

    // Set when the page holds the date-guest widget with stay slots
    private var hasDateGuestWidget: Boolean = false

    /**
     * Payment result saved by onPaymentResult and replayed through onActivityResult on
     * handleBackPress. It is cleared before each new CTA payment, so a result from an earlier
     * payment is not replayed.
     */
    private var activityResultModel: HotelActivityResultModel? = null

    /**
     * Last coupon view model received on event 32; both the offers and the more-coupons listeners
     * hand it to the coupon page they open.
     */
    private var couponVm: HotelCouponVM? = null

    /**
     * Set through setPaymentActive. refreshAfterPayment only refreshes while it is true and resets
     * it first, so one refresh runs per activation.
     */
    private var paymentEnabled = false
    /**
     * Epoch millis of the last fetchHotelInfo call. It starts at 0, so the first refreshIfStale
     * after construction always fetches.
     */
    private var lastRefreshTime: Long = 0L
    /**
     * Server state echoed back in every HotelUpdateInfo. Responses replace it only with non-null
     * values, and CTAs of type api are ignored while it is still null.
     */
    private var requestJson: String? = null

    /**
     * Server pricing flags. Together with requestJson it decides whether buildUpdateInfo returns
     * anything, and price update events merge their pending flags on top of it.
     */
    private var pricingStateMap: Map<String, Boolean>? = null

    /**
     * Hotel returned by the server, separate from intentData.hotel that came in the launching
     * bundle; used for the title, shortlist state, analytics ids and booking data.
     */
    private var hotel: Hotel? = null

    /**
     * Primary list of widget config models
     */
    private var widgetConfigs: MutableList<OyoWidgetConfig>? = null

    /**
     * Footer widget config models
     */
    private var stickyWidgetConfigs: MutableList<OyoWidgetConfig>? = null

    /**
     * Header widget config models
     */
    private var headerWidgetConfigs: List<OyoWidgetConfig>? = null

    /**
     * Kept for analytics: the first entry's id is reported when the anchors are shown or tapped.
     */
    private var headerAnchorWidgets: List<OyoWidgetConfig>? = null

    /**
     * Replaced on every full load or update, null included, and served through getBottomSheetData.
     */
    private var bottomSheetData: HotelBottomSheetData? = null
    /**
     * Last value built by createBookingAssociatedData; the corporate mode listener edits its
     * update info in place and posts it again on event 7.
     */
    private var bookingAssociatedData: BookingAssociatedData? = null
    /**
     * Per-position visibility flags aligned with widgetConfigs: 0 not reported yet, 1 reported
     * visible, 2 reported hidden. Reallocated whenever the list is replaced, so its length follows
     * the list.
     */
    private var visibilityStates: IntArray? = null

    /**
     * Per-position load flags aligned with widgetConfigs and zeroed on each list replacement;
     * updateLoadScope skips a position whose flag is 2.
     */
    private var loadStates: IntArray? = null

    /**
     * Whether the page is currently paused
     */
    private var isPaused = true

    /**
     * Stopped when the detail response arrives or when an error for screen 1001 comes back.
     */
    private val loadTimer = PageLoadTimer()

    /**
     * Added to requestedFields of every request built by buildRequestBody.
     */
    private val continueToBookTag = "continue_to_book"
    /**
     * Added to requestedFields only when the bundled hotel carries deal metadata.
     */
    private val mysteryInfoTag = "mystery_info"

    /**
     * It holds an instance which is used to lock on & avoid concurrent modification
     * of [widgetConfigs]
     */
    private val lock = Any()

    private val hotelUtil by lazy {
        HotelUtil()
    }

    /**
     * Pricing flags gathered from price update events since the last main widget update. They are
     * merged over pricingStateMap on each price request, so earlier pending flags are sent again
     * with later ones, and cleared at the start of updateMainWidgets.
     */
    private val priceUpdatePendingMap by lazy {
        HashMap<String, Boolean>()
    }

    private val widgetUtil by lazy {
        OyoWidgetUtil()
    }

    /**
     * Event bus shared with the widgets: subscribeWidget hands this same instance to each widget
     * with property 8, and the page listeners subscribe to it in start.
     */
    private val eventsManager by lazy {
        HotelEventsManager()
    }

    /**
     * Lets widget plugins ask for their adapter position by widget id; it is set on a plugin just
     * before its visibility or load state is changed.
     */
    private val widgetIndexResolver = object : WidgetPositionResolver {
        override fun resolve(widgetId: Int): Int {
            return getWidgetPosition(widgetId)
        }
    }

    /**
     * It holds models and view models for [HotelPageView]
     * to show data from
     */
    private val pageVm = HotelPageVm()

    /**
     * Replaced once by parseBundle at the end of a successful parse. It is declared above the init
     * block: Kotlin runs initializers in declaration order, so a declaration placed after init
     * would overwrite the parsed data with a fresh HotelIntentData.
     */
    private var intentData: HotelIntentData = HotelIntentData()

    private val analytics = HotelPageAnalytics()

    private var pendingWidgetType: Int = -1

    /**
     * Event 1 re-prices the page. Pending flags from the event accumulate, and on the right side
     * of + they win for equal keys, e.g. {a=false, b=true} + {a=true} gives {a=true, b=true}. An
     * in-flight update with the same tag is cancelled before the new one is sent, so an older
     * price answer does not follow a newer request. While pricingStateMap is null no request is
     * made.
     */
    private val priceUpdateListener = object : DisposableObserver<PriceUpdateEventData>() {
        override fun onEvent(priceUpdateEventData: PriceUpdateEventData) {
            view.showPriceUpdateLoader(true)
            val requestJson = requestJson ?: ""
            priceUpdateEventData.pricingStateMap?.let { priceUpdatePendingMap.putAll(it) }
            pricingStateMap?.also { pricingState ->
                val combinedPricingMap = pricingState + priceUpdatePendingMap
                val isPayLaterEnabled = AppConfig.get().isPayLaterEnabled()
                val updateData = PriceUpdateData(requestJson, isPayLaterEnabled, combinedPricingMap,
                        priceUpdateEventData.policyName, priceUpdateEventData.body, priceUpdateEventData.couponMap)
                interactor.cancelRequestWithTag("hotel_update_api_call_tag")
                interactor.updatePrice(priceUpdateEventData.url, updateData, this@HotelPagePresenter,
                        "hotel_update_api_call_tag")
            }
        }
    }

    /**
     * Event 18 drives the price loader; null counts as false and hides it. handlePaymentModeData
     * posts true and onPreferredMode posts false.
     */
    private val loadingStateListener = object : DisposableObserver<Boolean?>() {
        override fun onEvent(b: Boolean?) {
            view.showPriceUpdateLoader(BooleanUtils.orFalse(b))
        }
    }

    /**
     * Event 13: only true ends the refresh on the view; false and null are ignored.
     */
    private val refreshCompleteListener = object : DisposableObserver<Boolean?>() {
        override fun onEvent(b: Boolean?) {
            if (b == null)
                return
            else if (b) view.onRefreshCompleted()
        }
    }

    /**
     * Event 3 opens the room categories page with the URL from the pair and a full request body
     * built from the pair's body, so that page starts from the same dates, rooms and server state.
     */
    private val categoryConfigListener = object : DisposableObserver<Pair<RoomCategoriesPageConfig, RequestUrlBody>?>() {
        override fun onEvent(b: Pair<RoomCategoriesPageConfig, RequestUrlBody>?) {
            if (b != null)
                b.second?.url?.also {
                    val request = buildRequestBody(buildUpdateInfo(b.second.body))
                    navigator.openRoomCategories(b.first, it,
                            request.toJson())
                }
        }
    }

    /**
     * Event 4, also posted by onCategoryConfig, refetches the whole page with the given body
     * wrapped into the update info.
     */
    private val urlRefreshListener = object : DisposableObserver<RequestUrlBody>() {
        override fun onEvent(b: RequestUrlBody) {
            view.showProgress(null)
            pendingWidgetType = 174
            val request = buildRequestBody(buildUpdateInfo(b.body))
            fetchHotelInfo(request, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
        }
    }

    /**
     * Event 17 only acts while the bundled hotel still has deals info. Clearing dealsInfo before
     * building the request drops the deal start and end times and the mystery_info field from the
     * body, and a repeated event does nothing because the check then fails.
     */
    private val dealsRefreshListener = object : DisposableObserver<Int?>() {
        override fun onEvent(t: Int?) {
            val currentHotel = intentData.hotel
            if (currentHotel != null && currentHotel.dealsInfo != null) {
                view.showProgress(null)
                intentData.hotel?.dealsInfo = null
                val request = buildRequestBody(null)
                fetchHotelInfo(request, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
            }
        }
    }

    /**
     * Event 10: keeps only non-null guest objects, read later when guest detail widgets are
     * filled.
     */
    private val guestObjectListener = object : DisposableObserver<GuestObject?>() {
        override fun onEvent(t: GuestObject?) {
            if (t != null) {
                guestObject = t
            }
        }
    }

    /**
     * Event 22: the navigator refreshes this page's view.
     */
    private val loginRefreshListener = object : DisposableObserver<Any?>() {
        override fun onEvent(t: Any?) {
            navigator.refreshView(view)
        }
    }

    private val ratePlanListener = object : DisposableObserver<ShowRatePlanData>() {
        override fun onEvent(t: ShowRatePlanData) {
            navigator.showRatePlans(t, this@HotelPagePresenter)
        }
    }

    /**
     * Event 23 copies visibility and current state into the wizard state returned by
     * getWizardState; isStateChanged is left as it is.
     */
    private val wizardStateListener = object : DisposableObserver<WizardState?>() {
        override fun onEvent(t: WizardState?) {
            t?.also {
                intentData.wizardState.visible = it.visible
                intentData.wizardState.currentState = it.currentState
            }
        }
    }

    /**
     * Event 24 flips isStateChanged on every event, so two toggles cancel out, and sets the
     * current state from the flag, with null meaning UNSELECTED.
     */
    private val wizardToggleListener = object : DisposableObserver<Boolean?>() {
        override fun onEvent(t: Boolean?) {
            intentData.wizardState.isStateChanged = !intentData.wizardState.isStateChanged
            val state = if (BooleanUtils.orFalse(t)) {
                WizardState.State.SELECTED
            } else {
                WizardState.State.UNSELECTED
            }
            intentData.wizardState.currentState = state
        }
    }

    /**
     * Event 14 switches stay type. A non-micro stay restores the dates last stored by the date
     * change listener and drops the slots; a micro stay sends one MicroStaySlot and uses the
     * calendar days of its check-in and check-out times as dates. The page is then refetched with
     * the event's body.
     */
    private val staySelectionListener = object : DisposableObserver<StaySelectionBody>() {

        override fun onEvent(t: StaySelectionBody) {
            view.showProgress(null)
            pendingWidgetType = 181
            val stayTypeDetails: StayTypeDetails? = t.stayTypeDetails
            isMicroStay = BooleanUtils.orFalse(stayTypeDetails?.type?.let { it == "powerbreak" })
            if (!isMicroStay) {
                setCheckInOutDates(checkInDate, checkOutDate)
                intentData.slots = null
            } else {
                if (stayTypeDetails != null) {
                    intentData.slots = listOf(MicroStaySlot(stayTypeDetails.checkInTime,
                            stayTypeDetails.checkOutTime))
                    setCheckInOutDates(DateUtils.formatDate(stayTypeDetails.checkInTime,
                            "yyyy-MM-dd"),
                            DateUtils.formatDate(stayTypeDetails.checkOutTime,
                                    "yyyy-MM-dd"))
                }
            }
            val request = buildRequestBody(buildUpdateInfo(t.body?.body))
            fetchHotelInfo(request, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
        }
    }

    /**
     * Event 15 stores the message in the last booking data and publishes it again on event 7; when
     * no booking data exists yet, null is posted.
     */
    private val corporateModeListener = object : DisposableObserver<String?>() {

        override fun onEvent(t: String?) {
            bookingAssociatedData?.hotelUpdateInfo?.corporateModeMessage = t
            eventsManager.post(7, bookingAssociatedData)
        }
    }

    /**
     * Event 16: a value whose check-in equals its check-out is ignored; otherwise the dates are
     * kept as full-night dates and micro stay is switched off. intentData is not changed here; a
     * later non-micro stay selection copies these dates into it.
     */
    private val dateChangeListener = object : DisposableObserver<DateVm?>() {

        override fun onEvent(t: DateVm?) {
            if (t != null && !t.checkinDate.equals(t.checkoutDate)) {
                isMicroStay = false
                checkInDate = t.checkinDate
                checkOutDate = t.checkoutDate
            }
        }
    }

    /**
     * Event 6: the value is passed to hotelUtil.getWidgetIndex over the visible widgets, and the
     * view jumps there unless -1 comes back. The lock keeps the list stable between filtering and
     * lookup.
     */
    private val widgetIndexListener = object : DisposableObserver<Int?>() {
        override fun onEvent(t: Int?) {
            if (t == null) return
            synchronized(lock) {
                if (BooleanUtils.listOrNull(widgetConfigs) != null) {
                    val visibleViewPosition = hotelUtil.getWidgetIndex(
                            hotelUtil.getVisibleWidgets(widgetConfigs!!),
                            t
                    )
                    if (visibleViewPosition != -1) {
                        view.scrollToPosition(visibleViewPosition)
                    }
                }
            }
        }
    }

    /**
     * Event 11: the index is computed in the background under lock and scrolled to on the main
     * thread. The main step reads the position written by the background step, so it relies on the
     * chain running its steps in the order added; a null value leaves the position null and
     * nothing scrolls.
     */
    private val scrollListener = object : DisposableObserver<Int?>() {
        override fun onEvent(t: Int?) {
            var position: Int? = null
            MainThread.get().newChain().apply {
                background(Runnable {
                    if (t != null) {
                        synchronized(lock) {
                            if (BooleanUtils.listOrNull(widgetConfigs) != null) {
                                position = hotelUtil.getScrollIndex(
                                        hotelUtil.getVisibleWidgets(widgetConfigs!!),
                                        t
                                )
                            }
                        }
                    }
                })
                main(Runnable {
                    position?.let { view.smoothScrollToPosition(it) }
                })
            }.execute()
        }
    }

    /**
     * Event 26, posted by onPaymentPageReady, starts the payment presenter and logs the page
     * opening off the main thread.
     */
    private val startListener = object : DisposableObserver<Unit?>() {
        override fun onEvent(t: Unit?) {
            paymentPresenter?.start()
            MainThread.get().executeInBackground(Runnable {
                analytics.trackPaymentPageOpened()
            })
        }
    }

    /**
     * Event 28 starts a payment from a CTA: the loader shows, any saved payment result is cleared,
     * the payment presenter pays against the CTA's URL, then the loader hides and the payable
     * amount is passed on, 0 when none can be read. Without a URL, makePayment is skipped but
     * payWithAmount still runs.
     */
    private val ctaListener = object : DisposableObserver<CTAData?>() {
        override fun onEvent(t: CTAData?) {
            MainThread.get().newChain().apply {
                main(Runnable {
                    view.showProgress(null)
                })
                background(Runnable {
                    activityResultModel = null
                    val url = t?.request?.url
                    if (url != null) {
                        paymentPresenter?.makePayment(url, object : PaymentHelper.RequestBodyProvider {
                            // Called by the payment helper to build the final body:
                            // from_payment_method, from_gateway and each param are added to the
                            // CTA body as JSON, which is then wrapped with requestJson and pricing
                            // state by buildUpdateInfo. A param with the name of an existing key
                            // replaces it, since JsonObject.add overwrites.
                            override fun provideBody(method: FromPaymentMethod?,
                                                     gateway: SourcePaymentGateway?,
                                                     params: Map<String, Any>?): String? {
                                val body = t.request.body?.body ?: JsonObject()
                                if (method != null) {
                                    body.add("from_payment_method", JsonUtils.toJsonElement(method))
                                }
                                if (gateway != null) {
                                    body.add("from_gateway", JsonUtils.toJsonElement(gateway))
                                }
                                for ((key, value) in params ?: emptyMap<String, Any>()) {
                                    body.add(key, JsonUtils.toJsonElement(value))
                                }
                                return buildUpdateInfo(body)?.toJson()
                            }
                        })
                    }
                })
                main(Runnable {
                    view.hideProgress()
                    val presenter = paymentPresenter
                    if (presenter != null) {
                        val amount: Double? = t?.let { BooleanUtils.getPayableAmount(it) }?.toDouble()
                        presenter.payWithAmount(BooleanUtils.doubleOrZero(amount), null)
                    }
                })
            }.execute()
        }
    }

    /**
     * Event 29 opens coupon details and passes the same event bus, so actions there reach this
     * page.
     */
    private val couponListener = object : DisposableObserver<Coupon?>() {
        override fun onEvent(t: Coupon?) {
            if (t == null) return
            view.showCouponDetail(t, eventsManager)
        }
    }

    private val promotionListener = object : DisposableObserver<PromotionItem?>() {
        override fun onEvent(t: PromotionItem?) {
            t?.also {
                navigator.showPromotion(it)
            }
        }
    }

    /**
     * Event 31 opens the coupon page with the offers widget's right CTA URL. When a coupon is
     * applied there, the first APPLY_COUPON CTA's request becomes a price update on event 1; the
     * coupon map is keyed by the request's couponKey, e.g. key c and code X give {c=X}, and stays
     * empty if either is null. Nothing is posted without pricing state, type, URL and body.
     */
    private val offersListener = object : DisposableObserver<OffersWidgetData?>() {
        override fun onEvent(t: OffersWidgetData?) {
            val couponAppliedListener = object : CouponDialogFragment.OnCouponAppliedListener {
                override fun onCouponApplied(couponCode: String?) {
                    val cta = t?.ctaList?.firstOrNull {
                        BooleanUtils.orFalse(it?.category?.let { category -> category == "APPLY_COUPON" })
                    } ?: return
                    val request = cta.ctaData?.request ?: return
                    val couponMap = HashMap<String, String>()
                    val couponKey = request.body?.couponKey
                    if (couponKey != null && couponCode != null) {
                        couponMap[couponKey] = couponCode
                    }
                    val requestBody = request.body
                    if (requestBody != null && requestBody.pricingState != null) {
                        val type = request.type
                        val url = request.url
                        if (!type.isNullOrEmpty() && !url.isNullOrEmpty() && requestBody.body != null) {
                            val eventData = PriceUpdateEventData(requestBody.pricingState,
                                    couponMap, type, url, requestBody.body!!)
                            eventsManager.post(1, eventData)
                        }
                    }
                }
            }
            navigator.openCouponPage(t?.rightCta?.ctaData?.request?.url,
                    t?.couponText,
                    t?.appliedCoupon,
                    couponVm,
                    couponAppliedListener)
            analytics.trackOffersClicked()
        }
    }

    /**
     * Event 32: stores the coupon view model, null included.
     */
    private val couponVmListener = object : DisposableObserver<HotelCouponVM?>() {
        override fun onEvent(t: HotelCouponVM?) {
            couponVm = t
        }
    }

    /**
     * Event 33 follows the same flow for the price-saving item, but a null coupon code posts
     * nothing, and the pricing state, coupon key, type, URL and body must all be present.
     */
    private val moreCouponsListener = object : DisposableObserver<MoreCouponsEventData?>() {
        override fun onEvent(t: MoreCouponsEventData?) {
            val couponAppliedListener = object : CouponDialogFragment.OnCouponAppliedListener {
                override fun onCouponApplied(couponCode: String?) {
                    var url: String? = null
                    var type: String? = null
                    var pricingState: Map<String, Boolean>? = null
                    var body: JsonObject? = null
                    var couponMap: HashMap<String, String>? = null
                    if (couponCode != null) {
                        val cta = t?.priceSaveItem?.ctas?.firstOrNull {
                            BooleanUtils.orFalse(it?.category?.let { category -> category == "APPLY_COUPON" })
                        }
                        val request = cta?.ctaData?.request
                        if (request != null) {
                            url = request.url
                            type = request.type
                            val requestBody = request.body
                            if (requestBody != null) {
                                // The first pricing state is switched on for the applied coupon
                                pricingState = requestBody.pricingState?.let {
                                    // Map + Pair copies the map and overrides one key, e.g.
                                    // {a=false, b=false} becomes {a=true, b=false}. first() throws
                                    // on an empty map, so a non-empty pricing state is needed
                                    // here.
                                    it + (it.entries.first().key to true)
                                }
                                body = requestBody.body
                                couponMap = requestBody.couponKey?.let { hashMapOf(it to couponCode) }
                            }
                        }
                    }
                    if (pricingState != null && couponMap != null && !type.isNullOrEmpty()
                            && !url.isNullOrEmpty() && body != null) {
                        eventsManager.post(1, PriceUpdateEventData(pricingState, couponMap, type, url, body))
                    }
                }
            }
            navigator.openCouponPage(t?.url,
                    t?.priceSaveItem?.title,
                    t?.priceSaveItem?.couponCode,
                    couponVm,
                    couponAppliedListener)
        }
    }

    /**
     * Event 8: only results of type 10002 are forwarded, and deliverActivityResult also needs both
     * request and result codes.
     */
    private val activityResultListener = object : DisposableObserver<HotelActivityResultModel?>() {

        override fun onEvent(t: HotelActivityResultModel?) {
            if (t != null) {
                MainThread.get().executeInBackground(Runnable {
                    if (t.activityResultType == 10002) {
                        deliverActivityResult(t)
                    }
                })
            }
        }
    }

    /**
     * Event 5: every branch normalizes stale dates and refetches the whole page. The corporate
     * branch sends no update info, so requestJson and pricing state are left out; the login branch
     * also sets pendingRefresh, so the next full load includes the booking CTA and posts event 12.
     */
    private val refreshListener = object : DisposableObserver<HotelRefreshModel?>() {
        override fun onEvent(t: HotelRefreshModel?) {
            if (t == null) return

            view.showProgress(null)
            refreshStickyState()
            if (t.isUpdatingFromCorporate) {
                val request = buildRequestBody(null)
                fetchHotelInfo(request, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
            } else if (t.isShouldloginRefresh) {
                pendingRefresh = true
                val request = buildRequestBody(buildUpdateInfo())
                fetchHotelInfo(request, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
            } else {
                val request = buildRequestBody(buildUpdateInfo())
                fetchHotelInfo(request, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
            }
        }
    }

    /**
     * Event 19 asks for login; success reloads through onUserUpdated.
     */
    private val reloadListener = object : DisposableObserver<Any?>() {
        override fun onEvent(t: Any?) {
            registerLoginCallback()
        }
    }

    /**
     * Runs after every property declared above it has been initialized and before those declared
     * below, so parseBundle may only rely on fields declared earlier.
     */
    init {
        parseBundle(bundle)
    }

    /**
     * Callbacks from loadable widget plugins. removeWidget edits widgetConfigs and the anchor list
     * under lock, then updates the view and header anchors on the main thread.
     */
    private val widgetVisibilityListener = object : WidgetVisibilityListener {

        override fun onWidgetConfigUpdate(widgetConfig: OyoWidgetConfig) {
            MainThread.get().executeOnMain(Runnable {
                view.updateWidget(widgetConfig)
            })
        }

        override fun removeWidget(widgetConfig: OyoWidgetConfig) {
            synchronized(lock) {
                widgetConfigs?.remove(widgetConfig)
                destroyWidget(widgetConfig)
                removeFromAnchors(widgetConfig)
            }
            MainThread.get().executeOnMain(Runnable {
                view.removeWidget(widgetConfig)
                view.updateHeaderAnchors(pageVm.anchorList)
            })
        }

        override fun onWidgetLoadComplete(widgetConfig: OyoWidgetConfig) {}

        override fun onWidgetActive(widgetConfig: OyoWidgetConfig) {}
    }

    /**
     * Failure and cancel are ignored; only success reloads, via onUserUpdated.
     */
    fun registerLoginCallback() {
        navigator.requestLogin(object : LoginListener {
            override fun onLoginSuccess(user: User?) {
                onUserUpdated(user)
            }

            override fun onLoginFailed() {}
            override fun onLoginCancelled() {}
        })
    }

    /**
     * Posts event 6 with 181 when the slot widget is on the page and 170 otherwise;
     * widgetIndexListener then looks that number up and scrolls there.
     */
    override fun onDateGuestStickyClicked() {
        if (hasDateGuestWidget) {
            eventsManager.post(6, 181)
        } else {
            eventsManager.post(6, 170)
        }
        MainThread.get().executeInBackground(Runnable {
            analytics.updateDateGuestInfo()
        })
    }

    /**
     * Nothing is sent when there are no anchor widgets.
     */
    override fun onHeaderAnchorsVisible() {
        if (CollectionUtils.isValidIndex(headerAnchorWidgets, 0)) {
            val id = headerAnchorWidgets!![0].id
            analytics.trackWidgetViewed(id, "", "header_anchors")
        }
    }

    override fun getVerificationListener(): PaymentVerificationStatusListener = navigator.getPaymentVerificationListener()

    /**
     * Refetches only when more than 300000 ms, five minutes, have passed since the last fetch; a
     * start four minutes after a fetch does nothing.
     */
    private fun refreshIfStale() {
        if (System.currentTimeMillis() - lastRefreshTime > 300000L) {
            val body = buildRequestBody(buildUpdateInfo())
            fetchHotelInfo(body, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
        }
    }

    /**
     * Closes the payment page and replays a saved payment result through event 8, then clears it
     * so a second back press does not replay it.
     */
    override fun handleBackPress() {
        navigator.closePaymentPage()
        val model = activityResultModel
        if (model != null) {
            onActivityResult(model)
            activityResultModel = null
        }
    }

    /**
     * Returns null until the page holds requestJson, pricing state or a hotel. Otherwise it stores
     * and returns new booking data whose booking CTA is present only while a refresh is pending.
     */
    private fun createBookingAssociatedData(): BookingAssociatedData? {
        if (requestJson == null && pricingStateMap == null && hotel == null) {
            return null
        }
        val cta = getBookingCta(stickyWidgetConfigs, pendingRefresh)
        val info = buildUpdateInfo()
        bookingAssociatedData = BookingAssociatedData(info, hotel, this, false, cta, checkInDate,
                buildRequestBody(info))
        return bookingAssociatedData
    }

    /**
     * Refreshes only when payment is active, not in progress, and the remote flag allows it.
     * Clearing paymentEnabled first means later calls do nothing until setPaymentActive(true);
     * dialogs close and the page resets on the main thread while the fetch is issued from the
     * background.
     */
    override fun refreshAfterPayment() {
        MainThread.get().executeInBackground(Runnable {
            if (paymentEnabled) {
                val presenter = paymentPresenter
                if (!BooleanUtils.orFalse(presenter?.isPaymentInProgress())
                        && AppConfig.get().isPaymentRefreshEnabled()) {
                    paymentEnabled = false
                    MainThread.get().executeOnMain(Runnable {
                        navigator.closeDialogs()
                        view.resetPage()
                        view.showProgress(null)
                    })
                    refreshStickyState()
                    val body = buildRequestBody(buildUpdateInfo())
                    fetchHotelInfo(body, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
                }
            }
        })
    }

    /**
     * Opens the tag's deeplink when it has one, and tracks the tap against the first header widget
     * either way.
     */
    override fun onHeaderTagTapped() {
        val actionUrl = pageVm.tag?.cta?.ctaData?.actionUrl
        if (!StringUtils.isEmpty(actionUrl)) {
            navigator.openDeeplink(actionUrl!!)
        }
        headerWidgetConfigs?.getOrNull(0)?.let { config ->
            analytics.trackWidgetClicked(config.id, "", "hotel_header", 49, pageVm.tag?.hotelCategory)
        }
    }

    /**
     * isPaused starts true, so nothing resumes before the first resume() call.
     */
    override fun resumeVerificationFragment() {
        if (isPaused) {
            return
        }
        navigator.resumeVerification()
    }

    /**
     * Builds the result for the caller from widget analytics: the micro-stay widget's info is
     * preferred over the date-guest one, and slot times and slot name are added when present.
     * Returns null when neither widget is on the page.
     */
    override fun getResultIntent(): Intent? {
        val dateGuestInfo = getWidgetAnalyticsInfo("date_guest")
        val slotInfo = getWidgetAnalyticsInfo("microstay_widget")
        val info = if (slotInfo != null) {
            slotInfo as HotelDateGuestAnalyticsInfo?
        } else {
            dateGuestInfo as HotelDateGuestAnalyticsInfo?
        }
        if (info != null) {
            val intent = Intent()
            val params = SearchParams()
            params.setDates(SearchDate.getDefaultSearchDate(info.checkIn),
                    SearchDate.getDefaultSearchDate(info.checkOut))
            params.roomsConfig = info.roomsConfig
            val microStaySlot = info.microStaySlot
            if (microStaySlot != null) {
                params.checkInTime = microStaySlot.checkInTime
                params.checkOutTime = microStaySlot.checkOutTime
                params.setSlotName(microStaySlot.slotName)
            }
            intent.putExtra("search_params", params)
            val isCorporateViewSelected = UserSession.get().hasCorporateProfile()
                    && UserSession.get().isCorporateViewSelected()
            intent.putExtra("is_corporate_view_selected", isCorporateViewSelected)
            return intent
        }
        return null
    }

    override fun onPaymentPageReady() {
        eventsManager.post(26, Unit)
    }

    /**
     * Defaults to 1 guest when no rooms config is set.
     */
    private fun totalGuestsCount(): Int {
        return intentData.roomsConfig?.totalGuestsCount ?: 1
    }

    /**
     * Reuses the cached referral when it has values; otherwise fetches it in the background and
     * shows a loader until onReferralData answers.
     */
    private fun shareHotel() {
        analytics.trackShareClicked()
        analytics.trackShareOpened()
        val response = referralData
        if (response != null && response.hasValues()) {
            showReferral(response, intentData.hotel?.city)
            return
        }
        MainThread.get().executeInBackground(Runnable {
            interactor.fetchReferralData(intentData.hotelId, this)
        })
        navigator.showShareLoader()
    }

    /**
     * Only loadable widgets are paused; the lock is taken because this walks widgetConfigs from a
     * background thread.
     */
    private fun pauseWidgets() {
        synchronized(lock) {
            val configs = BooleanUtils.listOrNull(widgetConfigs)
            if (configs != null) {
                for (config in configs) {
                    if (!widgetUtil.isLoadable(config)) {
                        continue
                    }
                    (config.widgetPlugin as LoadableScopeListenerProperty).onPause()
                }
            }
        }
    }

    override fun showCardListFragment() {
        navigator.showCardList()
        view.hideProgress()
    }

    /**
     * Called from a background thread in start. Progress shows first, and when the bundled hotel
     * has images it is hidden in the same main-thread step that binds the image content through
     * pageVm.contentList. Skipped once the navigator is destroyed.
     */
    private fun showHotelImages() {
        MainThread.get().executeOnMain(Runnable {
            view.showProgress(null)
        })
        val currentHotel = intentData.hotel
        if (!navigator.isDestroyed() && currentHotel != null) {
            if (!currentHotel.images.isNullOrEmpty()) {
                val content = hotelUtil.getImageContent(currentHotel,
                        navigator.getString(R.string.loading_without_ellipsis))
                MainThread.get().executeOnMain(Runnable {
                    view.hideProgress()
                    pageVm.contentList = content
                    view.bindPageVm(pageVm)
                })
            }
        }
    }

    /**
     * Fresh zero-filled arrays sized to the current list, so each position starts with no reported
     * visibility or load state.
     */
    private fun initWidgetStates() {
        val configs = widgetConfigs
        if (configs != null) {
            visibilityStates = IntArray(configs.size)
            loadStates = IntArray(configs.size)
        }
    }

    /**
     * When the stored check-in date differs from its sanitized form, both stored dates are
     * sanitized; intentData receives the formatted dates only for non-micro stays.
     */
    private fun refreshStickyState() {
        if (areDatesOutdated()) {
            checkInDate = BookingUtils.sanitizeCheckInDate(checkInDate)
            checkOutDate = BookingUtils.sanitizeCheckOutDate(checkOutDate)
            if (!isMicroStay) {
                setCheckInOutDates(DateUtils.formatDate(checkInDate, "yyyy-MM-dd"),
                        DateUtils.formatDate(checkOutDate, "yyyy-MM-dd"))
            }
        }
    }

    /**
     * position is always set by parseBundle, -1 when the bundle lacks it, so the !! holds after a
     * successful parse.
     */
    private fun logPageLoad() {
        analytics.updateDateGuestInfo()
        analytics.trackPageLoaded()
        analytics.trackHotelDetails()
        analytics.trackPricing()
        analytics.sendPendingEvents()
        analytics.setSearchInfo(intentData.searchRequestId, intentData.searchSourceType,
                intentData.position!!)
    }

    /**
     * Counts displayable widgets up to the one with widgetId to get its adapter position. Example:
     * [A displayable, B hidden, C displayable with the id] moves -1 to 0 at A, stays 0 at B,
     * reaches 1 at C and returns 1. -1 means no match or an empty list; widgetConfigs must not be
     * null.
     */
    private fun getWidgetPosition(widgetId: Int): Int {
        synchronized(lock) {
            val configs = widgetConfigs!!
            if (CollectionUtils.isEmpty(configs)) {
                return -1
            }
            var index = -1
            for (widgetConfig in widgetConfigs!!) {
                if (widgetUtil.isDisplayable(widgetConfig)) {
                    index++
                }
                if (widgetConfig.id == widgetId) {
                    return index
                }
            }
            return -1
        }
    }

    /**
     * Outdated means that sanitizing the stored check-in date would change it.
     */
    private fun areDatesOutdated(): Boolean {
        val date = checkInDate
        return !date.equals(BookingUtils.sanitizeCheckInDate(date))
    }

    /**
     * Each subscription here is removed in stop, so page listeners are only live between start and
     * stop.
     */
    private fun registerEventListeners() {
        eventsManager.subscribe(1, priceUpdateListener)
        eventsManager.subscribe(18, loadingStateListener)
        eventsManager.subscribe(3, categoryConfigListener)
        eventsManager.subscribe(4, urlRefreshListener)
        eventsManager.subscribe(6, widgetIndexListener)
        eventsManager.subscribe(11, scrollListener)
        eventsManager.subscribe(5, refreshListener)
        eventsManager.subscribe(8, activityResultListener)
        eventsManager.subscribe(13, refreshCompleteListener)
        eventsManager.subscribe(14, staySelectionListener)
        eventsManager.subscribe(15, corporateModeListener)
        eventsManager.subscribe(16, dateChangeListener)
        eventsManager.subscribe(17, dealsRefreshListener)
        eventsManager.subscribe(19, reloadListener)
        eventsManager.subscribe(10, guestObjectListener)
        eventsManager.subscribe(22, loginRefreshListener)
        eventsManager.subscribe(25, ratePlanListener)
        eventsManager.subscribe(24, wizardToggleListener)
        eventsManager.subscribe(23, wizardStateListener)
        eventsManager.subscribe(26, startListener)
        eventsManager.subscribe(28, ctaListener)
        eventsManager.subscribe(29, couponListener)
        eventsManager.subscribe(30, promotionListener)
        eventsManager.subscribe(31, offersListener)
        eventsManager.subscribe(32, couponVmListener)
        eventsManager.subscribe(33, moreCouponsListener)
    }

    /**
     * Skips saving when more rooms were asked for than the bundled hotel lists as available, e.g.
     * 3 rooms against 2 entries. The store is written in the background and notified on the main
     * thread.
     */
    private fun saveLastViewedHotel() {
        val availableRooms = CollectionUtils.count(intentData.hotel?.available_rooms)
        if (BooleanUtils.orZero(intentData.roomsConfig?.roomCount) > availableRooms) {
            return
        }
        val currentHotel = hotel
        if (currentHotel != null) {
            val lastViewedHotel = LastViewedListingHotel(currentHotel.id, intentData.dealId)
            MainThread.get().newChain().apply {
                background(Runnable { LastViewedHotelsStore.save(lastViewedHotel) })
                main(Runnable { LastViewedHotelsStore.notifyUpdated() })
            }.execute()
        }
    }

    override fun getBottomSheetData(): HotelBottomSheetData? = bottomSheetData

    /**
     * Returns the first widget of the given type; its plugin must implement AnalyticsInfoProvider
     * or the cast throws. It takes no lock itself, so callers that need a stable list hold the
     * lock.
     */
    fun getWidgetAnalyticsInfo(widgetType: String): HotelWidgetAnalyticsInfo? {
        val configs = BooleanUtils.listOrNull(widgetConfigs)
        if (configs != null) {
            for (config in configs) {
                if (config.type == widgetType) {
                    return (config.widgetPlugin as AnalyticsInfoProvider).getAnalyticsInfo()
                }
            }
        }
        return null
    }

    override fun getEventManager(): HotelEventsManager = eventsManager

    override fun getHotelInfo(): Hotel? = hotel

    override fun getBottomSheetAnalyticsInfo(): BottomSheetAnalyticsInfo? = bottomSheetData?.bottomSheetAnalyticsInfo

    /**
     * Tracks the back press, then runs the first left header action, if there is one.
     */
    override fun onBackPressed() {

        MainThread.get().executeInBackground(Runnable {
            analytics.trackBackPressed()
        })

        val availableLeftActions = pageVm.leftActions
        if (!CollectionUtils.isValidIndex(availableLeftActions, 0)) {
            return
        }
        if (availableLeftActions != null) {
            val leftCta = availableLeftActions[0]
            if (leftCta != null) {
                handleCtaAction(leftCta)
            }
        }
    }

    /**
     * Sends the chosen payment option as a hotel update. For UPI options the app model is cleared
     * first, so it is not part of the serialized request.
     */
    override fun onPaymentConfigSelected(b: PaymentOptionItemConfig) {
        MainThread.get().newChain().apply {
            main(Runnable {
                view.showProgress(null)
            })
            background(Runnable {
                (b as? UpiRazorPayOptionItemConfig)?.data?.upiAppModel = null
                val paymentSelect = PaymentSelectRequest(PaymentDataRequestModel(b))
                val info = buildUpdateInfo(JsonUtils.toJsonTree(paymentSelect).asJsonObject)
                interactor.updateHotel(info, this@HotelPagePresenter, "hotel_update_api_call_tag")
            })
        }.execute()
    }

    /**
     * Pending analytics and the widget pause run off the main thread.
     */
    override fun pause() {
        isPaused = true
        MainThread.get().executeInBackground(Runnable {
            analytics.sendPendingEvents()
            pauseWidgets()
        })
    }

    override fun getHotelFromListingAnalyticsInfo(): HotelFromListingAnalyticsInfo? = fromListingAnalytics

    override fun resume() {
        isPaused = false
        navigator.resumeVerification()
    }

    /**
     * Closes the page when the parsed intent data is invalid, before any listener is registered.
     * Image loading and attaching the payment view run in the background; refreshIfStale then
     * fetches on the first start and on later starts after five minutes.
     */
    override fun start() {
        super.start()
        if (!intentData.isValid) {
            ErrorLogger.logException(IllegalArgumentException("Hotel Id Cannot be Zero"))
            navigator.closePage()
            return
        }

        view.initView()
        registerEventListeners()
        MainThread.get().executeInBackground(Runnable {
            showHotelImages()
            paymentPresenter?.attachView(this)
        })
        refreshIfStale()
        analytics.attachInfoProvider(this)
    }

    /**
     * Mirrors registerEventListeners one for one, so no page listener outlives a stop.
     */
    override fun stop() {
        super.stop()
        paymentPresenter?.stop()
        eventsManager.unsubscribe(1, priceUpdateListener)
        eventsManager.unsubscribe(18, loadingStateListener)
        eventsManager.unsubscribe(3, categoryConfigListener)
        eventsManager.unsubscribe(4, urlRefreshListener)
        eventsManager.unsubscribe(6, widgetIndexListener)
        eventsManager.unsubscribe(11, scrollListener)
        eventsManager.unsubscribe(5, refreshListener)
        eventsManager.unsubscribe(8, activityResultListener)
        eventsManager.unsubscribe(13, refreshCompleteListener)
        eventsManager.unsubscribe(14, staySelectionListener)
        eventsManager.unsubscribe(15, corporateModeListener)
        eventsManager.unsubscribe(16, dateChangeListener)
        eventsManager.unsubscribe(17, dealsRefreshListener)
        eventsManager.unsubscribe(19, reloadListener)
        eventsManager.unsubscribe(10, guestObjectListener)
        eventsManager.unsubscribe(22, loginRefreshListener)
        eventsManager.unsubscribe(25, ratePlanListener)
        eventsManager.unsubscribe(23, wizardStateListener)
        eventsManager.unsubscribe(24, wizardToggleListener)
        eventsManager.unsubscribe(26, startListener)
        eventsManager.unsubscribe(28, ctaListener)
        eventsManager.unsubscribe(29, couponListener)
        eventsManager.unsubscribe(30, promotionListener)
        eventsManager.unsubscribe(31, offersListener)
        eventsManager.unsubscribe(32, couponVmListener)
        eventsManager.unsubscribe(33, moreCouponsListener)
    }

    override fun getWizardState(): WizardState? = intentData.wizardState

    /**
     * Null only when requestJson, pricing state and body are all null; otherwise wraps them
     * together with the deeplink URL.
     */
    private fun buildUpdateInfo(body: JsonObject? = null): HotelUpdateInfo? {
        return if (requestJson == null && pricingStateMap == null && body == null) null
        else HotelUpdateInfo(requestJson,
                pricingStateMap, body, null,
                null, intentData.deeplinkUrl)
    }

    /**
     * Widgets with property 32 receive this presenter as their info provider.
     */
    private fun attachEnvironment(config: OyoWidgetConfig) {
        if (widgetUtil.hasProperty(config, 32)) {
            (config.widgetPlugin as EnvironmentInfoProvider).setInfoProvider(this)
        }
    }

    /**
     * Collects the info of each listed type under lock, skipping types that are not on the page.
     */
    override fun getWidgetAnalyticsInfo(widgetTypes: List<String>): List<HotelWidgetAnalyticsInfo> {
        return synchronized(lock) {
            val list = ArrayList<HotelWidgetAnalyticsInfo>()
            for (widgetType in widgetTypes) {
                val info = getWidgetAnalyticsInfo(widgetType)
                if (info != null) {
                    list.add(info)
                }
            }
            list
        }
    }

    override fun getHotelId(): Int = intentData.hotelId

    override fun getPaymentMode(): String? = paymentPresenter?.getPaymentMode()

    /**
     * Copies the shortlisted flag of the first save CTA to the hotel; null counts as false.
     */
    private fun updateShortlistState(list: List<CTA>?) {
        if (list != null) {
            val cta = list.firstOrNull { it.category == "save" } ?: return
            hotel?.isShortlisted(BooleanUtils.orFalse(cta.shortlisted))
        }
    }

    /**
     * Full footer load: the supported configs are stored, subscribed to the event bus, and the
     * visible ones sent to the view. It differs from updateFooterWidgets only in the view call
     * used.
     */
    private fun setFooterWidgets(list: List<OyoWidgetConfig>?) {
        if (list != null) {
            val filtered = hotelUtil.filterSupportedWidgets(list)
            BooleanUtils.listOrNull(filtered)?.let { removeConfigsFromEventManager(it) }
            stickyWidgetConfigs = filtered
            val configs = BooleanUtils.listOrNull(stickyWidgetConfigs)
            if (configs != null) {
                subscribeWidgets(configs)
                val visibleWidgets = hotelUtil.getVisibleWidgets(filtered)
                MainThread.get().executeOnMain(Runnable {
                    view.setFooterWidgets(visibleWidgets)
                })
            }
        }
    }

    private fun updateFooterWidgets(list: List<OyoWidgetConfig>?) {
        if (list != null) {
            val filtered = hotelUtil.filterSupportedWidgets(list)
            BooleanUtils.listOrNull(filtered)?.let { removeConfigsFromEventManager(it) }
            stickyWidgetConfigs = filtered
            val configs = BooleanUtils.listOrNull(stickyWidgetConfigs)
            if (configs != null) {
                subscribeWidgets(configs)
                val visibleWidgets = hotelUtil.getVisibleWidgets(filtered)
                MainThread.get().executeOnMain(Runnable {
                    view.updateFooterWidgets(visibleWidgets)
                })
            }
        }
    }

    /**
     * Called under lock. Clears pending price flags, refills guest details and date data in the
     * configs currently held, then diffs the supported incoming list into them, or replaces when
     * nothing is held. A null list re-applies the current configs, or shows a server error when
     * there are none.
     */
    private fun updateMainWidgets(list: List<OyoWidgetConfig>?) {
        priceUpdatePendingMap.clear()
        val currentConfigs = widgetConfigs
        if (currentConfigs != null) {
            fillGuestDetails(currentConfigs)
            updateDateGuestData(currentConfigs)
        }
        if (list != null) {
            val filtered = hotelUtil.filterSupportedWidgets(list)
            if (widgetConfigs != null) {
                val diff = hotelUtil.calculateDiff(widgetConfigs!!.toList(), filtered)
                applyDiffSafely(filtered, diff)
            } else {
                replaceWidgets(filtered)
            }
        } else {
            val configs = widgetConfigs
            if (configs != null) {
                replaceWidgets(configs)
            } else {
                MainThread.get().executeOnMain(Runnable {
                    navigator.showErrorMessage(ResourceUtils.getString(R.string.server_error_message))
                })
            }
        }
    }

    /**
     * Ignored when the update has no header widgets, so the previous header stays.
     */
    private fun updateHeader(headerWidgets: List<HotelHeaderWidgetConfig>?) {
        if (!headerWidgets.isNullOrEmpty()) {
            pageVm.title = hotel?.hotelName
            pageVm.tag = headerWidgets[0].data?.tag
            pageVm.rightActions = headerWidgets[0].data?.rightActions
            pageVm.leftActions = headerWidgets[0].data?.leftActions
            headerWidgetConfigs = headerWidgets
            updateShortlistState(pageVm.rightActions)
        }
    }

    /**
     * Full load under lock: guest details and date data are filled into the new list before it
     * replaces the old one; a null list shows the error view.
     */
    private fun setMainWidgets(list: List<OyoWidgetConfig>?) {
        if (list != null) {
            val filtered = hotelUtil.filterSupportedWidgets(list)
            fillGuestDetails(filtered)
            updateDateGuestData(filtered)
            replaceWidgets(filtered)
        } else {
            MainThread.get().executeOnMain(Runnable {
                view.showErrorView()
            })
        }
    }

    /**
     * Only type 203 widgets are touched, and only once guest details are known: phone, email and
     * name fields get the guest values, the name field also the country code, and other field
     * types are left as they are.
     */
    private fun fillGuestDetails(list: List<OyoWidgetConfig>) {
        for (config in list) {
            if (config.typeInt == 203 && guestObject != null) {
                val data = (config as GuestDetailWidgetConfig).data ?: continue
                val textFields = data.textFields ?: continue
                for (field in textFields) {
                    if (field == null) {
                        continue
                    }
                    when (field.type) {
                        "phone" -> field.text = guestObject?.phone
                        "email" -> field.text = guestObject?.email
                        "name" -> {
                            field.text = guestObject?.name
                            field.textFieldData?.countryCode = guestObject?.countryCode
                        }
                    }
                }
            }
        }
    }

    /**
     * Destroys each loadable plugin in the list; an empty or null list only logs.
     */
    private fun removeConfigsFromEventManager(list: List<OyoWidgetConfig>) {
        val configs = BooleanUtils.listOrNull(list)
        if (configs != null) {
            ErrorLogger.debug(TAG, "removeConfigsFromEventManager: " + configs.size + " to remove.")
            for (config in configs) {
                destroyWidget(config)
            }
        } else {
            ErrorLogger.debug(TAG, "removeConfigsFromEventManager: Called with empty list$list")
        }
    }

    /**
     * Destroys the old plugins before taking the new list, then subscribes, attaches environments
     * and resets the flag arrays before the view gets the list. The cast does not copy, so later
     * removes and position writes act on the list passed in.
     */
    private fun replaceWidgets(list: List<OyoWidgetConfig>) {
        BooleanUtils.listOrNull(widgetConfigs)?.let { removeConfigsFromEventManager(it) }
        widgetConfigs = list as MutableList<OyoWidgetConfig>
        val configs = BooleanUtils.listOrNull(widgetConfigs)
        if (configs != null) {
            subscribeWidgets(configs)
            attachEnvironments(configs)
            initWidgetStates()
            val visibleWidgets = hotelUtil.getVisibleWidgets(configs)
            MainThread.get().executeOnMain(Runnable {
                view.updateWidgets(visibleWidgets)
            })
            headerWidgetConfigs?.getOrNull(0)?.let { config ->
                analytics.trackWidgetViewed(config.id, "", "hotel_header")
            }
        }
    }

    /**
     * Resets hasDateGuestWidget, then writes dates from type 170 and 181 widgets into intentData;
     * with several such widgets the last one wins. For 181, each selected stay updates isMicroStay
     * and slots, and the last selected one is kept for the sticky bar.
     */
    private fun updateDateGuestData(list: List<OyoWidgetConfig>) {
        hasDateGuestWidget = false
        var data: DatesGuestsData? = null
        var selectedStay: StayTypeDetails? = null
        for (config in list) {
            if (config.typeInt == 170) {
                data = (config as DatesGuestsConfig).data
                setCheckInOutDates(data?.checkinTime, data?.checkoutTime)
            }
            if (config.typeInt == 181) {
                val slotData = (config as DateGuestsSlotConfig).data
                data = slotData?.datesGuestsData
                setCheckInOutDates(data?.checkinTime, data?.checkoutTime)
                val stayDetailList = slotData?.stayTypeData?.stayDetailList
                if (stayDetailList != null) {
                    for (details in stayDetailList) {
                        if (BooleanUtils.orFalse(details?.selected)) {
                            updateStayType(details)
                            selectedStay = details
                        }
                    }
                }
                hasDateGuestWidget = true
            }
        }
        pageVm.dateGuestViewDataConfig = HotelStickyDateGuestViewData(hasDateGuestWidget, data, selectedStay)
    }

    private fun subscribeWidgets(list: List<OyoWidgetConfig>) {
        for (config in list) {
            subscribeWidget(config)
        }
    }

    private fun attachEnvironments(list: List<OyoWidgetConfig>) {
        for (config in list) {
            attachEnvironment(config)
        }
    }

    // Keeps the current room category widget (type 174) when the update returns it at the same position
    private fun retainRoomCategoryWidget(model: HotelUpdateDetailDataModel) {
        try {
            if (model.widgetList == null) {
                return
            }
            val widgetList = model.widgetList
            var newIndex = -1
            var newConfig: OyoWidgetConfig? = null
            if (widgetList != null) {
                for (i in widgetList.indices) {
                    if (widgetList[i].typeInt == 174) {
                        newConfig = widgetList[i]
                        newIndex = i
                        break
                    }
                }
            }
            if (newConfig == null) {
                return
            }
            // The old config absorbs the new data through hotelUtil and replaces the new config in
            // the response, so the diff sees the widget already shown and keeps its plugin.
            // Exceptions are swallowed and the update carries on.
            val oldConfig = widgetConfigs?.firstOrNull { it.typeInt == 174 } ?: return
            hotelUtil.mergeRoomCategoryWidget(oldConfig, newConfig)
            var index = -1
            val list = BooleanUtils.listOrNull(model.widgetList)
            if (list != null) {
                for (i in list.indices) {
                    if (list[i].typeInt == 174) {
                        index = i
                        break
                    }
                }
            }
            if (index >= 0 && newIndex >= 0 && index == newIndex) {
                (model.widgetList as MutableList<OyoWidgetConfig>)[index] = oldConfig
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Order matters: coupon removal is checked against the current pricing widget before the list
     * changes; server state and hotel are replaced only by non-null values; main widgets change
     * under lock; booking data is rebuilt from the new state at the end.
     */
    private fun applyUpdate(model: HotelUpdateDetailDataModel) {
        trackCouponRemoval(model)
        model.requestJson?.let { requestJson = it }
        model.pricingState?.let { pricingStateMap = it }
        model.hotel?.let { hotel = it }
        updateHeader(model.headerWidgets)
        model.pricingState?.let { pricingStateMap = it }
        synchronized(lock) {
            updateMainWidgets(model.widgetList)
        }
        updateFooterWidgets(model.footerWidgets)
        bottomSheetData = model.bottomSheetData
        handlePaymentModeData(model.payModeData)
        eventsManager.post(7, createBookingAssociatedData())
        analytics.trackWidgetsUpdated()
    }

    /**
     * Writes only intentData, whose dates go into requests; the checkInDate and checkOutDate
     * fields are left alone.
     */
    private fun setCheckInOutDates(checkInDate: String?, checkOutDate: String?) {
        this.intentData.checkInDate = checkInDate
        this.intentData.checkOutDate = checkOutDate
    }

    /**
     * Both codes must be set; the navigator is called on the main thread.
     */
    private fun deliverActivityResult(model: HotelActivityResultModel) {
        if (model.requestCode != null && model.resultCode != null) {
            MainThread.get().executeOnMain(Runnable {
                navigator.onActivityResult(model.resultCode!!, model.requestCode!!, model.data)
            })
        }
    }

    /**
     * Negative positions and an empty list are ignored. Example: first 2 and last 5 with 20
     * widgets load positions 2 to 9; with 8 widgets the end is clamped to the last index, 7.
     */
    fun onVisibleRangeChanged(first: Int, last: Int) {
        if (first >= 0 && last >= 0) {
            synchronized(lock) {
                val configs = widgetConfigs ?: return
                if (configs.isEmpty()) {
                    return
                }
                updateVisibleScope(first, last)
                val lastIndex = widgetConfigs!!.size - 1
                // Widgets a few positions below the visible range are loaded ahead
                val loadEnd = last + 4
                updateLoadScope(first, if (loadEnd >= lastIndex) lastIndex else loadEnd)
            }
        }
    }

    override fun onShortlistChanged(hotelId: Int, status: Int) {
        eventsManager.post(2, HotelShortlistInfo(hotelId, status))
    }

    /**
     * Tells each loadable widget inside start..end to load, with the position resolver attached
     * first; widgets outside the range are not called.
     */
    private fun updateLoadScope(start: Int, end: Int) {
        if (start >= 0 && end >= 0) {
            val size = widgetConfigs!!.size
            for (i in 0 until size) {
                val config = widgetConfigs!![i]
                if (widgetUtil.isLoadable(config)) {
                    val plugin = config.widgetPlugin as LoadableScopeListenerProperty
                    val inScope = !(start > i || end < i)
                    if (inScope) {
                        if (loadStates!![i] != 2) {
                            plugin.setViewIndexProvider(widgetIndexResolver)
                            plugin.setLoadable(inScope, widgetVisibilityListener)
                            loadStates!![i] = if (inScope) 1 else 2
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the page and leaves intentData at its default when the bundle lacks intent_data.
     * Notification launches take hotel id and coupon from the Notification parcelable and close
     * the page if parsing fails; other launches read named extras. A zero hotel id falls back to
     * the bundled hotel's id.
     */
    private fun parseBundle(bundle: Bundle?) {
        val bundleFromIntent: Bundle = bundle?.getParcelable("intent_data") ?: run {
            navigator.closePage()
            return
        }

        val search: SearchParams?
        val data = HotelIntentData()

        // bundle is non-null here, since intent_data was read from it.
        if (NotificationUtils.isNotificationAction(bundle!!.getString("intent_action"))) {
            val notification = bundleFromIntent.getParcelable<Notification>(Notification.TAG)
            search = notification?.searchParams

            try {
                data.hotelId = StringUtils.parseInt(notification?.id)
                data.couponCode = notification?.couponCode

                if (notification != null) {
                    navigator.handleNotification(notification)
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
                navigator.closePage()
                return
            }
        } else {
            data.hotelId = bundleFromIntent.getInt("hotel_id", 0)
            data.hotel = bundleFromIntent.getParcelable("hotel")
            search = bundleFromIntent.getParcelable("search_params")
            data.couponCode = bundleFromIntent.getString("coupon_code")
        }
        data.notModifiableBooking = bundleFromIntent.getBoolean("not_booking_modifiable")

        if (data.hotel == null && data.hotelId == 0) {
            navigator.closePage()
            return
        }
        if (data.hotelId == 0) {
            data.hotelId = BooleanUtils.orZero(data.hotel?.id)
        }

        // The shared RoomsConfig is set from the search params, bounded by the page's room limit,
        // and then stored in intentData.
        val config = RoomsConfig.get()

        if (search != null) {
            val maxAllowedRoomOnPage = bundleFromIntent.getInt("max_allowed_rooms", 0)
            config.set(RoomsConfig.sanitize(search.roomsConfig,
                    MathUtils.bound(maxAllowedRoomOnPage, LazyInitData.get().maxRoomCount)))
        }

        // Built for every launch but only stored as a slot when isMicroStay is true.
        val microStaySlot = MicroStaySlot(search?.checkInTime, search?.checkOutTime)

        isMicroStay = BooleanUtils.orFalse(search?.isMicroStay)
        if (isMicroStay) data.slots = listOf(microStaySlot)

        applySearchParams(search, data)

        data.roomsConfig = config
        // Only positive category ids count as a selection.
        val categoryId = bundleFromIntent.getInt("selected_category_id", -1)
        data.selectedCategoryId = if (categoryId > 0) categoryId else null
        data.searchRequestId = bundleFromIntent.getString("search_request_id")
        data.searchSourceType = bundleFromIntent.getString("search_type")
        data.position = bundleFromIntent.getInt("position", -1)
        // deal_id wins over the deal parcel, and the bundled hotel's deals info wins over both;
        // e.g. deal_id 12 with deals info 30 gives 30.
        val dealId = bundleFromIntent.getInt("deal_id", -1)
        data.dealId = if (dealId != -1) {
            dealId
        } else {
            bundleFromIntent.getParcelable<HomePageItem>("deal")?.id
        }
        data.hotel?.dealsInfo?.let {
            data.dealId = it.dealId
        }

        data.deeplinkUrl = bundleFromIntent.getString("deep_link_url")

        // Assigned before parseAnalyticsInfo, which reads searchRequestId from intentData.
        intentData = data
        parseAnalyticsInfo(bundleFromIntent)
    }

    /**
     * Reports a visibility change only when it differs from the last one reported. Example: at
     * position 3 with range 2..5 and flag 0, setVisible(true) runs and the flag becomes 1; the
     * same range again skips it; range 6..9 then calls setVisible(false) and stores 2.
     */
    private fun updateVisibleScope(start: Int, end: Int) {
        if (start >= 0 && end >= 0) {
            val size = widgetConfigs!!.size
            for (i in 0 until size) {
                val config = widgetConfigs!![i]
                if (widgetUtil.isLoadable(config)) {
                    val plugin = config.widgetPlugin as LoadableScopeListenerProperty
                    val inScope = !(start > i || end < i)
                    if (inScope && visibilityStates!![i] == 1) {
                        continue
                    }
                    if (!inScope && visibilityStates!![i] == 2) {
                        continue
                    }
                    plugin.setViewIndexProvider(widgetIndexResolver)
                    plugin.setVisible(inScope, widgetVisibilityListener)
                    visibilityStates!![i] = if (inScope) 1 else 2
                }
            }
        }
    }

    /**
     * Fills the date fields and intentData from the search params. For a micro stay starting
     * today, a launch before the same-day cutoff hour takes BookingUtils' micro-stay check-in
     * date; otherwise both dates are sanitized. For micro stays intentData's dates both come from
     * the formatted check-in time.
     */
    private fun applySearchParams(params: SearchParams?, data: HotelIntentData) {
        if (isMicroStay) {
            val checkinDate = DateUtils.formatDate(params?.checkInTime, "yyyy-MM-dd")
            val currentCal = Calendar.getInstance()

            if (DateUtils.today() == params?.checkInDate?.date) {
                if (currentCal.get(Calendar.HOUR_OF_DAY) < LazyInitData.get().sameDayCutoffHour) {
                    checkInDate = BookingUtils.getMicroStayCheckInDate()
                    checkOutDate = BookingUtils.sanitizeCheckOutDate(params?.checkOutDateString)
                } else {
                    checkInDate = BookingUtils.sanitizeCheckInDate(params?.checkInDateString)
                    checkOutDate = BookingUtils.sanitizeCheckOutDate(params?.checkOutDateString)
                }
            } else {
                checkInDate = BookingUtils.sanitizeCheckInDate(params?.checkInDateString)
                checkOutDate = BookingUtils.sanitizeCheckOutDate(params?.checkOutDateString)
            }
            data.checkInDate = DateUtils.formatDate(checkinDate, "yyyy-MM-dd")
            data.checkOutDate = DateUtils.formatDate(checkinDate, "yyyy-MM-dd")
        } else {
            checkInDate = BookingUtils.sanitizeCheckInDate(params?.checkInDateString)
            checkOutDate = BookingUtils.sanitizeCheckOutDate(params?.checkOutDateString)
            data.checkInDate = DateUtils.formatDate(
                    checkInDate,
                    "yyyy-MM-dd")
            data.checkOutDate = DateUtils.formatDate(
                    checkOutDate,
                    "yyyy-MM-dd")
        }
    }

    /**
     * Only loadable plugins are destroyed; others are just logged.
     */
    private fun destroyWidget(config: OyoWidgetConfig) {
        if (widgetUtil.isLoadable(config)) {
            (config.widgetPlugin as LoadableScopeListenerProperty).onDestroy()
            ErrorLogger.info(TAG, "Destroyed WidgetConfig: " + widgetUtil.describe(config))
        } else {
            ErrorLogger.info(TAG, "No need to destroy WidgetConfig: " + widgetUtil.describe(config))
        }
    }

    /**
     * Widgets with property 8 receive the shared event bus, so they can post the events the page
     * listens to.
     */
    private fun subscribeWidget(config: OyoWidgetConfig) {
        if (widgetUtil.hasProperty(config, 8)) {
            (config.widgetPlugin as EventListenerProperty).setEventManager(eventsManager)
        }
    }

    /**
     * An index outside the right actions is ignored.
     */
    override fun onRightActionClicked(actionIndex: Int) {
        val availableRightActions = pageVm.rightActions
        if (!CollectionUtils.isValidIndex(availableRightActions, actionIndex)) {
            return
        }
        val cta = availableRightActions!![actionIndex]
        handleCtaAction(cta)
    }

    /**
     * Reads optional search text, filter flags, locality and GA dimensions from the bundle;
     * locality defaults to "No Location selected" and the filter flags to false. The GA parcel
     * goes through a temporary Intent because GaDimensionParcel reads from an Intent.
     */
    private fun parseAnalyticsInfo(bundle: Bundle) {
        var isPahSelected: Boolean? = false
        val searchText = if (bundle.containsKey("search_params")) {
            (bundle.getParcelable<Parcelable>("search_params") as? SearchParams)?.searchText
        } else {
            null
        }
        var locality = "No Location selected"
        var isPriceFilterAdded: Boolean? = false
        if (bundle.containsKey("filter_object")) {
            val filters = bundle.getParcelable<Parcelable>("filter_object") as? Filters
            if (filters != null) {
                isPahSelected = filters.isPAHSelected()
                isPriceFilterAdded = filters.isPriceFilterAdded()
                val selectedLocalityData = filters.selectedLocalityData
                if (selectedLocalityData != null) {
                    locality = selectedLocalityData.name
                }
            }
        }
        val gaDimensions = if (bundle.containsKey("ga_dimension")) {
            val intent = Intent()
            intent.putExtra("ga_dimension", bundle.getParcelable<Parcelable>("ga_dimension"))
            GaDimensionParcel.fromIntent(intent)
        } else {
            null
        }
        val bookingSource = bundle.getString("booking_source")
        fromListingAnalytics = HotelFromListingAnalyticsInfo(isPahSelected, isPriceFilterAdded, locality,
                searchText, gaDimensions, intentData.searchRequestId, bookingSource)
    }

    /**
     * Each full fetch stamps lastRefreshTime and cancels the previous refresh by its tag before
     * issuing the new one.
     */
    fun fetchHotelInfo(body: HotelRequestBody?, apiUrl: String) {
        lastRefreshTime = System.currentTimeMillis()
        interactor.cancelRequestWithTag("hotel_refresh_api_call_tag")
        interactor.fetchHotelDetails(body, this, "hotel_refresh_api_call_tag", apiUrl)
    }

    /**
     * Every detail request carries the current dates, rooms, guest count, requested coupon, slots
     * and deal id, with food services and slot info always on. slotSelected is set only with
     * slots, taxInfo only when enabled, and deal times plus mystery_info only when the bundled
     * hotel has deal metadata.
     */
    private fun buildRequestBody(info: HotelUpdateInfo?): HotelRequestBody {
        val body = HotelRequestBody()
        val requestedFields = ArrayList<String>()
        requestedFields.add(continueToBookTag)
        body.checkin = intentData.checkInDate
        body.checkout = intentData.checkOutDate
        body.hotelUpdateInfo = info
        body.services = listOf("online_food_order", "meals")
        body.selectedCategoryId = intentData.selectedCategoryId
        body.roomsConfig = intentData.roomsConfig?.inApiFormat
        body.guestConfigList = intentData.roomsConfig?.bookingGuestsConfig
        body.totalGuestCount = totalGuestsCount()
        body.requestedCoupon = intentData.couponCode
        body.modifiableBooking = !intentData.notModifiableBooking
        body.slots = intentData.slots
        body.dealId = intentData.dealId
        if (intentData.slots != null)
            body.slotSelected = true
        if (AppConfig.get().isTaxInfoEnabled())
            body.taxInfo = true

        body.payLaterEnable = AppConfig.get().isPayLaterEnabled()
        body.slotInfo = true
        intentData.hotel?.dealsInfo?.metadata?.let { dealMetaData ->
            requestedFields.add(mysteryInfoTag)
            body.dealStartTime = dealMetaData.startTime
            body.dealEndTime = dealMetaData.endTime
        }
        body.requestedFields = requestedFields
        body.deeplinkUrl = intentData.deeplinkUrl
        return body
    }

    /**
     * After a failed update the current widget list is applied again under lock, and a sticky
     * message in the first footer position shows the error message.
     */
    override fun onServerError(error: ServerErrorModel, screenId: Int) {
        MainThread.get().executeInBackground(Runnable {

            synchronized(lock) {
                updateMainWidgets(widgetConfigs)
            }

            val footerWidgets = stickyWidgetConfigs
            if (footerWidgets != null) {
                val firstItem = footerWidgets.firstOrNull()
                if (firstItem is StickyMessageConfig) {
                    firstItem.data = StickyMessageData(listOf(StickyMessageItem(error.message)))
                }
            }
            updateFooterWidgets(stickyWidgetConfigs)
        })
    }

    // Keeps the current date-guest slot widget (type 181) when the update returns it at the same position
    private fun retainDateGuestSlotWidget(model: HotelUpdateDetailDataModel) {
        try {
            if (model.widgetList == null) {
                return
            }
            val widgetList = model.widgetList
            var newIndex = -1
            var newConfig: OyoWidgetConfig? = null
            if (widgetList != null) {
                for (i in widgetList.indices) {
                    if (widgetList[i].typeInt == 181) {
                        newConfig = widgetList[i]
                        newIndex = i
                        break
                    }
                }
            }
            if (newConfig == null) {
                return
            }
            // The old slot widget absorbs the new data through hotelUtil and replaces the new
            // config in the response, so the diff keeps the plugin already shown; exceptions are
            // logged and the update carries on.
            val oldConfig = widgetConfigs?.firstOrNull { it.typeInt == 181 } ?: return
            hotelUtil.mergeDateGuestSlotWidget(oldConfig, newConfig)
            var index = -1
            val list = BooleanUtils.listOrNull(model.widgetList)
            if (list != null) {
                for (i in list.indices) {
                    if (list[i].typeInt == 181) {
                        index = i
                        break
                    }
                }
            }
            if (index >= 0 && newIndex >= 0 && index == newIndex) {
                (model.widgetList as MutableList<OyoWidgetConfig>)[index] = oldConfig
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
    }

    /**
     * Only for shortlist responses: the navigator gets 1 or 3 from the save CTA's flag, for the
     * server hotel's id, which must be loaded by then.
     */
    private fun handleShortlistResponse(model: HotelUpdateDetailDataModel, tag: String) {
        if (tag == "hotel_shortlist_api_call_tag") {
            if (!CollectionUtils.isValidIndex(model.headerWidgets, 0)) {
                return
            }
            val rightActions = model.headerWidgets!![0].data?.rightActions
            if (rightActions != null) {
                for (cta in rightActions) {
                    if (cta.category == "save") {
                        navigator.updateShortlistState(hotel?.id!!,
                                if (BooleanUtils.orFalse(cta.shortlisted)) 1 else 3)
                    }
                }
            }
        }
    }

    /**
     * Full load: like applyUpdate, but widgets and footer are replaced instead of diffed. Booking
     * data is built while pendingRefresh is still true, so it includes the booking CTA; event 12
     * and the reset follow 200 ms later on the main thread.
     */
    private fun applyHotelDetails(model: HotelDetailDataModel) {
        model.requestJson?.let { requestJson = it }
        model.pricingState?.let { pricingStateMap = it }
        model.hotelInfo?.let { hotel = it }
        updateHeaderWithAnchors(model)
        synchronized(lock) {
            setMainWidgets(model.widgetList)
        }
        setFooterWidgets(model.footerWidgets)
        bottomSheetData = model.bottomSheetData
        eventsManager.post(7, createBookingAssociatedData())
        if (pendingRefresh) {
            MainThread.get().executeOnMainDelayed(Runnable {
                eventsManager.post(12, pendingRefresh)
                pendingRefresh = false
            }, 200L)
        }
        handlePaymentModeData(model.payModeData)
        analytics.trackWidgetsUpdated()
    }

    /**
     * Screen 1001 shows an error with a retry that refetches in the background and dismisses the
     * error; 1006 only hides the loader; other screens are ignored.
     */
    override fun onError(error: ServerErrorModel, screenId: Int) {
        if (screenId != 1001) {
            if (screenId == 1006) {
                MainThread.get().executeOnMain(Runnable {
                    view.hideProgress()
                })
            }
        } else {
            loadTimer.stop()
            val errorText: String = error.message ?: ResourceUtils.getString(R.string.message_error_occurred)
            MainThread.get().executeOnMain(Runnable {
                navigator.showErrorWithRetry(errorText,
                        object : RetryListener {
                            override fun onRetry() {
                                MainThread.get().executeInBackground(Runnable {
                                    val body = buildRequestBody(buildUpdateInfo())
                                    fetchHotelInfo(body, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
                                })
                                MainThread.get().executeOnMain(Runnable {
                                    navigator.dismissError()
                                })
                            }
                        })
            })
        }
    }

    /**
     * Ignored once stopped. Without referral values the plain hotel share opens; onShareDataReady
     * runs in both cases.
     */
    override fun onReferralData(response: ReferralDataResponse?) {
        if (isStopped()) {
            return
        }
        if (response != null && response.hasValues()) {
            this.referralData = response
            showReferral(response, intentData.hotel?.city)
        } else {
            MainThread.get().executeOnMain(Runnable { navigator.shareHotel(intentData.hotel) })
        }
        MainThread.get().executeOnMain(Runnable { navigator.onShareDataReady() })
    }

    /**
     * The server title is a format string filled with the city, e.g. "Stay in %s" with Pune gives
     * "Stay in Pune"; the share text is the title followed by the message. A referral GIF is
     * preferred over the image.
     */
    private fun showReferral(response: ReferralDataResponse, city: String?) {
        val titleText = response.title ?: ""
        val messageText = response.message ?: ""
        val cityName = if (StringUtils.isEmpty(city)) {
            ""
        } else {
            city
        }
        val title = String.format(titleText, cityName)
        val message = "$title $messageText"
        val iconUrl = if (StringUtils.isEmpty(response.referralGif)) {
            response.referralImage
        } else {
            response.referralGif
        }
        MainThread.get().executeOnMain(Runnable { navigator.showReferralShare(title, messageText, message, iconUrl) })
    }

    /**
     * Descriptions are taken before applying, so a failure can be logged with both lists and the
     * diff; the page then falls back to a full replace with the new list.
     */
    private fun applyDiffSafely(list: List<OyoWidgetConfig>, diff: ListDiff<OyoWidgetConfig>) {
        val newList = widgetUtil.describeList(list)
        val oldList = widgetUtil.describeList(widgetConfigs)
        val diffText = widgetUtil.describeDiff(diff)
        try {
            applyDiff(diff)
        } catch (e: Exception) {
            val message = "New List: $newList, Old List: $oldList, Diff$diffText"
            CrashReporter.logException(ListDiffException(message, e))
            replaceWidgets(list)
        }
    }

    /**
     * Loader and timer stop even when the response has no data. Applying, logging and saving then
     * run in the background, with hotels flagged for recents added first.
     */
    override fun onHotelDetailLoaded(detail: HotelDetailData) {
        view.hideProgress()
        loadTimer.stop()
        if (detail.data == null) {
            return
        }
        MainThread.get().executeInBackground(Runnable {
            if (detail.isAddToRecentSearch && detail.data.hotelInfo != null) {
                val hotelInfo = detail.data.hotelInfo
                RecentSearchUtils.add(SearchLocation(hotelInfo.hotelName, hotelInfo.id, 1001))
            }
            applyHotelDetails(detail.data)
            logPageLoad()
            saveLastViewedHotel()
        })
    }

    /**
     * Widgets to keep are swapped into the response before it is applied, so the diff matches
     * them; the loader hides on the main thread after the background step. Pricing is tracked at
     * once, before the update has been applied.
     */
    override fun onHotelUpdated(model: HotelUpdateDetailDataModel, tag: String) {
        MainThread.get().newChain().apply {
            background(Runnable {
                retainRoomCategoryWidget(model)
                retainDateGuestSlotWidget(model)
                applyUpdate(model)
                handleShortlistResponse(model, tag)
                saveLastViewedHotel()
            })
            main(Runnable {
                view.hideProgress()
            })
        }.execute()
        analytics.trackPricing()
    }

    /**
     * When the data asks for modes through an api CTA, the loader starts and onPreferredMode gets
     * the result. The current data goes to the payment presenter at once; without data or
     * presenter, onPaymentOptionSelected(null) runs, which posts and tracks nothing.
     */
    private fun handlePaymentModeData(data: PaymentModeData?) {
        if (data != null) {
            val request = data.getDataCta?.ctaData?.request
            if (request != null && data.getDataCta?.type == "api") {
                MainThread.get().newChain().apply {
                    main(Runnable {
                        eventsManager.post(18, true)
                    })
                    background(Runnable {
                        interactor.fetchPaymentModes(request, data, this@HotelPagePresenter)
                    })
                }.execute()
            }
        }
        if (data != null) {
            val presenter = paymentPresenter
            if (presenter != null) {
                presenter.applyPaymentModeData(data)
                return
            }
        }
        onPaymentOptionSelected(null)
    }

    /**
     * Reads the previous coupon from the current pricing widget before the update replaces it,
     * then looks in the background for a coupon item in the new pricing widget; a coupon that was
     * set and is now missing is reported as removed.
     */
    private fun trackCouponRemoval(model: HotelUpdateDetailDataModel) {
        val info = try {
            synchronized(lock) {
                getWidgetAnalyticsInfo("hotel_pricing")
            } as? HotelPricingAnalyticsInfo
        } catch (e: Exception) {
            null
        }
        val previousCoupon = info?.couponCode
        MainThread.get().executeInBackground(Runnable {
            var currentCoupon: String? = null
            var couponSubtitle: String? = null
            val widgetList = model.widgetList
            if (widgetList != null) {
                for (config in widgetList) {
                    if (config.type != "hotel_pricing") {
                        continue
                    }
                    val priceSavingList = (config as HotelPricingWidgetConfig).priceData?.priceSavingList
                            ?: continue
                    for (item in priceSavingList) {
                        if (item == null || item.type != "coupon") {
                            continue
                        }
                        currentCoupon = item.couponCode
                        couponSubtitle = item.subTitle
                        break
                    }
                }
            }
            if (!StringUtils.isEmpty(previousCoupon) && StringUtils.isEmpty(currentCoupon)) {
                analytics.trackCouponRemoved(couponSubtitle)
            }
        })
    }

    /**
     * Header and anchors are replaced only when both are present; the view header is set and the
     * loader hidden in any case.
     */
    private fun updateHeaderWithAnchors(model: HotelDetailDataModel) {
        if (!model.headerWidgets.isNullOrEmpty() && !model.headerAnchorWidgets.isNullOrEmpty()) {
            pageVm.title = hotel?.hotelName
            pageVm.tag = model.headerWidgets!![0].data?.tag
            pageVm.rightActions = model.headerWidgets!![0].data?.rightActions
            pageVm.leftActions = model.headerWidgets!![0].data?.leftActions
            pageVm.anchorList = model.headerAnchorWidgets!![0].data?.anchorList
            headerWidgetConfigs = model.headerWidgets
            headerAnchorWidgets = model.headerAnchorWidgets
            updateShortlistState(pageVm.rightActions)
        }
        MainThread.get().executeOnMain(Runnable {
            view.setHeader(pageVm.tag, pageVm.rightActions)
            view.hideProgress()
        })
    }

    /**
     * deeplink opens the URL; api needs requestJson, sends the CTA body with page state and routes
     * save CTAs to the shortlist flow; inline only acts on share. Other types do nothing.
     */
    private fun handleCtaAction(cta: CTA) {
        when (cta.type) {
            "deeplink" -> {
                navigator.openDeeplink(cta.ctaData?.actionUrl ?: "")
            }

            "api" -> {
                MainThread.get().executeInBackground(Runnable {
                    if (requestJson != null) {
                        val body = cta.ctaData?.request?.body?.body!!
                        val info = buildUpdateInfo(body)
                        if (cta.category == "save") {
                            shortlistHotel(cta, info)
                        } else {
                            interactor.performCtaRequest(cta.ctaData!!.request, info, this,
                                    "hotel_update_api_call_tag")
                        }
                    }
                })
            }

            "inline" -> handleShareCta(cta)
        }
    }

    /**
     * Null details leave stay type and slots unchanged.
     */
    private fun updateStayType(details: StayTypeDetails?) {
        if (details != null) {
            isMicroStay = BooleanUtils.orFalse(details.type?.let { it == "powerbreak" })
            if (!isMicroStay) {
                intentData.slots = null
            } else {
                intentData.slots = listOf(MicroStaySlot(details.checkInTime, details.checkOutTime))
            }
        }
    }

    /**
     * Takes the requested dates and rooms; for a micro stay the stored check-out is sanitized,
     * while intentData gets the requested dates as they are.
     */
    private fun refreshWithRequest(request: HotelDetailRefreshRequest) {
        checkInDate = request.checkInDate?.date
        checkOutDate = request.checkOutDate?.date
        if (isMicroStay) {
            checkOutDate = BookingUtils.sanitizeCheckOutDate(request.checkOutDate?.date)
        }
        setCheckInOutDates(request.checkInDate?.date, request.checkOutDate?.date)
        intentData.roomsConfig = request.roomConfig
        pendingWidgetType = 170
        val body = buildRequestBody(buildUpdateInfo())
        fetchHotelInfo(body, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
    }

    /**
     * Applies changed items, then sends the whole visible list to the view; widgetConfigs must not
     * be null.
     */
    private fun applyDiff(diff: ListDiff<OyoWidgetConfig>) {
        updateChangedWidgets(widgetConfigs!!, diff)
        val visibleWidgets = hotelUtil.getVisibleWidgets(widgetConfigs!!)
        MainThread.get().executeOnMain(Runnable {
            view.updateWidgets(visibleWidgets)
        })
    }

    override fun setPaymentActive(c2: Boolean) {
        paymentEnabled = c2
    }

    private fun updateChangedWidgets(list: MutableList<OyoWidgetConfig>, diff: ListDiff<OyoWidgetConfig>) {
        for (diffItem in diff.items) {
            // Only changed items are applied here
            if (diffItem.type != 3) {
                continue
            }
            updateChangedWidget(list, diffItem)
        }
    }

    /**
     * Same id, same type and property 16: the existing plugin takes the new config and keeps its
     * state. Otherwise the new config takes the position and gets the event bus, and the old
     * plugin is destroyed.
     */
    private fun updateChangedWidget(list: MutableList<OyoWidgetConfig>, diffItem: DiffItem<OyoWidgetConfig>) {
        val newConfig = diffItem.newItem
        val oldConfig = list[diffItem.position]
        if (newConfig.id == oldConfig.id && newConfig.typeInt == oldConfig.typeInt
                && widgetUtil.hasProperty(oldConfig, 16)) {
            (oldConfig.widgetPlugin as WidgetConfigUpdaterProperty).updateConfig(newConfig)
        } else {
            list[diffItem.position] = newConfig
            subscribeWidget(newConfig)
            destroyWidget(oldConfig)
        }
    }

    /**
     * Posts the option on event 27 and tracks its mode; null does neither.
     */
    override fun onPaymentOptionSelected(b: PaymentOptionItemConfig?) {
        MainThread.get().newChain().apply {
            main(Runnable {
                if (b != null) {
                    eventsManager.post(27, b)
                }
            })

            background(Runnable {
                if (b != null) {
                    analytics.trackPaymentModeSelected(b.getPaymentMode())
                }
            })
        }.execute()
    }

    /**
     * Keeps a new requestJson only when stringOrNull returns one, ends the loader started in
     * handlePaymentModeData, and passes the new modes and lazy data CTA to the payment presenter.
     */
    override fun onPreferredMode(response: PreferredModeResponse?) {
        BooleanUtils.stringOrNull(response?.requestJson)?.also {
            requestJson = it
        }
        MainThread.get().executeOnMain(Runnable { eventsManager.post(18, false) })
        paymentPresenter?.applyPaymentModeData(PaymentModeData(response?.modeData,
                getDataCta = response?.lazyDataCta))
    }

    /**
     * Guest users are sent to login, and on success the page reloads without sending the shortlist
     * request. Signed-in users send it with the shortlist tag, and the action is tracked as 2 or
     * 4.
     */
    private fun shortlistHotel(cta: CTA, info: HotelUpdateInfo?) {
        if (UserSession.get().isGuestUser()) {
            navigator.requestLogin(object : LoginListener {
                override fun onLoginSuccess(user: User?) {
                    onUserUpdated(user)
                }

                override fun onLoginFailed() {}
                override fun onLoginCancelled() {}
            })
        } else {
            MainThread.get().executeOnMain(Runnable {
                view.showProgress(null)
            })
            interactor.performCtaRequest(cta.ctaData?.request, info, this, "hotel_shortlist_api_call_tag")
            val shortlistAction = if (!BooleanUtils.orFalse(cta.shortlisted)) 2 else 4
            analytics.trackShortlist(hotel?.id!!, shortlistAction)
        }
    }

    private fun handleShareCta(cta: CTA) {
        if (cta.category == "share")
            shareHotel()
    }

    override fun onHeaderAnchorChanged(headerAnchorable: HeaderAnchorable) {
        if (CollectionUtils.isValidIndex(headerAnchorWidgets, 0)) {
            val id = headerAnchorWidgets!![0].id
            analytics.trackWidgetClicked(id, "", "header_anchors", 49, headerAnchorable.headerText)
        }
    }

    /**
     * Results travel through event 8 on a background thread; activityResultListener delivers only
     * type 10002.
     */
    override fun onActivityResult(model: HotelActivityResultModel) {
        MainThread.get().executeInBackground(Runnable {
            eventsManager.post(8, model)
        })
    }

    /**
     * Works on a copy and assigns it back, dropping anchors that point at the removed widget.
     */
    private fun removeFromAnchors(widgetConfig: OyoWidgetConfig) {
        if (CollectionUtils.isEmpty(pageVm.anchorList)) {
            return
        }
        val anchors = pageVm.anchorList!!.toMutableList()
        anchors.removeAll { anchorConfig ->
            anchorConfig.widgetId == widgetConfig.id
        }
        pageVm.anchorList = anchors
    }

    /**
     * A micro stay moved further ahead than the hotel's future slot period, -1 meaning no limit,
     * offers a full-night conversion unless corporate view is on. Example: period 2 and a check-in
     * 5 days away show the dialog; cancel hides the loader, update refreshes. Other requests
     * refresh directly.
     */
    override fun onRefreshRequested(request: HotelDetailRefreshRequest?) {
        if (request == null) {
            return
        }
        view.showProgress(null)
        analytics.trackDateChangeRequested()
        val futureSlotValidityPeriod = hotel?.futureSlotValidityPeriod ?: -1
        val currentDate = DateUtils.currentDate()
        if (DateUtils.daysBetween(currentDate, request.checkInDate?.date, "yyyy-MM-dd") > futureSlotValidityPeriod
                && futureSlotValidityPeriod != -1 && isMicroStay) {
            if (!UserSession.get().isCorporateViewSelected()) {
                val params = SearchParams()
                params.roomsConfig = request.roomConfig
                val fullNightCheckOut = SearchDate.getDefaultSearchDate(
                        DateUtils.dateFromTime(request.checkOutDate?.time))
                params.setDates(request.checkInDate, fullNightCheckOut)
                val message = ResourceUtils.getString(R.string.convert_slot_to_full_night,
                        futureSlotValidityPeriod, request.checkInDate?.showText, fullNightCheckOut.showText)
                val updateText = ResourceUtils.getString(R.string.update)
                val cancelText = ResourceUtils.getString(R.string.cancel)
                val title = ResourceUtils.getString(R.string.looking_for_another_date)
                navigator.showConfirmationDialog(title, message, updateText, cancelText,
                        object : AlertDialogUtils.ButtonClickListener {
                            override fun onNegativeClicked() {
                                view.hideProgress()
                                analytics.trackDialogAction("Microstay Prebooking Not Allowed", cancelText, null)
                            }

                            override fun onPositiveClicked() {
                                refreshWithRequest(request)
                                analytics.trackDialogAction("Microstay Prebooking Not Allowed", updateText,
                                        "Slot to Full Night")
                            }
                        })
                analytics.trackDialogShown("Microstay Prebooking Not Allowed")
                return
            }
        }
        refreshWithRequest(request)
    }

    /**
     * Called once the user is loaded, either on start or after login.
     * Shows the loader and then redirects or refreshes the hotel info.
     *
     * @param user This parameters contains info related to the
     *             loggedIn [User]
     */
    override fun onUserUpdated(user: User?) {

        MainThread.get().executeOnMain(Runnable {
            view.showProgress(null)
        })

        // The redirect is posted to the main thread; otherwise the page refetches with its current
        // state.
        if (UserSession.get().shouldRedirectAfterLogin()) {
            MainThread.get().executeOnMain(Runnable { navigator.redirectAfterLogin(intentData) })
        } else {
            val request = buildRequestBody(buildUpdateInfo())
            fetchHotelInfo(request, ApiUrlBuilder.hotelInfoV2(intentData.hotelId))
        }
    }

    /**
     * Posts the category page's URL and parsed body on event 4 to refetch the page; tracking runs
     * in the background.
     */
    override fun onCategoryConfig(b: RoomCategoriesPageConfig) {
        if (b.requestUrl != null && b.requestBody != null) {
            getEventManager().post(4, RequestUrlBody(b.requestUrl,
                    JsonUtils.fromJson(b.requestBody, JsonObject::class.java)))
        }
        MainThread.get().executeInBackground(Runnable {
            val gaDimensions = RoomCategoriesAnalyticsHelper.getGaDimensions(b)
            analytics.trackRoomCategoriesOpened(BooleanUtils.orZero(b.selectedCategoryId), b.source,
                    b.categoryTitle, gaDimensions)
        })
    }

    override fun showNetBankingPage(data: NetBankingData, actionListener: NetBankingActionListener) {
        navigator.showNetBanking(data, actionListener)
    }

    override fun showBankVerificationPage(vm: PaymentVerificationVm) {
        navigator.showBankVerification(vm)
    }

    /**
     * Only stores the result; it is delivered when the payment page is backed out of.
     */
    override fun onPaymentResult(isSuccess: Boolean, data: Bundle) {
        val resultCode = if (isSuccess) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }
        activityResultModel = HotelActivityResultModel.getPaymentResultModel(resultCode, data)
    }

    override fun onCouponClicked(coupon: Coupon, eventsManager: HotelEventsManager) {
        navigator.showCouponDetail(coupon, eventsManager)
    }

    /**
     * Only while a refresh is pending: the first CTA of the first type 175 sticky widget, else
     * null.
     */
    private fun getBookingCta(list: List<OyoWidgetConfig>?, isRefreshPending: Boolean): BookingBtnCta? {
        if (!isRefreshPending) {
            return null
        }
        if (list != null) {
            for (config in list) {
                if (config.typeInt == 175) {
                    return (config as StickyBookingBtnConfig).widgetData?.ctas?.getOrNull(0)
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Log tag for the ErrorLogger debug and info calls in this class.
         */
        @JvmField
        val TAG: String = javaClass.simpleName
    }
}
