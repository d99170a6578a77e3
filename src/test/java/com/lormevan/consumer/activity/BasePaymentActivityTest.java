/*
 * Checks BasePaymentActivity through a bare Host that answers every abstract hook from one
 * booking. The first test starts a payment against FakeApi, then checks the gateway intent and the
 * transaction request. It returns an OK gateway result while the booking still owes 2000 and
 * expects a failure and the failed toast. The second test drives BookingResponseListener directly,
 * once with 2000 owed and once with 0.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * Paying for a booking: the payment is started on the server, the gateway page returns, and the
 * booking is polled; the gateways here answer unpaid, so the booking's amount stays and the
 * payment is reported as failed. Its only host in the app (CurrentStayActivity) is driven the same
 * way; here a bare host holds the booking.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePaymentActivityTest {
    /**
     * "2000" occurs only in payable_amount, so replacing it with "0" gives a paid booking. The
     * hotel offers the single mode "payu".
     */
    static final String BOOKING = "{\"id\":5,\"booking_id\":\"BK5\",\"status\":\"Confirm Booking\",\"payable_amount\":2000,"
            + "\"currency_symbol\":\"Rs\",\"hotel\":{\"id\":3,\"name\":\"Sea View\","
            + "\"available_payment_modes_app\":[{\"mode\":\"payu\",\"mode_name\":\"Cards\"}]}}";

    public static class Host extends BasePaymentActivity {
        /**
         * Each Host parses its own copy, so a test can change its booking without touching another
         * test's.
         */
        Booking booking = Booking.newInstance(BOOKING);
        /**
         * Stays null until onPaymentComplete runs, which lets await tell whether the payment has
         * finished.
         */
        Boolean outcome;

        @Override protected void onCreate(Bundle state) {
            super.onCreate(state);
            setContentView(R.layout.activity_content_frame);
        }
        @Override protected String getScreenName() { return "Payment"; }
        /**
         * Left empty so that payment handling works only with the booking it already holds.
         */
        @Override public void reloadBooking() { }
        @Override protected int getGuestCount2() { return 1; }
        @Override protected int getRoomCount2() { return 1; }
        @Override protected Booking getBooking() { return booking; }
        /**
         * The amount to charge comes from the booking's pre-pay amount.
         */
        @Override protected long getPayableAmount() { return booking.getPrePayAmount(); }
        @Override protected int getBookingId2() { return booking.id; }
        /**
         * The base class runs first, so its toast and other side effects happen before the outcome
         * is recorded.
         */
        @Override protected void onPaymentComplete(boolean success, Booking b, String method) {
            super.onPaymentComplete(success, b, method);
            outcome = success;
        }
    }

    private FakeApi server;

    /**
     * Only the first test creates a server, so the null check is needed for the second.
     */
    @After
    public void tearDown() throws Exception {
        if (server != null) server.close();
    }

    @Test
    public void aPaymentThatStaysUnpaidReportsFailure() throws Exception {
        server = new FakeApi();
        // FakeApi picks the longest matching key, so "GET bookings/5" answers the booking poll. A
        // request under "POST bookings/5/transactions" gets the transaction answer, since that key
        // is longer.
        server.answers.put("GET bookings/5", BOOKING);
        // The pending transaction gives the gateway_url, which the assertion further down expects
        // to find in the intent's url_string extra.
        server.answers.put("POST bookings/5/transactions", "{\"id\":9001,\"amount\":2000,\"mode\":\"payu\","
                + "\"status\":\"pending\",\"booking_id\":\"5\",\"gateway_url\":\"http://127.0.0.1/v2/gateway/pay/9001\","
                + "\"payment_complete_url\":\"http://127.0.0.1/v2/gateway/complete/9001\","
                + "\"payment_fail_url\":\"http://127.0.0.1/v2/gateway/failed/9001\",\"data\":{\"txn_id\":\"9001\"}}");
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
        // A signed-in user has to be in the session before the Host is set up.
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        host.proceedWithPayment();
        // Peeking leaves the intent in place, so the next line can still take it.
        FakeApi.await(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gateway = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PayuWebviewActivity.class.getName(), gateway.intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v2/gateway/pay/9001", gateway.intent.getStringExtra("url_string"));
        // The transaction POST is the first request recorded, and its body names the chosen mode.
        assertTrue(server.requests.get(0), server.requests.get(0).contains("\"payu\""));

        // The gateway page comes back; the booking still owes 2000.
        shadowOf(host).receiveResult(gateway.intent, Activity.RESULT_OK,
                new Intent().putExtra("payment_gateway", "payu").putExtra("payment_method", "payu"));
        // The OK result makes the booking be polled, and since the poll still shows 2000 owed, the
        // outcome is false.
        FakeApi.await(() -> host.outcome != null);
        assertEquals(Boolean.FALSE, host.outcome);
        assertEquals(host.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
    }

    /** The other check's listener: an amount still owed fails at once without retries; a paid one succeeds after its message. */
    @Test
    public void theBookingCheckListenerFailsUnpaidAndFinishesPaid() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The false flag turns off retries, so an amount still owed fails at once.
        new BookingResponseListener(host, "payu", false).onResponse(Booking.newInstance(BOOKING));
        assertEquals(Boolean.FALSE, host.outcome);
        assertEquals(host.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());

        new BookingResponseListener(host, "payu", false).onResponse(Booking.newInstance(BOOKING.replace("2000", "0")));
        // The success toast appears right away, but the outcome is only set later.
        assertEquals(host.getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
        // Moving the main clock 2500 ms forward lets the delayed completion run after the success
        // message.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        assertEquals(Boolean.TRUE, host.outcome);
    }
}
