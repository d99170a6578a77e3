/*
 * Opens the wallet detail activity for the cash wallet type against fake wallet and transaction
 * answers. It then waits for the page text to show the balance, the invite offer and the single
 * credit. The credit of 250 shows as +250 and the balance of 500 as Rs500 with the symbol in
 * front. The invite text and amount are joined as Earn Rs250, with an asterisk that the page adds.
 */
package com.lormevan.consumer.oyoCurrency;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lormevan.consumer.FakeApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OyoCurrencyDetailActivityTest {

    @Test
    public void cashPageShowsBalanceOfferAndTransactions() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            api.answers.put("GET wallet/oyo_cash", "{\"currency_symbol\":\"Rs\",\"currency\":\"INR\",\"balance\":500,"
                    + "\"invite_config\":{\"label\":\"INVITE\",\"text\":\"Earn\",\"amount\":\"Rs250\"}}");
            api.answers.put("GET wallet/transactions", "{\"transactions\":[{\"title\":\"Sign-up bonus\",\"type\":\"credit\",\"amount\":250}]}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OyoCurrencyDetailActivity.class).putExtra("walletType", "oyo_cash");
            OyoCurrencyDetailActivity activity = Robolectric.buildActivity(OyoCurrencyDetailActivity.class, intent).setup().get();
            View root = activity.findViewById(android.R.id.content);
            FakeApi.await(() -> FakeApi.texts(root).contains("+250") && FakeApi.texts(root).contains("INVITE"));
            String shown = FakeApi.texts(root);
            assertTrue(shown, shown.contains("Rs500") && shown.contains("Earn Rs250*"));
        }
    }
}
