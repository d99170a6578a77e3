/*
 * Robolectric tests of the booking detail screen against the fake API. setUp opens booking 5001
 * and waits for its first request, and most tests then open their own detail activity. To vary the
 * booking, a test inserts fields into the FakeApi.booking JSON by replacing a known key with the
 * new fields followed by that key. The tests cover what is displayed, the arrival-time push, the
 * full cancel flow with its result for the caller, the charge bullets of a cancelled booking, the
 * price-detail dialog, and pay-now with a linked wallet too low to cover the booking.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.PaymentRechargeActivity;
import com.lormevan.consumer.api.model.Booking;
import com.google.android.gms.tagmanager.TagManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ContainerConfig;

@RunWith(RobolectricTestRunner.class)
public class BookingDetailActivityTest {
    private FakeApi api;
    /**
     * Set in setUp for booking 5001. The tests that need another booking keep this one open and
     * build a second activity.
     */
    private BookingDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        api = FakeApi.signedIn();
        String json = FakeApi.booking(5001, "Confirm Booking", "Townhouse 101 Sea View Inn");
        // Answers are keyed by "METHOD path". The detail fetch uses the display id "BK5001", while
        // the cancellation calls below use the numeric id 5001.
        api.answers.put("GET bookings/BK5001", json);
        Intent intent = new Intent().putExtra("booking_object", Booking.newInstance(json));
        activity = Robolectric.buildActivity(BookingDetailActivity.class, intent).setup().get();
        // Waiting for the first request ensures the screen has issued its load before any test
        // reads it.
        FakeApi.await(() -> !api.requests.isEmpty());
    }

    @After
    public void tearDown() throws Exception {
        api.close();
    }

    @Test
    public void detailShowsTheBooking() {
        String texts = FakeApi.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Booking ID: BK5001"));
        // The hotel name is followed on the next line by the address that the fixture carries.
        assertTrue(texts, texts.contains("Townhouse 101 Sea View Inn\n12 MG Road"));
        assertTrue(texts, texts.contains("Rs4,000"));
    }

    /** The arrival-time push opens the booking with the arrival-time picker up. */
    @Test
    public void arrivalTimePushOpensTheTimePicker() throws Exception {
        String json = FakeApi.booking(5004, "Confirm Booking", "Sea View Inn");
        api.answers.put("GET bookings/BK5004", json);
        // The "open_expected_time" extra asks the screen to open with the arrival-time picker. The
        // activity itself is not kept, because only the dialog is checked.
        Robolectric.buildActivity(BookingDetailActivity.class, new Intent().putExtra("booking_object",
                Booking.newInstance(json)).putExtra("open_expected_time", true)).setup();
        // The picker can appear after the load, so the test waits. Checking for time_arrival_list
        // makes sure the latest dialog is the picker and not some other dialog.
        FakeApi.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.time_arrival_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing() && dialog.findViewById(R.id.time_arrival_list) != null);
    }

    @Test
    public void cancelSendsTheRequestAndShowsTheRefund() throws Exception {
        // The charge is 2000, the wallet amount is 0 and the net charge is 2000. Two reasons are
        // offered, with ids 1 and 2.
        api.answers.put("GET bookings/5001/applicable_cancellation_charge", "{\"booking_id\":5001,"
                + "\"applicable_cancellation_charge\":2000,\"wallet_amount\":0,\"net_cancellation_charge\":2000,"
                + "\"cancellation_reason\":[{\"id\":1,\"name\":\"Change of plans\"},{\"id\":2,\"name\":\"Booked by mistake\"}]}");
        api.answers.put("PUT bookings/5001", "{\"id\":5001,\"status\":\"Cancelled Booking\"}");
        TextView cancel = activity.findViewById(R.id.cancel_booking).findViewById(R.id.cancel);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        FakeApi.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String texts = FakeApi.texts(dialog.getWindow().getDecorView());
        // Both the applicable and the net charge are 2000, so this text cannot tell which of the
        // two the refund line quotes.
        assertTrue(texts, texts.contains("2000 will be refunded to you."));

        ViewGroup reasons = dialog.findViewById(R.id.cancellation_reason_list);
        // A tap on a reason's radio button picks it.
        reasons.getChildAt(1).findViewById(R.id.cancellation_reason).performClick();
        // Child 1 is the second reason, id 2, so the PUT sent after this click must carry
        // cancellation_reason 2.
        dialog.findViewById(R.id.cancel_button).performClick();
        // A successful cancel finishes the activity, so waiting for that also covers the PUT.
        FakeApi.await(activity::isFinishing);
        // If no PUT matches, the whole request list becomes the failure message, which shows what
        // was actually sent.
        String put = api.requests.stream().filter(r -> r.startsWith("PUT bookings/5001"))
                .findFirst().orElse(String.valueOf(api.requests));
        assertTrue(put, put.contains("\"cancellation_reason\":2"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // RESULT_OK with came_from "Cancel" is exactly the result that the list screen's test
        // treats as a reason to reload.
        assertEquals("Cancel", shadowOf(activity).getResultIntent().getStringExtra("came_from"));
    }

    @Test
    public void cancelledBookingListsItsChargeAsABulletPoint() throws Exception {
        // The breakup entry, source "Payment" and amount 2000, goes in just before
        // "booking_rooms". Its trailing comma keeps the JSON valid.
        String json = FakeApi.booking(5002, "Cancelled Booking", "Sea View Inn").replace("\"booking_rooms\"",
                "\"cancellation_charges_breakup_hash\":[{\"source\":\"Payment\",\"amount\":2000}],\"booking_rooms\"");
        api.answers.put("GET bookings/BK5002", json);
        BookingDetailActivity cancelled = Robolectric.buildActivity(BookingDetailActivity.class,
                new Intent().putExtra("booking_object", Booking.newInstance(json))).setup().get();
        View charges = cancelled.findViewById(R.id.charges_and_refund_layout);
        // The charges section fills in after the load, so the test waits until it has any text.
        FakeApi.await(() -> !FakeApi.texts(charges).isEmpty());
        String texts = FakeApi.texts(charges);
        // 2000 is shown as "Rs2,000", with grouping, under the line for its source, Payment.
        assertTrue(texts, texts.contains("Deducted from payment Rs2,000"));
    }

    /** Price details of a booking with payments and a goodwill discount list both. */
    @Test
    public void priceDetailsListThePaymentsWithTheGoodwillDiscount() {
        // Adds a goodwill discount of 500 and one payment of 1000, so the price dialog has both
        // sections to list.
        String json = FakeApi.booking(5005, "Confirm Booking", "Sea View Inn").replace("\"booking_rooms\"",
                "\"oyo_goodwill_discount\":500,\"payments_hash\":[{\"name\":\"Paytm\",\"amount\":1000}],\"booking_rooms\"");
        api.answers.put("GET bookings/BK5005", json);
        BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class,
                new Intent().putExtra("booking_object", Booking.newInstance(json))).setup().get();
        // The tap opens the price-detail dialog, which is read right away without waiting.
        detail.findViewById(R.id.tv_pay_at_hotel).performClick();
        String texts = FakeApi.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts, texts.contains("Payments") && texts.contains("Oyo goodwill discount"));
    }

    /**
     * Pay now with the launcher's container loaded offers the cards, net banking and the user's
     * wallets; a linked wallet holding less than the booking opens the top-up.
     */
    @Test
    public void payNowOffersTheWalletsAndTopsUpAShortOne() throws Exception {
        // The tag container is loaded from the raw default resource. await blocks until it is
        // ready, and ContainerConfig holds it globally for the screen to read.
        ContainerConfig.setContainer(TagManager.getInstance(activity)
                .loadContainerPreferNonDefault("GTM-XXXXXX", R.raw.gtm_default_container).await().getContainer());
        try {
            // One connected and verified wallet with id 701 is inserted before "latitude" as the
            // user's only payment method.
            String json = FakeApi.booking(5003, "Confirm Booking", "Sea View Inn").replace("\"latitude\"",
                    "\"available_user_payment_methods\":[{\"id\":701,\"provider\":\"paytm_wallet\","
                    + "\"display_name\":\"Paytm Wallet\",\"connected\":true,\"verified\":true}],\"latitude\"");
            api.answers.put("GET bookings/BK5003", json);
            // The balance check for method 701 returns 0, which is less than the booking amount,
            // so choosing the wallet leads to a top-up.
            api.answers.put("GET payment_methods/701", "{\"id\":701,\"provider\":\"paytm_wallet\","
                    + "\"display_name\":\"Paytm Wallet\",\"connected\":true,\"verified\":true,\"check_balance\":0}");
            BookingDetailActivity detail = Robolectric.buildActivity(BookingDetailActivity.class,
                    new Intent().putExtra("booking_object", Booking.newInstance(json))).setup().get();
            TextView payNow = detail.findViewById(R.id.pay_now_button_layout);
            assertEquals("Pay now", payNow.getText().toString());
            payNow.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            String texts = FakeApi.texts(dialog.getWindow().getDecorView());
            assertTrue(texts, texts.contains("Paytm Wallet") && texts.contains("Credit Card") && texts.contains("Net Banking"));

            // The first cell of the first grid row is where the wallet option is expected.
            ViewGroup firstRow = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.grid_view_payment_options)).getChildAt(0);
            firstRow.getChildAt(0).performClick();
            // The top-up starts after the balance call, so the test waits for an activity started
            // for result.
            FakeApi.await(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
            Intent topUp = shadowOf(detail).getNextStartedActivityForResult().intent;
            assertEquals(PaymentRechargeActivity.class.getName(), topUp.getComponent().getClassName());
            // The default of 0 would show up here if the method id were missing from the intent.
            assertEquals(701L, topUp.getLongExtra("user_payment_method_id", 0));
        } finally {
            // The container is global, so it is cleared in finally to keep it from other tests
            // even when an assertion fails.
            ContainerConfig.setContainer(null);
        }
    }
}
