/*
 * Drives an upcoming-booking card on the home screen. Card, CTA, pay-now and directions taps are
 * routed to the navigator, and the class also acts as the payment view that its attachable payment
 * presenter calls back into. All booking, inline-data and CTA lookups read upcomingConfig, which
 * only updateConfig replaces, so they yield null until a config arrives. The payment view model
 * and payment presenter are built lazily through the navigator and reused. onPaymentResult records
 * an outcome in pendingResultCode, and hidePaymentView consumes it, removing the booking from
 * BookingCache after a success.
 */
package com.lormevan.consumer.home.v2.presenters;

import android.app.Activity;
import android.os.Bundle;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.PaymentTimeOutDetails;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.booking.model.HotelShiftingInfo;
import com.lormevan.consumer.booking.presenter.BaseDirectionsPresenter;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentWidgetCtaState;
import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;
import com.lormevan.consumer.payament.viewmodel.PaymentViewListener;
import com.lormevan.consumer.search_v2.network.model.SearchCta;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.DefaultLinkResolver;
import unnamed.DirectionsAction;
import unnamed.DirectionsRequest;
import unnamed.DirectionsResult;
import unnamed.HotelLink;
import unnamed.LinkResolver;
import unnamed.NetBankingCallback;
import unnamed.PaymentCallback;
import unnamed.PaymentViewModel;
import unnamed.StringUtils;
import unnamed.UpcomingBookingContract;
import unnamed.UpcomingNavigator;
import unnamed.UpcomingTracker;
import unnamed.ValueUtils;
import unnamed.VerificationData;
import unnamed.WebPageLink;
import unnamed.WidgetUpdater;
import unnamed.BookingCache;

