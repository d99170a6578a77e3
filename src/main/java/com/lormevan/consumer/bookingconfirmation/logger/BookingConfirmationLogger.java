/*
 * Turns the state of one booking into analytics events for a post-booking screen. Most methods
 * start from buildBookingParams, which maps the booking held in the booking field onto numbered
 * keys of an AnalyticsEvent, then pass that event with the category name to the inherited
 * sendEvent. A second family of methods (page viewed, cancellation, pay now) builds named
 * EventParams through ShortlistTracker and sends them to AnalyticsManager, and cancellation also
 * queues a background Firebase event. The booking field is shared mutable state, so it should be
 * set through the constructor or setBooking before the logging calls that read it; methods that
 * need it either return early or send an empty parameter set when it is null.
 */
package com.lormevan.consumer.bookingconfirmation.logger;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.BookingRoom;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.bookingconfirmation.model.common.BcpCancelLoggerModel;
import com.lormevan.consumer.core.ga.models.AnalyticsEvent;

import java.util.List;

import unnamed.AnalyticsManager;
import unnamed.BackgroundTasks;
import unnamed.BaseEventLogger;
import unnamed.BookingEventFactory;
import unnamed.BookingStatusUtils;
import unnamed.BookingUtils;
import unnamed.CancelItemVM;
import unnamed.CommonUtils;
import unnamed.DateUtils;
import unnamed.EventParams;
import unnamed.FirebaseParams;
import unnamed.FirebaseTracker;
import unnamed.LoggingPayload;
import unnamed.PageNameResolver;
import unnamed.ParamsMap;
import unnamed.SessionTracker;
import unnamed.ShortlistTracker;
import unnamed.StringSearch;
import unnamed.UserManager;
import unnamed.ValueUtils;

/**
 * Acting as a Manager to populate data specific to this Page
 */
public class BookingConfirmationLogger extends BaseEventLogger {

    /**
     * Fallback status key, read only by buildPaymentParams when no booking is set.
     */
    public Integer statusKey;
    /**
     * Fallback booking id, read only by buildPaymentParams when no booking is set.
     */
    public Integer bookingId;
    /**
     * The booking most events describe; it may be null until setBooking is called, and it can be
     * replaced at any time.
     */
    public Booking booking;
    /**
     * Sent as the event category, and also compared with "Booking Confirmed Page" in
     * logBookingPageViewed to choose which named event is sent.
     */
    public final String categoryName;

    public BookingConfirmationLogger() {
        // With no booking yet, the category is the confirmation page name, so logBookingPageViewed
        // sends booking_confirmation_page_viewed for loggers made this way.
        this(null, null, null, "Booking Confirmed Page");
    }

    public BookingConfirmationLogger(final Booking booking, final Integer bookingIdValue, final Integer statusKeyValue, final String categoryName) {
        this.booking = booking;
        this.bookingId = bookingIdValue;
        this.statusKey = statusKeyValue;
        this.categoryName = categoryName;
    }

