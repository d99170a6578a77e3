/*
 * Robolectric tests that drive BasePaymentActivityV2 through the small Host subclass. They cover a
 * UPI payment against a FakeApi server, a zero amount that is refused before anything is asked,
 * and the verification and net banking steps surviving recreation of the activity. The UPI test
 * runs the shared pay helper twice on the same Host, so the second run starts while the first
 * run's result dialog is still the latest one. Every assertion reads from the dialog that
 * ShadowDialog reports as latest, so the order of actions decides which dialog is checked.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.payament.model.NetBankingData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import unnamed.UpiPaymentData;
import unnamed.VerificationData;

/**
 * The UPI flow: the payer types a UPI id, the booking's transaction is started on the server and
 * handed to the gateway, which answers unpaid, so the screen shows the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePaymentActivityV2Test {

    /**
     * Fills in the hooks the base activity asks for with fixed values. The payable amount of 2000
     * matches the amount the server answer echoes back.
     */
    public static class Host extends BasePaymentActivityV2 {
        @Override protected void onCreate(Bundle state) {
            super.onCreate(state);
            // The layout is set only after the base onCreate has run, so it is the content the
            // steps are shown in.
            setContentView(R.layout.activity_content_frame);
        }
        @Override protected String getScreenName() { return "Payment"; }
        @Override public String getPaymentFlowName() { return "booking"; }
        @Override public double getPayableAmount() { return 2000; }
    }

    /**
     * Starts a UPI transaction for booking 5 of 2000, types the given id into the id dialog and
     * confirms it. It then returns the message of whichever dialog follows.
     */
    private static String pay(Host host, String upiId) throws Exception {
        host.startUpiTransaction(new UpiPaymentData(5, 2000, "guest"));
        // Relies on startUpiTransaction having already shown the id dialog by the time it returns.
        // Otherwise this would pick up an older dialog.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ask.findViewById(R.id.upi_id_input)).setText(upiId);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog is compared by identity. The wait ends as soon as any newer dialog has
        // replaced the id dialog, whether it reports a failed validation or a failed payment.
        FakeApi.await(() -> ShadowDialog.getLatestDialog() != ask);
        Dialog shown = ShadowDialog.getLatestDialog();
        return ((TextView) shown.findViewById(R.id.message_text)).getText().toString();
    }

    @Test
    public void aUpiPaymentEndsUnpaidAndABadIdIsRefused() throws Exception {
        try (FakeApi server = FakeApi.signedIn()) {
            // Canned answer for starting the booking's transaction: id 9001, amount 2000, mode
            // upi, status pending.
            server.answers.put("POST bookings/5/transactions", "{\"id\":9001,\"amount\":2000,\"mode\":\"upi\",\"status\":\"pending\"}");
            Host host = Robolectric.buildActivity(Host.class).setup().get();

            // An id with no '@' is rejected locally with the validation message.
            assertEquals(host.getString(R.string.upi_payment_validation_failed_msg), pay(host, "asha.okbank"));
            // Proves that the rejection happened before any network call.
            assertTrue(server.requests.isEmpty());

            assertEquals(host.getString(R.string.upi_payment_failed_msg), pay(host, "asha@okbank"));
            // Only the valid id reached the server, so exactly one request was recorded and it is
            // at index 0.
            assertEquals(1, server.requests.size());
            // The request is passed as the failure message so the body is visible if it lacks the
            // "upi" mode.
            assertTrue(server.requests.get(0), server.requests.get(0).contains("\"upi\""));
        }
    }

    @Test
    public void aPaymentWithoutAnAmountIsRefusedBeforeAsking() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // An amount of 0 stops the flow. The latest dialog is then the invalid-data message, not
        // the UPI id input.
        host.startUpiTransaction(new UpiPaymentData(5, 0, "guest"));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.invalid_payment_data),
                ((TextView) shown.findViewById(R.id.message_text)).getText().toString());
    }

    /** The verification step that the framework builds again (the screen turned): it still shows the order. */
    @Test
    public void theVerificationStepKeepsItsOrderWhenRecreated() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        VerificationData data = new VerificationData();
        data.orderId = "BK5";
        controller.get().showVerification(data);
        // Runs whatever showVerification posted to the main looper so the step is in place before
        // the activity is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        // Destroys the activity and builds a new one from its saved state. From here
        // controller.get() returns the new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The order id has to come back from saved state, because the new instance never received
        // the VerificationData.
        assertEquals("BK5", ((TextView) controller.get().findViewById(R.id.verification_order)).getText().toString());
    }

    /** The net banking step that the framework builds again: it still shows its title and banks. */
    @Test
    public void theNetBankingStepKeepsItsBanksWhenRecreated() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        NetBankingData data = new NetBankingData();
        data.setNetBankingTitle("Pick your bank");
        Bank bank = new Bank();
        bank.bankName = "State Bank";
        data.setBanks(Collections.singletonList(bank));
        // Same pattern as the verification test: show the step, drain the looper, recreate, drain
        // again.
        controller.get().showNetBanking(data);
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The title's parent collects the title and the bank rows. The expected string shows each
        // text followed by a newline: "Pick your bank\nState Bank\n".
        assertEquals("Pick your bank\nState Bank\n",
                FakeApi.texts((View) controller.get().findViewById(R.id.net_banking_title).getParent()));
    }
}
