/*
 * Each test opens FakeApi.signedIn(), sets its answer for the PUT on method 701, and opens
 * PaymentRechargeActivity with 1500 in the wallet, method id 701 and booking 5. The card test
 * fills the card fields and checks the refusal and the empty request list. It then completes the
 * top-up and feeds back a cancelled gateway result. The net-banking test follows the started
 * intent into the bank list activity, which is built by hand because Robolectric does not launch
 * started activities, and taps the first top bank.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Topping up a wallet that holds less than the booking's prepay: the shortfall is asked for, a card
 * with a short CVV is refused before any request, a valid card starts the top-up on the server and
 * opens its gateway page, whose unpaid answer closes the screen without a result.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentRechargeActivityTest {

    @Test
    public void topUpAsksTheShortfallAndRefusesAShortCvv() throws Exception {
        try (FakeApi server = FakeApi.signedIn()) {
            // The answer names the gateway address and mode that the screen hands on to the
            // gateway page.
            server.answers.put("PUT payment_methods/701", "{\"address\":\"http://127.0.0.1/v2/gateway/pay/9002\","
                    + "\"query\":{\"txn_id\":9002},\"payment_complete_url\":\"c\",\"payment_fail_url\":\"f\",\"mode\":\"payu\"}");
            // Both numbers must be long extras. Method id 701 is what ties the top-up to the PUT
            // answer above.
            Intent intent = new Intent().putExtra("amount_in_wallet", 1500L).putExtra("user_payment_method_id", 701L)
                    .putExtra("booking_object", Booking.newInstance(FakeApi.booking(5, "Confirm Booking", "Sea View")));
            PaymentRechargeActivity screen = Robolectric.buildActivity(PaymentRechargeActivity.class, intent).setup().get();
            // The shortfall appears grouped with a thousands separator.
            assertTrue(((TextView) screen.findViewById(R.id.tv_top_up_amount)).getText().toString().contains("2,500"));

            ((EditText) screen.findViewById(R.id.et_card_number)).setText("4111 1111 1111 1111");
            ((EditText) screen.findViewById(R.id.et_card_expiry)).setText("09/31");
            ((EditText) screen.findViewById(R.id.et_card_cvv)).setText("12");
            screen.findViewById(R.id.btn_card_top_up).performClick();
            assertEquals(screen.getString(R.string.msg_invalid_card), ShadowToast.getTextOfLatestToast());
            // An empty request list shows the short CVV was refused before any network call.
            assertTrue(server.requests.isEmpty());

            ((EditText) screen.findViewById(R.id.et_card_cvv)).setText("123");
            screen.findViewById(R.id.btn_card_top_up).performClick();
            FakeApi.await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            // The first request is the top-up for the 2500 shortfall.
            assertTrue(server.requests.get(0), server.requests.get(0).contains("\"recharge\"")
                    && server.requests.get(0).contains("2500"));
            ShadowActivity.IntentForResult gateway = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(PayuWebviewActivity.class.getName(), gateway.intent.getComponent().getClassName());

            // Feeds the gateway page's cancelled result back into the screen, which then finishes
            // without RESULT_OK.
            shadowOf(screen).receiveResult(gateway.intent, Activity.RESULT_CANCELED, new Intent());
            assertTrue(screen.isFinishing());
            assertFalse(shadowOf(screen).getResultCode() == Activity.RESULT_OK);
        }
    }

    /** Net banking for the same shortfall: the bank list, then the top-up for the tapped bank. */
    @Test
    public void netBankingTopsUpThroughTheTappedBank() throws Exception {
        try (FakeApi server = FakeApi.signedIn()) {
            server.answers.put("PUT payment_methods/701", "{\"address\":\"http://127.0.0.1/v2/gateway/pay/9003\",\"mode\":\"payu\"}");
            Intent intent = new Intent().putExtra("amount_in_wallet", 1500L).putExtra("user_payment_method_id", 701L)
                    .putExtra("booking_object", Booking.newInstance(FakeApi.booking(5, "Confirm Booking", "Sea View")));
            PaymentRechargeActivity screen = Robolectric.buildActivity(PaymentRechargeActivity.class, intent).setup().get();
            screen.findViewById(R.id.net_banking_option).performClick();
            // The bank list is started for a result, and its intent carries the amount to pay.
            Intent banks = shadowOf(screen).getNextStartedActivityForResult().intent;
            // The default of 0 makes a missing extra fail the check.
            assertEquals(2500L, banks.getLongExtra("amount_to_be_paid", 0));
            PaymentVisaNetbankingListActivity list = Robolectric.buildActivity(PaymentVisaNetbankingListActivity.class, banks).setup().get();
            ViewGroup top = list.findViewById(R.id.top_banks_linear_grid_view);
            // Taps the first entry in the top banks grid.
            top.getChildAt(0).findViewById(R.id.list_item).performClick();
            FakeApi.await(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
            // The request for the tapped bank carries the code SBIB, which this test expects for
            // the first top bank.
            assertTrue(server.requests.get(0), server.requests.get(0).contains("SBIB"));
        }
    }
}