    /** The page-viewed event under the name the checkout page uses. */
    public void trackPageViewed() {
        // Delegates so that both names send the same event, which is skipped when booking is null.
        logBookingPageViewed();
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public AnalyticsEvent getDefaultParams() {
        // Builds fresh from the current booking on every call; a null booking gives an empty
        // event, never null.
        return buildBookingParams(booking);
    }

    public void logPageOpen(long time, final String bookingRequestId, final Integer indexValue) {
        // The resolver receives the booking as it is, even when it is null.
        final String pageName = PageNameResolver.INSTANCE.resolve(booking);
        // The time argument goes through to sendEvent as the event value.
        sendEvent(categoryName, "Page Open", pageName, buildBookingParams(booking), time);
        // Null checks on booking and hotel let the page open still be logged with null ids when
        // data is missing.
        final Integer hotelId = booking != null && booking.hotel != null ? booking.hotel.id : null;
        // Sends a separate "booking" session event keyed by the request id, then the page viewed
        // event, so one page open produces three events.
        logBookingEvent(bookingRequestId, indexValue, hotelId, booking != null ? booking.id : null, booking != null ? booking.invoiceNumber : null);
        logBookingPageViewed();

    }

    public void trackPaymentViewed(Integer index, Integer amount, String option, String openSource) {
        // The index becomes the label, so a null Integer turns into the string "null".
        sendEvent(categoryName, "Payment Viewed", String.valueOf(index), buildPaymentParams(amount, option, openSource));
    }

    public void trackWidgetClickedWithIndex(int indexValue, String widgetIdValue, String widgetNameValue, int key, String customDimenValue) {
        // Unlike the payload-based variants, these values are put even when null, and the caller
        // picks the key for customDimenValue.
        AnalyticsEvent analyticsEvent = buildBookingParams(booking)
                .putValue(key, customDimenValue)
                .putValue(188, widgetIdValue)
                .putValue(187, widgetNameValue);

        sendEvent(categoryName, "Widget Clicked", String.valueOf(indexValue), analyticsEvent);
    }

    public void trackWidgetViewedWithIndex(int indexValue, String widgetIdValue, String widgetNameValue, int key, String customDimenValue) {
        // Same as the clicked variant, but it also attaches the device id under key 48.
        AnalyticsEvent analyticsEvent = buildBookingParams(booking)
                .putValue(key, customDimenValue)
                .putValue(188, widgetIdValue)
                .putValue(187, widgetNameValue)
                .putValue(48, CommonUtils.getDeviceId());

        sendEvent(categoryName, "Widget Viewed", String.valueOf(indexValue), analyticsEvent);
    }

    public void trackWidgetClicked(LoggingPayload loggingPayload) {
        // A click gets the full payload field set from logWidgetEvent, while trackWidgetViewed
        // below sends a smaller set.
        logWidgetEvent(loggingPayload, "Widget Clicked");
    }

    public void trackWidgetViewed(LoggingPayload loggingPayload) {

        Integer indexValue = loggingPayload.getPosition();
        // A missing position gives a null label instead of the string "null".
        String indexAsString = indexValue != null ? indexValue.toString() : null;

        // Only the widget id, label and source are added; widget name, type and device id are left
        // out, unlike logWidgetEvent.
        AnalyticsEvent analyticsEvent = buildBookingParams(booking)
                .putValueIfNotNull(188, loggingPayload.getWidgetId())
                .putValueIfNotNull(49, loggingPayload.getLabel())
                .putValueIfNotNull(107, loggingPayload.getSource());

        sendEvent(categoryName, "Widget Viewed", indexAsString, analyticsEvent);
    }

    /**
     * Log the given widget event
     *
     * @param loggingPayload Common payload for logging that contains all the data requried for logging
     */
    public void logWidgetEvent(LoggingPayload loggingPayload, String eventName) {
        // Payload fields that are null are left out of the event, so a partly filled payload still
        // logs.
        Integer indexValue = loggingPayload.getPosition();
        String indexAsString = indexValue != null ? indexValue.toString() : null;
        String widgetId = loggingPayload.getWidgetId();
        String widgetName = loggingPayload.getWidgetName();

        AnalyticsEvent analyticsEvent = buildBookingParams(booking)
                .putValueIfNotNull(185, widgetName)
                .putValueIfNotNull(188, widgetId)
                .putValueIfNotNull(187, loggingPayload.getType())
                .putValueIfNotNull(49, loggingPayload.getLabel())
                .putValueIfNotNull(107, loggingPayload.getSource())
                .putValueIfNotNull(48, CommonUtils.getDeviceId());

        sendEvent(categoryName, eventName, indexAsString, analyticsEvent);
    }

    /**
     * @param bookingRequestId Id that is sent in booking API
     * @param indexValue       Index for the action
     * @param hotelId          Hotel Id
     * @param id               Unique Identifier for the booking
     * @param bookingId        Booking Id that is generated for the booking
     */
    public void logBookingEvent(final String bookingRequestId, final Integer indexValue,
                                final Integer hotelId, final Integer id, final String bookingId) {
        final ParamsMap paramsMap = new ParamsMap();
        paramsMap.put("requestId", bookingRequestId);

        // The reported index is one more than getIndex returns, so 0 is logged as 1; a result of
        // -1 or lower leaves the index key out.
        if (ValueUtils.getIndex(indexValue) > -1) {
            paramsMap.put("index", ValueUtils.getIndex(indexValue) + 1);
        }

        paramsMap.put("hotelId", hotelId);
        paramsMap.put("bookingId", id);
        paramsMap.put("invId", bookingId);
        // Goes to SessionTracker under the event name "booking", not through sendEvent, so the
        // category name is not attached.
        SessionTracker.getInstance().logEvent("booking", paramsMap);
    }

    public AnalyticsEvent buildPaymentParams(final Integer finalAmount, final String paymentOption, final String openSource) {
        final AnalyticsEvent analyticsEvent = new AnalyticsEvent();

        // Prefers the booking's own id and status, falling back to the stored bookingId and
        // statusKey fields when no booking is set yet.
        analyticsEvent.putValueIfNotNull(25, booking != null ? Integer.valueOf(booking.id) : bookingId)
                .putValueIfNotNull(29, booking != null ? Integer.valueOf(booking.statusKey) : statusKey)
                .putValueIfNotNull(45, UserManager.getInstance().getUserId())
                .putValue(186, finalAmount)
                .putValue(191, paymentOption)
                .putValueIfNotNull(107, openSource);

        return analyticsEvent;
    }

    /**
     * @param booking the booking object
     * @return return the analytics event
     */
    public AnalyticsEvent buildBookingParams(final Booking booking) {
        // A null booking gives an empty event, so callers can chain putValue calls without
        // checking for null.
        if (booking == null) {
            return new AnalyticsEvent();
        }

        AnalyticsEvent analyticsEvent = BookingEventFactory.create(booking);

        // The factory result may be null, and a fresh event is used in that case.
        analyticsEvent = analyticsEvent == null ? new AnalyticsEvent() : analyticsEvent;

        // Checkin and checkout are parsed as plain dates, while createdAt is parsed as a timestamp
        // with milliseconds and a zone offset.
        final SearchDate checkin = new SearchDate(booking.checkin, "yyyy-MM-dd", "EEE, dd MMM");
        final SearchDate checkout = new SearchDate(booking.checkout, "yyyy-MM-dd", "EEE, dd MMM");
        final SearchDate bookingDate = new SearchDate(booking.createdAt,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "EEE, dd MMM");

        // Days of stay and days between booking date and checkin
        final int nights = DateUtils.daysBetween(checkin.getCalendar(), checkout.getCalendar());
        // Days from booking creation to checkin, e.g. a booking made five days before checkin
        // gives 5.
        final int advanceBookingDays = DateUtils.daysBetween(bookingDate.getCalendar(), checkin.getCalendar());
        // Room and guest counts come from the room list, not from the booking's own count getters.
        final RoomsConfig roomsConfig = RoomsConfig.get(booking.bookingRoomList);

        final int totalGuest = roomsConfig.getGuestCount();
        final int totalRooms = roomsConfig.getRoomCount();

        // Key 108 holds room nights: 2 rooms over a 3-night stay gives 6.
        analyticsEvent
                .putValueIfNotNull(2, booking.hotel != null ? booking.hotel.address : null)
                .putValueIfNotNull(11, booking.hotel != null ? booking.hotel.category : null)
                .putValueIfNotNull(128, advanceBookingDays)
                .putValueIfNotNull(108, totalRooms * nights)
                .putValueIfNotNull(6, booking.checkin)
                .putValueIfNotNull(7, booking.checkout)
                .putValueIfNotNull(8, totalGuest)
                .putValueIfNotNull(45, UserManager.getInstance().getUserId())
                .putValueIfNotNull(131, roomsConfig.getChildrenCount())
                .putValue(145, roomsConfig.getGaString())
                .putValueIfNotNull(9, totalRooms)
                .putValueIfNotNull(43, booking.getCountryName())
                .putValueIfNotNull(12, booking.couponCode)
                .putValueIfNotNull(25, booking.id)
                .putValueIfNotNull(10, nights)
                .putValueIfNotNull(129, buildRoomTypeSummary(booking.bookingRoomList))
                .putValueIfNotNull(107, BookingUtils.hasPrepaidDiscount(booking) ? "Prepaid discount available" : "Prepaid discount not available")
                .putValueIfNotNull(155, booking.wizardInfo != null ? booking.wizardInfo.type : "N/A")
                .putValueIfNotNull(156, BookingUtils.getWizardSource(booking) + "|" + BookingUtils.getWizardDiscount(booking))
                .putValueIfNotNull(149, booking.roomCategory != null ? booking.roomCategory.id : null)
                .putValueIfNotNull(13, booking.hotel != null ? booking.hotel.getSingleBedHotelPrice() : null)
                .putValueIfNotNull(120, BookingUtils.getCouponCategory(booking))
                .putValueIfNotNull(26, booking.discount)
                .putValueIfNotNull(20, booking.getOyoMoney())
                .putValueIfNotNull(14, booking.getPrePayAmount())
                .putValueIfNotNull(85, booking.isSlotBooking())
                .putValueIfNotNull(17, booking.hotel != null ? booking.hotel.isPrepaidHotel() : null)
                .putValueIfNotNull(130, categoryName)
                .putValueIfNotNull(29, booking.statusKey)
                .putValueIfNotNull(82, booking.offerDiscount != null ? booking.offerDiscount.toMap() : null);

        return analyticsEvent;
    }

    /**
     * Counts rooms by occupancy and gives a fixed-format string; for rooms of 1, 2, 2 and 3
     * persons the result is "SO:1,DO:2,TO:1".
     */
    public String buildRoomTypeSummary(final List<? extends BookingRoom> bookingRooms) {
        int sharing = 0;
        int doubleRooms = 0;
        int triple = 0;
        // A null list gives "SO:0,DO:0,TO:0" instead of failing.
        if (bookingRooms != null) {
            for (BookingRoom r : bookingRooms) {
                if (r.noOfPerson == 1) {
                    sharing += 1;
                } else if (r.noOfPerson == 2) {
                    doubleRooms += 1;
                } else {
                    // Any occupancy other than 1 or 2, including 0 or 4, is counted here.
                    triple += 1;
                }
            }
        }
        return "SO:" + sharing + "," + "DO:" + doubleRooms + "," + "TO:" + triple;
    }

    public void logBookingCancelled(Booking booking, BcpCancelLoggerModel bcpCancelLoggerModel) {
        // With no booking, nothing is sent on any channel, including the background Firebase task.
        if (booking == null) {
            return;
        }
        Boolean hasPrepaid = BookingUtils.hasPrepaidDiscount(booking);
        RoomsConfig roomsConfig = RoomsConfig.get(booking.bookingRoomList);

        EventParams eventParams = ShortlistTracker.createParams(booking);
        eventParams.putInt("rooms", booking.getRoomCount());
        eventParams.putInt("guests", booking.getGuestCount());
        eventParams.putInt("adults", roomsConfig.getAdultsCount());
        eventParams.putInt("children", roomsConfig.getChildrenCount());
        eventParams.putString("guest_name", booking.guestName);
        eventParams.putString("platform", "android");
        // The revenue sent is the booking amount.
        eventParams.putNumber("revenue", booking.amount);
        eventParams.putNumber("wizard_discount", BookingUtils.getWizardDiscount(booking));
        // Matches the hotel category "Home" ignoring case; a missing hotel counts as false.
        eventParams.putBoolean("home_hotel", booking.hotel != null && StringSearch.equalsIgnoreCase("Home", booking.hotel.category, true));
        eventParams.putString("city", booking.city);
        eventParams.putBoolean("wizard_hotel", booking.hotel != null && booking.hotel.wizardInfo != null);
        eventParams.putNumber("oyo_money", booking.getOyoMoney());
        eventParams.putString("checkin", booking.checkin);
        eventParams.putString("checkout", booking.checkout);
        eventParams.putString("status", booking.status);
        eventParams.putBoolean("wizard_member", UserManager.getInstance().isWizardMember());
        eventParams.putBoolean("online_food_order_available", booking.getOptedServices() != null && booking.getOptedServices().getOnlineFoodOrder() != null);
        // Missing hotel or guest data gives an empty string, so these keys are always present.
        eventParams.putString("oyo_id", booking.hotel == null ? "" : booking.hotel.oyoId);
        eventParams.putString("guest_phone", booking.guest == null ? "" : booking.guest.guestPhone);
        eventParams.putBoolean("has_auto_prepaid_discount", hasPrepaid);

        CancelItemVM cancelItemVM = bcpCancelLoggerModel == null ? null : bcpCancelLoggerModel.getCancelItemVM();
        String cancellationReason = cancelItemVM == null ? null : cancelItemVM.reason;
        // A missing model, item or reason is sent as an empty string here, but as "unknown" in the
        // label below.
        eventParams.putString("cancellation_reason", cancellationReason != null ? cancellationReason : "");
        eventParams.putString("source", booking.source);
        // The named cancellation event goes out first, then the background Firebase task is
        // queued, then the category-based event below.
        AnalyticsManager.getInstance().sendEvent("purchase_cancellation", eventParams);
        // Safe to queue here because booking was checked for null above.
        trackBookingCancelAsync(booking);
        String statusName = BookingStatusUtils.getStatusText(booking.statusKey);
        CancelItemVM cancelledItemVM = bcpCancelLoggerModel == null ? null : bcpCancelLoggerModel.getCancelItemVM();
        String cancelledReason = cancelledItemVM == null ? null : cancelledItemVM.reason;
        // The category is the status text derived from the status key, not categoryName, and the
        // cancel charge, when known, is passed as the event value.
        sendEvent(statusName,
                "Booking Cancelled",
                cancelledReason == null ? "unknown" : cancelledReason,
                buildBookingIdParams(booking),
                bcpCancelLoggerModel == null ? null : bcpCancelLoggerModel.getCancelCharge());
    }

    /**
     * Dereferences booking directly, so callers must pass a non-null booking.
     */
    public AnalyticsEvent buildBookingIdParams(Booking booking) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();

        analyticsEvent.putValue(25, booking.id);

        return analyticsEvent;
    }

