/*
 * Covers PaymentListActivity's wallet rows and the UserPaymentMethod parcel. The first test seeds
 * AppConfig with two methods, 701 unconnected and 702 connected, and a FakeApi that answers the
 * balance and the PUTs for both. A tap on row 0 starts verification and the OTP screen, and a
 * confirmed long press on row 1 disconnects it. The second test writes a method to a Parcel and
 * reads it back.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.UserPaymentMethod;
import com.lormevan.consumer.api.model.VersionInfoResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class PaymentListActivityTest {
    /**
     * Only the first test creates a server, so tearDown checks for null before closing.
     */
    private FakeApi server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.close();
    }

    @Test
    public void tapConnectsAndLongPressDisconnects() throws Exception {
        server = new FakeApi();
        server.answers.put("GET wallet/balance", "{\"non_expiring\":250,\"expiring\":0,\"currency_symbol\":\"Rs\"}");
        String paytm = "{\"id\":701,\"provider\":\"paytm_wallet\",\"display_name\":\"Paytm Wallet\",\"verified\":false,\"connected\":false}";
        // Both PUT answers return the method unverified and unconnected, which is what the row
        // shows after the call.
        server.answers.put("PUT payment_methods/701", paytm);
        server.answers.put("PUT payment_methods/702", "{\"id\":702,\"provider\":\"mobikwik_wallet\","
                + "\"display_name\":\"MobiKwik Wallet\",\"verified\":false,\"connected\":false}");
        // The rows follow this list's order, so row 0 is 701 and row 1 is 702.
        AppConfig.getInstance().setVersionInfo(VersionInfoResponse.newInstance("{\"user_payment_methods\":[" + paytm
                + ",{\"id\":702,\"provider\":\"mobikwik_wallet\",\"display_name\":\"MobiKwik Wallet\",\"verified\":true,\"connected\":true}]}"));
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
        PaymentListActivity activity = Robolectric.buildActivity(PaymentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentListActivity.class)).setup().get();
        TextView balance = activity.findViewById(R.id.amount_or_account_status);
        FakeApi.await(() -> balance.getText().toString().contains("250"));
        // Removing spaces lets the check pass whether or not the symbol and the amount are
        // separated.
        assertEquals("Rs250", balance.getText().toString().replace(" ", ""));

        ViewGroup list = activity.findViewById(R.id.lv_payment_options);
        list.getChildAt(0).performClick();
        // peek leaves the started intent in place for the get that follows.
        FakeApi.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult otp = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(OTPVerifyActivity.class.getName(), otp.intent.getComponent().getClassName());
        assertEquals(1011, otp.requestCode);
        // The class [ ?] requires the id to end right after 701, so a path such as
        // payment_methods/7012 would not match.
        assertTrue(server.requests.get(server.requests.size() - 1),
                server.requests.get(server.requests.size() - 1).matches("PUT payment_methods/701[ ?].*initiate_verify.*"));

        list.getChildAt(1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive_button).performClick();
        // The row reads Connect once the disconnect answer, with connected false, has been
        // applied.
        FakeApi.await(() -> rowStatus(list, 1).equals("Connect"));
        assertEquals("Connect", rowStatus(list, 1));
        assertTrue(server.requests.get(server.requests.size() - 1),
                server.requests.get(server.requests.size() - 1).matches("PUT payment_methods/702[ ?].*disconnect.*"));
    }

    /** A wallet handed on in a parcel (as the OTP screen returns it) keeps its flags, currency and link data. */
    @Test
    public void aWalletKeepsItsFlagsAndLinkDataThroughAParcel() {
        // This JSON uses camelCase keys, unlike the snake_case ones in the config above.
        UserPaymentMethod method = UserPaymentMethod.newInstance("{\"id\":701,\"provider\":\"paytm_wallet\",\"isRechargeable\":true,"
                + "\"currencySymbol\":\"Rs\",\"walletLinkData\":{\"type\":\"REDIRECTION_BASED\"}}");
        Parcel parcel = Parcel.obtain();
        method.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, reading would start at the end of what was written.
        parcel.setDataPosition(0);
        UserPaymentMethod read = UserPaymentMethod.CREATOR.createFromParcel(parcel);
        assertTrue(read.isRechargeable);
        assertEquals("Rs", read.currencySymbol);
        assertEquals("REDIRECTION_BASED", read.walletLinkData.getType());
    }

    private static String rowStatus(ViewGroup list, int row) {
        // The balance field uses the same view id, so the lookup is scoped to the given row.
        return ((TextView) list.getChildAt(row).findViewById(R.id.amount_or_account_status)).getText().toString();
    }
}
