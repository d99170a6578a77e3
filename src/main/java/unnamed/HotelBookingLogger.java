/*
 * Turns each booking step into a call of the base logger's log, with a fixed or given action name
 * followed by its details. The Singular and Firebase variants do the same under a prefixed name.
 * The MoEngage variant alone builds a Properties object and tracks it directly with
 * MoEAnalyticsHelper.
 */
package unnamed;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.hotel_v2.model.HDPBottomSheetState;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.Map;

/**
 * The booking button's analytics: each step of a booking (started, animation, created, failed,
 * purchase) goes to Google Analytics as an event of the page, labelled with its details; the
 * messaging SDK's events go to its event tracking.
 */
public class HotelBookingLogger extends BaseLogger {
    private HotelWidgetInfoProvider widgetEnvironmentInfoProvider;

    public HotelBookingLogger(String pageName) {
        super(pageName);
    }

    public void setWidgetEnvironmentInfoProvider(HotelWidgetInfoProvider provider) {
        this.widgetEnvironmentInfoProvider = provider;
    }

    /**
     * The argument order is category, action, label, unlike the log calls below, which put the
     * action first.
     */
    public void sendEvent(String category, String action, String label) {
        GaTrackingHelper.trackEvent(category, action, label);
    }

    public void logWidgetViewed(int widgetId, String widgetName, String widgetType) {
        // The widget id, name and type follow the fixed action "Widget Viewed" in that order.
        log("Widget Viewed", widgetId, widgetName, widgetType);
    }

    public void logHotelRefresh() {
        log("Hotel Refreshed");
    }

    public void trackBookingStage(String stage) {
        log("Booking Stage", stage);
    }

    /** Bits of defaultsMask from 16 up drop the optional details (as their Kotlin defaults do). */
    public static void logBookingResult(HotelBookingLogger logger, String action, String category, String paymentMethod,
                                        Integer bookingId, String price, String breakupPrice, String reason,
                                        String tag, HDPBottomSheetState state, int defaultsMask, Object marker) {
        // Forwards eight values to log in this order: action, category, paymentMethod, bookingId,
        // price, breakupPrice, reason, tag. state is not passed on.
        logger.log(action, category, paymentMethod, bookingId, price, breakupPrice, reason, tag);
    }

    public static void logCtaClicked(HotelBookingLogger logger, String action, String category, String clickType,
                                     String price, String breakupPrice, String reason, HDPBottomSheetState state,
                                     String tag, int defaultsMask, Object marker) {
        // The same shape as logBookingResult, with clickType in place of the payment method and no
        // booking id.
        logger.log(action, category, clickType, price, breakupPrice, reason, tag);
    }

    public void logBookingStarted() {
        log("Booking Started");
    }

    public void logBookingInitiated(String action, String category, String clickType, String price, String breakupPrice,
                                    Boolean collapsable, HDPBottomSheetState state, String tag) {
        // Only six values are forwarded: collapsable and state are not logged.
        log(action, category, clickType, price, breakupPrice, tag);
    }

    public void logAnimationEvent(String action) {
        log(action);
    }

    public void logAnimationInterrupted() {
        log("Booking review animation Interrupted");
    }

    public void logBookingCancelled() {
        log("Booking Cancelled");
    }

    public void logBookingSuccess(String action, String category, String paymentMethod, int bookingId, String source,
                                  String price, String breakupPrice, String tag, HDPBottomSheetState state) {
        // bookingId is an int here, not the nullable Integer of logBookingResult, so a booking id
        // is always present.
        log(action, category, paymentMethod, bookingId, source, price, breakupPrice, tag);
    }

    public void logPurchase(long amount, String invoiceNumber, Integer paymentSourceId) {
        // Invoice number comes before amount in the log call, although the parameters list amount
        // first.
        log("Purchase", invoiceNumber, amount, paymentSourceId);
    }

    public void logSingularBookingSuccess(String invoiceNumber, long amount, boolean meals, boolean mealCombo, String hotelName) {
        // Passes null metadata and the event name "booking_success", which logSingularEvent logs
        // as "Singular booking_success".
        logSingularEvent(invoiceNumber, amount, meals, mealCombo, hotelName, null, "booking_success");
    }

    public void logFirebaseBookingSuccess(String invoiceNumber, long amount, String hotelName) {
        logFirebaseEvent(invoiceNumber, amount, hotelName, null, "booking_success");
    }

    public void logMoengageBookingSuccess(int bookingId, long amount, String contestId, String checkinTime, Integer countryId) {
        // The name stays plain "booking_success", because logMoengageEvent adds no prefix.
        logMoengageEvent(bookingId, amount, contestId, checkinTime, countryId, null, "booking_success");
    }

    public void logSingularEvent(String invoiceNumber, long amount, boolean meals, boolean mealCombo, String hotelName,
                                 Map<String, String> metaData, String name) {
        // Each flag becomes a fixed label or null. For example, meals true and mealCombo false
        // logs "meals" and then null.
        log("Singular " + name, invoiceNumber, amount, hotelName, meals ? "meals" : null, mealCombo ? "meal combo" : null, metaData);
    }

    public void logFirebaseEvent(String invoiceNumber, long amount, String hotelName, Map<String, String> metaData, String name) {
        log("Firebase " + name, invoiceNumber, amount, hotelName, metaData);
    }

    public void logMoengageEvent(int bookingId, long amount, String contestId, String checkinTime, Integer countryId,
                                 Map<String, String> metaData, String name) {
        // addAttribute returns the Properties object, which lets the five fixed attributes chain.
        // The keys are snake_case strings.
        Properties properties = new Properties().addAttribute("booking_id", bookingId).addAttribute("amount", amount)
                .addAttribute("contest_id", contestId).addAttribute("checkin_time", checkinTime)
                .addAttribute("country_id", countryId);
        // Null metadata adds nothing. Otherwise each entry is added after the fixed attributes.
        if (metaData != null) {
            for (Map.Entry<String, String> entry : metaData.entrySet()) {
                properties.addAttribute(entry.getKey(), entry.getValue());
            }
        }
        // Tracks with the application context from AppController and the raw event name.
        MoEAnalyticsHelper.INSTANCE.trackEvent(AppController.getAppContext(), name, properties);
    }
}