    /**
     * The booking is read when the task runs, not when it is queued, so later changes to the same
     * object show up in the event.
     */
    public void trackBookingCancelAsync(final Booking booking) {
        BackgroundTasks.getInstance().execute(() -> {
            FirebaseParams firebaseParams = new FirebaseParams();
            firebaseParams.putString("booking_id", booking.invoiceNumber);
            firebaseParams.putNumber("value", booking.payableAmount);
            firebaseParams.putNumber("discounted_price", booking.finalAmount);
            firebaseParams.putString("start_date", booking.checkin);
            firebaseParams.putString("end_date", booking.checkout);
            // The guest count here comes from the noOfGuest field, while the cancellation event
            // above uses getGuestCount.
            firebaseParams.putInt("no_guests", booking.noOfGuest);
            firebaseParams.putInt("no_rooms", booking.getRoomCount());
            firebaseParams.putString("destination", booking.hotel != null ? booking.hotel.city : null);
            firebaseParams.putString("hotel_name", booking.getHotelName());
            firebaseParams.putInt("item_id", booking.hotelId);
            firebaseParams.putString("currency", booking.hotel != null ? booking.hotel.currencyCode : null);
            firebaseParams.putString("country", booking.hotel != null ? booking.hotel.getCountryName() : null);
            // The same params are built twice: once to track, and once as a string passed on to
            // the analytics forwarding method.
            FirebaseTracker.getInstance().track("booking_cancel", firebaseParams.build());
            sendFirebaseEventsToAnalytics("booking_cancel", firebaseParams.build().toString());
        });
    }

