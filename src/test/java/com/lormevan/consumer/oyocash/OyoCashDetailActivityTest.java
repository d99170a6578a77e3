/*
 * Opens the cash detail activity with the intent that its FAQ deep link builds, with fake answers
 * for the wallet, two transaction lists and the FAQ. Once the FAQ and a transaction have arrived,
 * it checks the page text. It then taps the invite button and checks that the referral screen is
 * started.
 */
package com.lormevan.consumer.oyocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.ReferralActivity;
import com.lormevan.consumer.oyocash.view.OyoCashDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OyoCashDetailActivityTest {

    @Test
    public void cashScreenShowsBalanceTransactionsAndFaq() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            api.answers.put("GET wallet/oyo_cash", "{\"wallet_name\":\"Cash\",\"currency_symbol\":\"Rs\",\"currency\":\"INR\","
                    + "\"balance\":125000,\"invite_config\":{\"label\":\"INVITE\",\"text\":\"Earn\",\"amount\":\"Rs250\"}}");
            // The typed and untyped transaction requests get different answers, so the page shows
            // the bonus in one list and the empty-list text in the other.
            api.answers.put("GET wallet/transactions?type=0", "{\"transactions\":[{\"title\":\"Sign-up bonus\",\"type\":\"credit\",\"amount\":250}]}");
            api.answers.put("GET wallet/transactions", "{\"transactions\":[]}");
            api.answers.put("GET wallet/faq", "{\"header\":{\"wallet_name\":\"Cash\",\"faq_string\":\"FAQs\"},"
                    + "\"faqs\":[{\"serial_number\":\"1.\",\"question\":\"What is Cash?\",\"answer\":\"Money.\"}]}");
            // The intent that the deep link to the cash page's FAQ builds.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OyoCashDetailActivity.class).putExtra("open_faqs", true);
            OyoCashDetailActivity activity = Robolectric.buildActivity(OyoCashDetailActivity.class, intent).setup().get();
            View root = activity.findViewById(android.R.id.content);
            FakeApi.await(() -> FakeApi.texts(root).contains("What is Cash?") && FakeApi.texts(root).contains("+250"));
            String shown = FakeApi.texts(root);
            // A balance of 125000 shows as Rs1,25,000, grouped in the Indian way: the last three
            // digits first, then pairs.
            assertTrue(shown, shown.contains("Rs1,25,000") && shown.contains("+250") && shown.contains("No transactions yet"));
            // Each FAQ's serial number, question and answer appear on consecutive lines of the
            // collected text.
            assertTrue(shown, shown.contains("1.\nWhat is Cash?\nMoney."));
            // With open_faqs set, the FAQ container is visible as soon as the page is set up.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.container_oyocash_faq).getVisibility());

            activity.findViewById(R.id.invite_earn_cta).performClick();
            assertEquals(ReferralActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