public class UpcomingBookingPresenter extends BasePresenter
        implements UpcomingBookingContract, PaymentViewV2 {

    public final UpcomingNavigator navigator;
    public final UpcomingTracker tracker;
    public final LinkResolver linkResolver;

    /**
     * Built on first use by getAttachablePaymentPresenter; the methods below read it through that
     * getter so it always exists when used.
     */
    public IAttachablePaymentPresenter attachablePaymentPresenter;
    public PaymentViewModel paymentViewModel;
    public final WidgetUpdater widgetUpdater;
    /**
     * Outcome of the last payment as RESULT_OK or RESULT_CANCELED, or null when none is pending;
     * reset when a partial payment starts and after a successful result is handled in
     * hidePaymentView.
     */
    public Integer pendingResultCode;
    /**
     * Source for getBooking, getInlineData and getPayNowCta; replaced only by updateConfig when
     * the new config differs.
     */
    public UpcomingBookingV2Config upcomingConfig;

    public UpcomingBookingPresenter(UpcomingNavigator navigator,
                                    UpcomingTracker tracker,
                                    WidgetUpdater widgetUpdater) {
        this.navigator = navigator;
        this.tracker = tracker;
        this.widgetUpdater = widgetUpdater;
        // Turns HotelLink and WebPageLink values into URLs before they are handed to
        // navigator.openUrl.
        this.linkResolver = new DefaultLinkResolver();
    }

    @Override
    public void onBookingClicked() {
        Booking booking = getBooking();
        BookingInlineData inlineData = getInlineData();
        if (booking == null && inlineData == null) return;
        // Inline data is checked first, so when it exists the card opens by its inline booking id
        // with no Booking object passed.
        if (inlineData != null) {
            navigator.openBooking(null, null, inlineData.getBookingID());
        } else {
            navigator.openBooking(booking, null, booking.id);
        }
        tracker.trackEvent(upcomingConfig, "Upcoming Booking Clicked");
    }

    @Override
    public void onCtaClicked(SearchCta cta) {
        if (cta == null) return;
        // A "directions" CTA builds and runs a directions action locally; any other type opens its
        // action URL and is tracked with the type appended to the event name.
        if ("directions".equals(cta.getType())) {
            showDirections();
        } else {
            navigator.openDeepLink(cta.getActionUrl());
            tracker.trackEvent(upcomingConfig, "Upcoming Booking Clicked " + cta.getType());
        }
    }

    @Override
    public void onStartPaymentClicked(CTA cta) {
        // The first call creates the payment presenter; the pay-now event is tracked only when a
        // config is present, with the payment mode read after start.
        getAttachablePaymentPresenter().start();
        if (upcomingConfig != null) {
            tracker.trackPayNowCta(upcomingConfig, getAttachablePaymentPresenter().getPaymentMode());
        }
    }

    @Override
    public void showPaymentView() {
        // While the navigator reports loading, requests to show the sheet are dropped rather than
        // queued.
        if (navigator.isLoading()) return;
        getPaymentViewModel().show();
    }

    @Override
    public void hidePaymentView() {
        getPaymentViewModel().hide();
        // Only a successful result removes the cached booking and clears the code; a cancelled
        // result stays stored until the next result or partial payment request.
        if (pendingResultCode != null && pendingResultCode == Activity.RESULT_OK) {
            Booking booking = getBooking();
            if (booking != null) {
                BookingCache.remove(booking);
            }
            pendingResultCode = null;
        }
    }

    @Override
    public void onNetBankingSelected(NetBankingData netBankingModel, PaymentCallback paymentCallback) {
        getPaymentViewModel().processNetBanking(netBankingModel, paymentCallback);
    }

    @Override
    public void cancelPayment() {
        getPaymentViewModel().cancelPayment();
    }

    @Override
    public void openHotelDetails(Integer hotelId) {
        int targetHotelId;
        Booking booking = getBooking();
        // The booking's hotel id wins over the argument; 0 means no hotel, so nothing opens.
        // Example: no booking and hotelId 42 resolves HotelLink("42") and opens that URL.
        if (booking != null && booking.hotel != null) {
            targetHotelId = booking.hotel.id;
        } else if (hotelId != null) {
            targetHotelId = hotelId;
        } else {
            targetHotelId = 0;
        }
        if (targetHotelId != 0) {
            String linkUrl = linkResolver.resolve(new HotelLink(String.valueOf(targetHotelId)));
            navigator.openUrl(linkUrl);
        }
    }

    @Override
    public void startPayment() {
        // Passes a null CTA, which onStartPaymentClicked never reads.
        onStartPaymentClicked(null);
    }

    @Override
    public void onPayNowClicked() {
        // The gateway redirect is tried first and the pay-now CTA URL only when it opens nothing;
        // the click is tracked only when one of the two opened a URL.
        boolean handlesPayNow = tryGatewayPayment();
        if (!handlesPayNow) {
            handlesPayNow = openPayNowAction();
        }
        if (handlesPayNow) {
            tracker.trackEvent(upcomingConfig, "Pay now clicked in upcoming booking");
        }
    }

    @Override
    public void onPaymentConfigSelected(PaymentOptionItemConfig paymentOptionItemConfig) {
    }

    @Override
    public String getPaymentInfoText() {
        return null;
    }

    @Override
    public BookingBtnPriceInfo getBookingBtnPriceInfo() {
        return null;
    }

    @Override
    public boolean isPaymentBlocked() {
        return false;
    }

    @Override
    public void onPaymentModeDataSelected(PaymentModeData paymentModeData) {
        getAttachablePaymentPresenter().applyPaymentModeData(paymentModeData);
    }

    @Override
    public String getSelectedPaymentMode() {
        return getAttachablePaymentPresenter().getPaymentMode();
    }

    @Override
    public PaymentOptionItemConfig getSelectedPaymentOption() {
        return getAttachablePaymentPresenter().getSelectedPaymentOption();
    }

    @Override
    public void setPaymentViewListener(PaymentViewListener listener) {
        getPaymentViewModel().setListener(listener);
    }

    @Override
    public PaymentVerificationStatusListener getPaymentVerificationListener() {
        return getPaymentViewModel().getVerificationListener();
    }

    // The payment presenter's calls on its view, as this card's payment sheet takes them
    @Override
    public void showNetBankingFragment(NetBankingData netBankingData, NetBankingCallback callback) {
        showPaymentView();
    }

    @Override
    public void showCardListFragment() {
        showPaymentView();
    }

    @Override
    public void onPaymentPageReady() {
        showPaymentView();
    }

    @Override
    public void showVerificationFragment(VerificationData verificationData) {
        showPaymentView();
    }

    @Override
    public PaymentVerificationStatusListener getVerificationListener() {
        return getPaymentVerificationListener();
    }

    @Override
    public void resumeVerificationFragment() {
        showPaymentView();
    }

    @Override
    public void handleBackPress() {
        // A back press while paying cancels the payment through the view model.
        cancelPayment();
    }

    @Override
    public void finishWithResult(boolean resultOk, Bundle extras) {
        // The result must be stored before hiding, because hidePaymentView reads pendingResultCode
        // to decide whether to drop the booking from BookingCache.
        onPaymentResult(resultOk, extras);
        hidePaymentView();
    }

    @Override
    public void onPaymentOptionSelected(PaymentOptionItemConfig option) {
        // Selecting an option goes through the same partial-payment widget update as
        // onPaymentModeChanged.
        onPaymentModeChanged(option);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void onPartialPaymentRequested(Integer amount, String currencyCode) {
        // Needs a full booking object; with only inline data nothing starts. Any earlier result is
        // cleared, the booking is attached, then the amount passes through ValueUtils.toNonNullInt
        // with the booking's currency symbol.
        Booking booking = getBooking();
        if (booking != null) {
            pendingResultCode = null;
            getAttachablePaymentPresenter().attachBooking(booking);
            getAttachablePaymentPresenter().initiatePayment(
                    ValueUtils.toNonNullInt(amount), currencyCode, booking.currencySymbol);
        }
    }

    @Override
    public void onPaymentResult(boolean success, Bundle result) {
        pendingResultCode = success ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    @Override
    public HashMap<String, List<EventsData>> getWidgetEventsData() {
        return null;
    }

    @Override
    public void onPaymentModeChanged(PaymentOptionItemConfig config) {
        // Acts only when the config has a partial-payment widget with payment-mode data and the
        // option is non-null. The option is written into that mode data, a diff for
        // "booking_partial_payment" carrying a BookingPaymentWidgetCtaState built from 2, 4 and
        // the option is pushed, and the mode change is tracked.
        if (upcomingConfig != null && upcomingConfig.getData() != null
                && upcomingConfig.getData().getPartialPaymentWidgetConfig() != null) {
            BookingPartialPaymentWidgetConfig partialPaymentWidgetConfig = upcomingConfig.getData()
                    .getPartialPaymentWidgetConfig();
            if (partialPaymentWidgetConfig.getData() != null
                    && partialPaymentWidgetConfig.getData().getPaymentModeData() != null && config != null) {
                partialPaymentWidgetConfig.getData().getPaymentModeData().setPaymentMode(config);
                BookingPaymentWidgetCtaState state = new BookingPaymentWidgetCtaState(2, 4, config);
                widgetUpdater.updateWidget(upcomingConfig.getData(),
                        new DiffWidgetConfig<>("booking_partial_payment", state));
                tracker.trackPaymentModeChanged(upcomingConfig, config.getPaymentMode());
            }
        }
    }

    public int resolvePaymentState(PaymentTimeOutDetails paymentTimeoutDetails,
                                   PaymentResponseModel gatewayParams) {
        // Yields 2 when CommonUtils.isPaymentValid accepts the timeout details and gateway params,
        // otherwise 1; updateConfig passes this value to widgetUpdater.updateState.
        return CommonUtils.isPaymentValid(paymentTimeoutDetails, gatewayParams) ? 2 : 1;
    }

    @Override
    public void updateConfig(UpcomingBookingV2Config widgetConfig) {
        // An equal config returns early so state is not pushed again; a differing config is stored
        // even without data, but state is pushed only when data is present.
        if (upcomingConfig == null || !upcomingConfig.equals(widgetConfig)) {
            upcomingConfig = widgetConfig;
        } else {
            // NOOP
            return;
        }
        if (upcomingConfig.getData() == null) return;

        int type = resolvePaymentState(upcomingConfig.getData().getPaymentTimeoutDetails(),
                upcomingConfig.getData().getGatewayParams());

        widgetUpdater.updateState(widgetConfig, type);
    }

    public final boolean openPayNowAction() {
        ClickToActionModel ctaModel = getPayNowCta();
        // Returns false when there is no pay-now CTA or its URL is null or empty, and
        // onPayNowClicked then skips tracking.
        if (ctaModel == null || StringUtils.isNullOrEmpty(ctaModel.getActionUrl())) {
            return false;
        }
        String url = ctaModel.getActionUrl();
        navigator.openUrl(url);
        return true;
    }

    public final boolean tryGatewayPayment() {
        boolean canProcessGateway = false;
        Booking booking = getBooking();
        BookingInlineData inlineData = getInlineData();

        PaymentResponseModel gatewayParams;
        PaymentTimeOutDetails paymentTimeoutDetails;

        // Inline data supplies the gateway params and timeout when present; the booking supplies
        // them only when there is no inline data; with neither, it returns false.
        if (inlineData != null) {
            gatewayParams = inlineData.getGatewayParams();
            paymentTimeoutDetails = inlineData.getPaymentTimeoutDetails();
        } else if (booking != null) {
            gatewayParams = booking.gatewayParams;
            paymentTimeoutDetails = booking.getPaymentTimeoutDetails();
        } else {
           return false;
        }

        // Only a valid payment whose method is "get" in any letter case and whose gateway URL is
        // non-empty opens the gateway. For example, method "POST" hits the default branch and
        // returns false, so onPayNowClicked falls back to the pay-now CTA.
        if (CommonUtils.isPaymentValid(paymentTimeoutDetails, gatewayParams)) {
            if (gatewayParams != null && !StringUtils.isNullOrEmpty(gatewayParams.method)) {
                switch (gatewayParams.method.toLowerCase()) {
                    case "get":
                        if (!StringUtils.isNullOrEmpty(gatewayParams.gatewayUrl)) {
                            openGateway(gatewayParams.gatewayUrl);
                            canProcessGateway = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return canProcessGateway;
    }

    public final void openGateway(String gatewayUrl) {
        // The gateway URL is wrapped as a WebPageLink and resolved before it is opened.
        String resolvedGatewayUrl = linkResolver.resolve(new WebPageLink(gatewayUrl));
        navigator.openUrl(resolvedGatewayUrl);
    }

    public final Booking getBooking() {
        // Null when the config, its data or the data's booking object is missing.
        return upcomingConfig != null && upcomingConfig.getData() != null
                && upcomingConfig.getData().getBookingObject() != null ? upcomingConfig.getData().getBookingObject() : null;
    }

    public final BookingInlineData getInlineData() {
        return upcomingConfig != null ? upcomingConfig.getData() : null;
    }

    // returns pay now cta
    public final ClickToActionModel getPayNowCta() {
        return upcomingConfig != null && upcomingConfig.getData() != null && upcomingConfig.getData().getPayNowCta() != null
                ? upcomingConfig.getData().getPayNowCta() : null;
    }

    public final synchronized PaymentViewModel getPaymentViewModel() {
        // Synchronized, so concurrent first callers share one view model built by the navigator.
        return paymentViewModel == null ? (paymentViewModel = navigator.createPaymentViewModel()) : paymentViewModel;
    }

    public final synchronized IAttachablePaymentPresenter getAttachablePaymentPresenter() {
        // Passes this presenter as the payment view, which is how the PaymentViewV2 callbacks in
        // this class get invoked.
        return attachablePaymentPresenter == null
                ? (attachablePaymentPresenter = navigator.createAttachablePresenter(this)) : attachablePaymentPresenter;
    }

    public void showDirections() {
        DirectionsAction action = buildDirectionsCta();
        action.execute();
    }

    public final DirectionsAction buildDirectionsCta(){
        DirectionsAction.Builder builder = new DirectionsAction.Builder();
        builder.setContext(navigator.getContext());
        // Running the built action calls back into openDirections.
        builder.setAction(this::openDirections);
        builder.setTitle("Home Page");
        return builder.build();
    }

    public final void openDirections() {
        BookingInlineData inlineData = getInlineData();
        if( upcomingConfig == null || inlineData == null ){

            return;
        }
        // A missing coordinate becomes -200, a value outside the degree range of either
        // coordinate, and is passed as-is to both the request and the map.
        double latitude = inlineData.getLatitude() != null ? inlineData.getLatitude() : -200;
        double longitude = inlineData.getLongitude() != null ? inlineData.getLongitude() : -200;
        String direction = inlineData.getDirection();
        HotelShiftingInfo shiftingInfo = inlineData.getShiftingInfo();
        String hotelName = inlineData.getHotelName();
        tracker.trackEvent(upcomingConfig, "Upcoming booking get direction clicked");

        // The anonymous presenter captures the coordinates and hotel name so that tapping open-map
        // opens the map at them; it supplies a new DirectionsResult.
        BaseDirectionsPresenter basePresenter = new BaseDirectionsPresenter() {
            @Override
            public DirectionsResult<DirectionsRequest> getDirectionsResult() {
                return new DirectionsResult<>();
            }
            @Override
            public void onOpenMapClicked() {
                navigator.openDirectionsMap(latitude, longitude, hotelName);
            }
        };
        DirectionsRequest request = new DirectionsRequest();
        request.params.latitude = latitude;
        request.params.longitude = longitude;
        // The raw direction text is passed through CommonUtils.formatDirection before it goes into
        // the request with the shifting info.
        request.params.direction = CommonUtils.formatDirection(direction);
        request.params.shiftingInfo = shiftingInfo;
        navigator.startDirections(basePresenter, request);
    }
}