    public void logBadRatingSubmitted(final String ratingThingy, String submitValue) {
        // The rating comes through as the label and the submitted value under key 49.
        final AnalyticsEvent eventBuilder = buildBookingParams(booking).putValueIfNotNull(49, submitValue);
        sendEvent(categoryName, "Bad Rating Submitted", ratingThingy, eventBuilder);
    }

    public void logRatingPopupDisplayed() {
        if (booking == null) {
            return;
        }

        // The user id becomes the label, so a missing id is sent as the string "null".
        final Long userId = UserManager.getInstance().getUserId();
        final AnalyticsEvent analyticsEvent = buildBookingParams(booking)
                .putValueIfNotNull(107, booking.invoiceNumber)
                .putValue(49, "Pop-up");
        // The booking id goes through as the event value, widened to Long.
        sendEvent(categoryName, "Rating Popup Displayed", String.valueOf(userId), analyticsEvent, Long.valueOf(booking.id));
    }

    public void logBookingPageViewed() {
        // The named event needs booking data, so a null booking sends nothing.
        if (booking == null) {
            return;
        }
        final RoomsConfig config = RoomsConfig.get(booking.bookingRoomList);
        final EventParams params = ShortlistTracker.createParams(booking);
        params.putString("platform", "android");
        params.putString("guest_name", booking.guestName);
        params.putInt("rooms", booking.getRoomCount());
        params.putInt("guests", booking.getGuestCount());
        params.putInt("adults", config.getAdultsCount());
        params.putInt("children", config.getChildrenCount());
        params.putBoolean("wizard_hotel", booking.hotel != null && booking.hotel.wizardInfo != null);
        params.putString("city", booking.city);
        // City id and sold-out state are put only when a hotel is attached, so those keys may be
        // missing.
        if (booking.hotel != null) {
            params.putInt("city_id", booking.hotel.cityId);
        }
        params.putString("checkout", booking.checkout);
        if (booking.hotel != null) {
            params.putBoolean("sold_out", booking.hotel.isSoldOut());
        }
        // True only when the status key is 0 and the prepay amount is 0.
        params.putBoolean("is_prepaid", booking.statusKey == 0 && booking.getPrePayAmount() == 0);

        // tracking different events for different screens
        if (StringSearch.equalsIgnoreCase(categoryName, "Booking Confirmed Page", true)) {
            AnalyticsManager.getInstance().sendEvent("booking_confirmation_page_viewed", params);
        } else {
            AnalyticsManager.getInstance().sendEvent("post_booking_homepage_viewed", params);
        }

    }

