/*
 * Builds analytics events for the bookings list and sends them through the inherited sendEvent,
 * using categoryName as the category everywhere except logPageOpen. Most events start from
 * buildBaseParams, a fresh event with two fixed parameters. Events tied to a booking extend it
 * through buildBookingParams with the city, hotel id and name, booking id, check-in and check-out.
 * Booking details come from the optional card data given at construction. When the card data or
 * its booking is null, a method either falls back to base parameters, sends null parameters or
 * sends nothing, depending on the event.
 */
package com.lormevan.consumer.booking.listv2.logger;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.booking.model.widgets.BookingDetailCardData;
import com.lormevan.consumer.booking.model.widgets.OnHoldObject;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.home.v2.model.configs.ExpiryTime;

import unnamed.AnalyticsTracker;
import unnamed.BookingStatusResolver;
import unnamed.BookingStatusUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UserSession;
import unnamed.ValueUtils;

public final class BookingListLogger extends AnalyticsTracker {

    /**
     * May be null; every method that reads it checks for null before use.
     */
    public final BookingDetailCardData cardData;

    public final String categoryName;

    /**
     * Mask 3 sets both bits, so the card data becomes null and the category becomes the default
     * page name.
     */
    public BookingListLogger() {
        this(null, null, 3, null);
    }

    public BookingListLogger(BookingDetailCardData bookingDetailCardData, String categoryName) {
        // A null categoryName throws before any field is set.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.cardData = bookingDetailCardData;
        this.categoryName = categoryName;
    }

