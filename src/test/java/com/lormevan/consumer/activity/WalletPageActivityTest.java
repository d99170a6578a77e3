/*
 * Checks that the wallet page shows the balance from a faked wallet/balance answer. It also checks
 * that the home wallet card, filled from the same JSON, shows the same sum and opens the page
 * without a further request. setUp creates the FakeApi and signs in a user that has only an access
 * token, and tearDown closes the FakeApi.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.api.model.WalletInfo;
import com.lormevan.consumer.ui.custom.WalletInfoCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class WalletPageActivityTest {
    private FakeApi server;

    @Before
    public void setUp() throws Exception {
        server = new FakeApi();
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void walletShowsTheBalanceFromTheAnswer() throws Exception {
        // non_expiring 150 plus expiring 50 gives the 200 the page is expected to show.
        server.answers.put("GET wallet/balance", "{\"non_expiring\":150,\"expiring\":50,"
                + "\"expire_date\":\"2099-01-31\",\"currency_symbol\":\"Rs\","
                + "\"redeemable_expirable_limit\":50,\"redeemable_expirable_balance\":50}");
        WalletPageActivity activity = Robolectric.buildActivity(WalletPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletPageActivity.class)).setup().get();
        TextView amount = activity.findViewById(R.id.wallet_amount);
        // Waits for the answer to fill the amount before the exact comparison.
        FakeApi.await(() -> amount.getText().toString().contains("200"));
        // Spaces are removed so the check does not depend on spacing between the currency symbol
        // and the amount.
        assertEquals("Rs200", amount.getText().toString().replace(" ", ""));

        // The home card shows the same wallet and opens this page with it, with no new request.
        WalletInfoCard card = new WalletInfoCard(activity);
        // Builds the card's WalletInfo from the stored answer, so the card and the page work from
        // identical data.
        card.updateWalletInfo(WalletInfo.newInstance(server.answers.get("GET wallet/balance")), false);
        assertEquals("Rs200", ((TextView) card.findViewById(R.id.oyo_money_amount)).getText().toString().replace(" ", ""));
        card.findViewById(R.id.oyo_money_top_layout).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The request count is taken before the second page is built. An equal count afterwards
        // shows the page took its balance from the intent instead of fetching it.
        int requests = server.requests.size();
        WalletPageActivity page = Robolectric.buildActivity(WalletPageActivity.class, open).setup().get();
        assertEquals("Rs200", ((TextView) page.findViewById(R.id.wallet_amount)).getText().toString().replace(" ", ""));
        assertEquals(requests, server.requests.size());
    }
}