    public void logBottomSheetExpanded(LoggingPayload loggingPayload, String widgetIdList) {
        AnalyticsEvent analyticsEvent = buildBookingParams(booking)
                .putValueIfNotNull(188, loggingPayload.getWidgetId())
                .putValueIfNotNull(107, loggingPayload.getSource());
        // The label carries the widget id list given by the caller, and an explore-more event with
        // empty params always follows.
        sendEvent(categoryName, "Bottom Sheet Expanded", widgetIdList, analyticsEvent);
        logExploreMoreClicked();
    }

    public void logExploreMoreClicked() {
        EventParams eventParams = new EventParams();
        // Sent with empty params, so only the event name is recorded.
        AnalyticsManager.getInstance().sendEvent("explore_more_clicked", eventParams);
    }

    public void logCouponCodeClicked(String couponCode) {
        sendEvent(categoryName, "coupon_code_clicked", couponCode, buildBookingParams(booking));
    }

    public void logEvent(final String category, final String action, final String label, final String extraData) {
        AnalyticsEvent analyticsEvent = null;
        // With no extra data, a null event is passed to sendEvent and the booking params are not
        // built.
        if (extraData != null) {
            analyticsEvent = buildBookingParams(booking);
            // buildBookingParams does not return null, so this check always passes.
            if (analyticsEvent != null) {
                analyticsEvent.putValue(49, extraData);
            }
        }
        sendEvent(category, action, label, analyticsEvent);
    }