    /**
     * Default-argument bridge: bit 1 of mask replaces the card data with null and bit 2 replaces
     * the category with the default page name. For example, mask 2 keeps the passed card data but
     * uses the default category.
     */
    public BookingListLogger(BookingDetailCardData bookingDetailCardData, String categoryName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : bookingDetailCardData, (mask & 2) != 0 ? "My Bookings Page" : categoryName);
    }

    /**
     * Returns a new event on each call, so callers can add parameters without affecting other
     * events.
     */
    public final AnalyticsEvent buildBaseParams() {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.addParam(44, Boolean.FALSE).addParam(130, "My bookings");
        return analyticsEvent;
    }

    /**
     * booking must be non-null; a null hotel gives null for both hotel parameters instead of
     * failing.
     */
    public final AnalyticsEvent buildBookingParams(Booking booking) {
        AnalyticsEvent b = buildBaseParams().addParam(1, booking.city);
        Hotel hotel = booking.hotel;
        AnalyticsEvent b2 = b.addParam(3, hotel != null ? Integer.valueOf(hotel.id) : null);
        Hotel hotel2 = booking.hotel;
        return b2.addParam(4, hotel2 != null ? hotel2.name : null).addParam(25, booking.id).addParam(6, booking.checkin).addParam(7, booking.checkout);
    }

    public final void logBookAgainClicked() {
        sendEvent(this.categoryName, "Book again clicked", null, buildBaseParams());
    }

    public final void logBookingCancelled() {
        ExpiryTime expiryTime;
        Booking bookingData;
        BookingDetailCardData bookingDetailCardData = this.cardData;
        // Nothing is sent unless both the card data and its booking exist.
        if (!(bookingDetailCardData == null || (bookingData = bookingDetailCardData.getBookingData()) == null)) {
            AnalyticsEvent buildBookingParams = buildBookingParams(bookingData);
            if (buildBookingParams != null) {
                OnHoldObject onHoldObject = this.cardData.getOnHoldObject();
                String expiry = null;
                // The on-hold expiry time, or null when there is no hold or no expiry, is added
                // after the booking parameters.
                if (!(onHoldObject == null || (expiryTime = onHoldObject.getExpiryTime()) == null)) {
                    expiry = expiryTime.getTime();
                }
                buildBookingParams.addParam(127, expiry);
            }
            sendEvent(this.categoryName, "Booking Cancelled", null, buildBookingParams);
        }
    }

    public final void logBookingCardSelected() {
        boolean isSlotBooking;
        AnalyticsEvent buildBaseParams = buildBaseParams();
        BookingDetailCardData bookingDetailCardData = this.cardData;
        // The slot flag is true only when a booking exists and reports a slot booking; any missing
        // piece gives false.
        if ((bookingDetailCardData == null ? null : bookingDetailCardData.getBookingData()) != null) {
            Booking bookingData = this.cardData.getBookingData();
            isSlotBooking = ValueUtils.isTrue(bookingData == null ? null : Boolean.valueOf(bookingData.isSlotBooking()));
        } else {
            isSlotBooking = false;
        }
        buildBaseParams.put(85, isSlotBooking);
        BookingDetailCardData bookingDetailCardData2 = this.cardData;
        // The booking's status text becomes the event label, or null when there is no booking.
        String statusText = null;
        if (bookingDetailCardData2 != null) {
            Booking bookingData = bookingDetailCardData2.getBookingData();
            if (bookingData != null) {
                statusText = BookingStatusUtils.getStatusText(bookingData.statusKey);
            }
        }
        sendEvent(this.categoryName, "Booking card selected", statusText, buildBaseParams);
    }

    public final void logRefundCtaClicked(boolean claimRefund) {
        // The flag only picks which of two action names is sent; the parameters are the booking
        // parameters, or null when no booking is available.
        String action = claimRefund ? "Claim Refund CTA Clicked" : "Refund Status CTA Clicked";
        BookingDetailCardData bookingDetailCardData = this.cardData;
        Booking bookingData = bookingDetailCardData == null ? null : bookingDetailCardData.getBookingData();
        String statusText = bookingData == null ? null : BookingStatusUtils.getStatusText(bookingData.statusKey);
        sendEvent(this.categoryName, action, statusText, bookingData == null ? null : buildBookingParams(bookingData));
    }

    public final void logCtaClicked(String ctaName) {
        AnalyticsEvent analyticsEvent;
        BookingDetailCardData bookingDetailCardData = this.cardData;
        Booking bookingData = bookingDetailCardData == null ? null : bookingDetailCardData.getBookingData();
        // Falls back to base parameters when no booking is available, so this event is always sent
        // with parameters, and ctaName becomes the label.
        if (bookingData == null || (analyticsEvent = buildBookingParams(bookingData)) == null) {
            analyticsEvent = buildBaseParams();
        }
        sendEvent(this.categoryName, "CTA Clicked", ctaName, analyticsEvent);
    }

    public final void logDirectionsClicked() {
        sendEvent(this.categoryName, "Directions clicked", null, buildBaseParams());
    }

    public final void logFeedbackClick() {
        BookingDetailCardData bookingDetailCardData = this.cardData;
        Booking bookingData = bookingDetailCardData == null ? null : bookingDetailCardData.getBookingData();
        // Unlike logCtaClicked, a missing booking here sends null parameters instead of base ones.
        sendEvent(this.categoryName, "Feedback Click", null, bookingData == null ? null : buildBookingParams(bookingData));
    }

    public final void logNeighbouringOyosClicked() {
        sendEvent(this.categoryName, "View neighbouring OYOs clicked", null, buildBaseParams());
    }

    public final void logOyoAssistClicked() {
        sendEvent(this.categoryName, "Oyo Assist clicked", null, buildBaseParams());
    }

    /**
     * The label is "Failure" when success is false. When success is true it is "Zero bookings" if
     * noBookings is true and "Bookings exist" if noBookings is false. The category is fixed and
     * ignores categoryName.
     */
    public final void logPageOpen(boolean success, boolean noBookings) {
        sendEvent("My Bookings Page", "Page Open", success ? noBookings ? "Zero bookings" : "Bookings exist" : "Failure", buildBaseParams());
    }

    public final void logPriceBreakupClicked() {
        ExpiryTime expiryTime;
        Booking bookingData;
        BookingDetailCardData bookingDetailCardData = this.cardData;
        // Same gating and on-hold expiry parameter as logBookingCancelled, under a different
        // action name.
        if (!(bookingDetailCardData == null || (bookingData = bookingDetailCardData.getBookingData()) == null)) {
            AnalyticsEvent buildBookingParams = buildBookingParams(bookingData);
            if (buildBookingParams != null) {
                OnHoldObject onHoldObject = this.cardData.getOnHoldObject();
                String expiry = null;
                if (!(onHoldObject == null || (expiryTime = onHoldObject.getExpiryTime()) == null)) {
                    expiry = expiryTime.getTime();
                }
                buildBookingParams.addParam(127, expiry);
            }
            sendEvent(this.categoryName, "Price breakup Clicked", null, buildBookingParams);
        }
    }

    public final void logPayNowClicked(Integer num) {
        // Starts from an empty event rather than buildBaseParams, so the two fixed base parameters
        // are absent.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.addParam(185, "Pay Now");
        String statusText = null;
        BookingDetailCardData bookingDetailCardData = this.cardData;
        Booking bookingData = bookingDetailCardData == null ? null : bookingDetailCardData.getBookingData();
        // String.valueOf turns a missing booking into the text "null" rather than a null
        // parameter; num becomes the label the same way, so 2 gives "2" and null gives "null".
        analyticsEvent.addParam(25, String.valueOf(bookingData == null ? null : Integer.valueOf(bookingData.id)));
        analyticsEvent.addParam(45, String.valueOf(UserSession.getInstance().getUserId()));
        BookingDetailCardData bookingDetailCardData2 = this.cardData;
        Booking bookingData2 = bookingDetailCardData2 == null ? null : bookingDetailCardData2.getBookingData();
        if (bookingData2 != null) {
            statusText = BookingStatusUtils.getStatusText(bookingData2.statusKey);
        }
        analyticsEvent.addParam(29, statusText);
        sendEvent(this.categoryName, "Pay Now Clicked", String.valueOf(num), analyticsEvent);
    }

    public final void onPaymentMethodSelected(String paymentMethod) {
        sendEvent(this.categoryName, "Payment Method Selected", paymentMethod, buildBaseParams());
    }

    public final void onPaymentSheetOpened(String paymentMethod) {
        AnalyticsEvent buildBaseParams = buildBaseParams();
        // Here the payment method goes into a parameter and the label is fixed, unlike
        // onPaymentMethodSelected, where the method is the label.
        buildBaseParams.putParam(119, paymentMethod);
        sendEvent(this.categoryName, "Bottom Sheet Opened", "Change Payment Method", buildBaseParams);
    }

    /**
     * widgetType and secondaryCtas must be non-null, but booking may be null, in which case the id
     * and invoice number are sent as the text "null". The position becomes the label.
     */
    public final void logWidgetViewed(int position, String widgetType, String str2, Booking booking, String secondaryCtas) {
        Intrinsics.checkNotNullParameter(widgetType, "widgetType");
        Intrinsics.checkNotNullParameter(secondaryCtas, "secondaryCtas");
        AnalyticsEvent buildBaseParams = buildBaseParams();
        buildBaseParams.addParam(25, String.valueOf(booking != null ? Integer.valueOf(booking.id) : null));
        buildBaseParams.addParam(179, String.valueOf(booking != null ? booking.invoiceNumber : null));
        // str2 is passed as given without String.valueOf, so a null stays null instead of becoming
        // text.
        buildBaseParams.addParam(188, str2);
        buildBaseParams.addParam(187, widgetType);
        buildBaseParams.addParam(45, String.valueOf(UserSession.getInstance().getUserId()));
        buildBaseParams.addParam(29, BookingStatusResolver.Companion.getStatus(booking));
        buildBaseParams.addParam(49, secondaryCtas);
        sendEvent(this.categoryName, "Widget Viewed", String.valueOf(position), buildBaseParams);
    }
}
