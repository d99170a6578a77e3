/*
 * Sends page events through Analytics.trackEvent: sendEvent is the general path, and pay fixes the
 * category to the payment page and sends no dimensions, so each payment method only picks an
 * action and builds a label, joining its parts with '|'.
 */
package unnamed;

import com.lormevan.consumer.core.ga.models.AnalyticsEvent;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PaymentError;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import java.util.Map;
import java.util.Set;

/**
 * Base of the page loggers: sends an event under a category, with its action, label and the
 * dimensions of an AnalyticsEvent, through Analytics. As the tracker of the user id and password
 * forms it sends their events to Google Analytics as the sign-in steps do.
 */
public class AnalyticsTracker extends OtpVerificationLogger {

    /**
     * Passes false and the login page name to the parent logger; the payment events below use
     * their own category instead.
     */
    public AnalyticsTracker() {
        super(false, "Login Page");
    }

    public void sendEvent(String category, String action, String label, AnalyticsEvent event) {
        // A null event sends the action and label with no extra dimensions.
        Analytics.trackEvent(category, action, label, event);
    }

    // The payment page's events, sent under its own category with the method or order as label.

    private static final String PAYMENT_PAGE = "Payment Page";

    void pay(String action, String label) {
        // Payment events never carry dimensions, whatever the caller holds.
        sendEvent(PAYMENT_PAGE, action, label, null);
    }

    private static String orderLabel(Order order) {
        // A null order gives null, which the concatenated labels below spell as the text null.
        return order != null ? order.getOrderId() : null;
    }

    public void trackEvent(String event) { pay(event, null); }

    public void trackError(String error) { pay("Payment Error", error); }

    public void trackPaymentInitiated(String method) { pay("Payment Initiated", method); }

    /**
     * Only Boolean.TRUE counts as failed; false or null report a cancellation, so ("upi", null,
     * "A1") sends Payment Cancelled with label upi|A1.
     */
    public void trackPaymentFailed(String method, Boolean failed, String orderId) { pay(Boolean.TRUE.equals(failed) ? "Payment Failed" : "Payment Cancelled", method + "|" + orderId); }

    public void trackRetry(String method) { pay("Confirmation Shown", method); }

    /**
     * Only the event name and the order id reach the label; the flag and the meta map are not
     * sent.
     */
    public void trackSingularEvent(Boolean initialized, Order order, Map<String, String> meta, String name) { pay(name, "Singular|" + orderLabel(order)); }

    public void trackOfferClicked(String offer) { pay("Offer Clicked", offer); }

    public void trackFailureShown(String method) { pay("Failure Shown", method); }

    public void trackPageStarted() { pay("Page Started", null); }

    public void trackMembershipFailure() { pay("Wizard Membership Shown", null); }

    public void trackConfirmationDismissed(String method) { pay("Confirmation Dismissed", method); }

    public void trackPaymentResult(boolean success, Order order, String method, boolean prepaid, String prepaidType, PaymentError error) {
        // A failed card payment of order A1 with error E sends Payment Failure with label
        // card|A1|E; without an error the last part is dropped.
        pay(success ? "Payment Success" : "Payment Failure", method + "|" + orderLabel(order) + (error != null ? "|" + error.name() : ""));
    }

    public void trackOptionSelected(PaymentOptionItemConfig option) { pay("Option Clicked", option != null ? option.getModeName() : null); }

    public void trackPageShown() { pay("Page Shown", null); }

    public void j() { pay("Page Paused", null); }

    /**
     * Returns a new empty event on each call and sends nothing.
     */
    public AnalyticsEvent k() { return new AnalyticsEvent(); }

    public void l(String action) { pay(action, null); }

    public void trackPageLoaded(PaymentPageResponse page) { pay("Page Loaded", null); }

    /**
     * Only the two codes form the label, for example 100|-1.
     */
    public void trackGatewayResult(int requestCode, int resultCode, String response) { pay("Gateway Result", requestCode + "|" + resultCode); }

    public void trackCvvDialogShown() { pay("CVV Dialog Shown", null); }

    public void trackFirebaseEvent(Boolean initialized, Order order, Map<String, String> meta, String name) { pay(name, "Firebase|" + orderLabel(order)); }

    public void trackMethodEvent(String method) { pay("Method Event", method); }

    public void trackOptionEvent(String option) { pay("Option Event", option); }

    public void trackBookingPaid(boolean success, Order order) { pay(success ? "Booking Paid" : "Booking Not Paid", orderLabel(order)); }

    public void trackCvvSubmitted() { pay("Stored Card Pay", null); }

    public void trackWalletNotConnected(String method) { pay("Wallet Not Connected", method); }

    /**
     * The label is the set's own text, such as [card, upi], in the set's iteration order.
     */
    public void trackMethodsUsed(Set<?> methods) { pay("Methods Used", String.valueOf(methods)); }

    /**
     * Success sends Purchase and failure sends Purchase Failed, each labelled with the order id.
     */
    public void x(boolean success, Order order) { pay(success ? "Purchase" : "Purchase Failed", orderLabel(order)); }

    public void trackStatusCode(int resultCode, int errorCode) { pay("Status Code", resultCode + "|" + errorCode); }
}