    public void onPaymentMethodSelected(String value) {
        sendEvent(categoryName, "Payment Method Selected", value, buildBookingParams(booking));
    }

    public void onPaymentSheetOpened(String value) {
        // The selected value goes under key 119, while the label stays fixed.
        sendEvent(categoryName, "Bottom Sheet Opened", "Change Payment Method", buildBookingParams(booking).putValueIfNotNull(119, value));
    }


    public void logInAppRatingFlowComplete() {
        // Shares its action with logInAppRatingActivityPaused; only the label tells them apart.
        sendEvent(categoryName, "In-App Rating Flow Complete", "Activity Paused for Rating: Yes", buildBookingParams(booking));
    }

    public void logInAppRatingActivityPaused(boolean isPaused) {
        // The paused flag is written as "Yes" or "NO" in the label.
        sendEvent(categoryName, "In-App Rating Flow Complete", "Activity Paused for Rating: " + (isPaused ? "Yes" : "NO"), buildBookingParams(booking));
    }

    public void logPlayStoreSelected(String extraData) {
        // The caller's extra data goes under key 49, and the label is null.
        final AnalyticsEvent analyticsEvent = buildBookingParams(booking).putValueIfNotNull(49, extraData);
        sendEvent(categoryName, "Play Store Selected", null, analyticsEvent);
    }

    public void logPlayStoreUnselected(String extraData) {
        final AnalyticsEvent analyticsEvent = buildBookingParams(booking).putValueIfNotNull(49, extraData);
        sendEvent(categoryName, "Play Store Unselected", null, analyticsEvent);
    }

    /**
     * Builds params from the booking passed in, not the booking field, so it works even when the
     * field was never set.
     */
    public void logPageClosed(boolean pageClosedWithCrossButton, Booking booking) {
        String action = pageClosedWithCrossButton ? "Cross" : "Back";
        sendEvent(categoryName, "Page Closed", action, buildBookingParams(booking));

    }

    public void logCustomClick(String clickType, String hotelBooking, Integer totalAmount, String paymentModeName, String paymentOption) {
        // paymentModeName fills the payment option key 191, and paymentOption is passed on as the
        // open source under key 107.
        sendEvent(categoryName, clickType, hotelBooking, buildPaymentParams(totalAmount, paymentModeName, paymentOption));
    }

    public void logPayNowPostpaidClicked() {
        if (booking == null) {
            return;
        }
        // Sends the same counts as the page viewed event, but nothing is sent when booking is
        // null.
        final RoomsConfig config = RoomsConfig.get(booking.bookingRoomList);
        final EventParams params = ShortlistTracker.createParams(booking);
        params.putInt("rooms", booking.getRoomCount());
        params.putInt("guests", booking.getGuestCount());
        params.putInt("adults", config.getAdultsCount());
        params.putInt("children", config.getChildrenCount());
        AnalyticsManager.getInstance().sendEvent("pay_now_postpaid_clicked", params);
    }

    public void logReferNowClicked() {
        EventParams eventParams = new EventParams();
        // Sent with empty params, so no booking data goes with it.
        AnalyticsManager.getInstance().sendEvent("post_booking_refer_now_clicked", eventParams);
    }

    public void logSeeAllOffersClicked() {
        // Uses the two-argument sendEvent, so no label or booking params go with it.
        sendEvent(categoryName, "See all offers clicked");
    }
}
