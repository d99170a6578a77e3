/*
 * Opens the second payment activity for a booking passed in its extras, with a fake answer for
 * that booking's payment page config. It waits for the loader to hide and for the option rows to
 * list both options. A second test round-trips the new-card config through a parcel.
 */
package com.lormevan.consumer.payament.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.google.gson.JsonParser;
import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.payament.v2.models.AddCardConfigData;
import com.lormevan.consumer.payament.v2.models.AddCardItemConfig;
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The payment page opens for the booking in its extras: once the config arrives its loader goes, the flow starts (no invalid-input finish) and the booking's page shows its option rows. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityV2Test {
    @Test
    public void opensForTheBookingInItsExtras() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            // The config request carries the booking's id 5 as order_id. Its answer has a cards
            // widget with a new-card option and a wallets widget with one wallet.
            api.answers.put("GET payment_methods/page?order_id=5", "{\"data\":{\"widgetList\":["
                    + "{\"type\":\"cards\",\"options\":[{\"type\":\"new_card\",\"data\":{\"mode_name\":\"Credit / Debit card\"}}]},"
                    + "{\"type\":\"wallets\",\"options\":[{\"type\":\"wallet\",\"data\":{\"display_name\":\"Paytm Wallet\"}}]}]}}");
            Booking booking = Booking.newInstance("{\"id\":5,\"booking_id\":\"BK5\",\"payable_amount\":2000,"
                    + "\"currency_symbol\":\"Rs\",\"hotel_country_id\":1,\"hotel\":{\"id\":3,\"name\":\"Sea View\"}}");
            Intent intent = new Intent().putExtra("booking_object", booking);
            ActivityController<PaymentActivityV2> controller =
                    Robolectric.buildActivity(PaymentActivityV2.class, intent).setup();
            PaymentActivityV2 activity = controller.get();
            // The progress bar turning GONE marks that the config answer has been handled.
            FakeApi.await(() -> activity.findViewById(R.id.payment_progress_bar).getVisibility() == View.GONE);
            assertEquals(View.GONE, activity.findViewById(R.id.payment_progress_bar).getVisibility());
            // The activity is not finishing, so it accepted the booking in its extras.
            assertFalse(activity.isFinishing());
            assertTrue(FakeApi.texts(activity.getWindow().getDecorView()).contains("Payment"));
            // Rows may fill in after the loader hides, so this waits for the wallet's name to
            // appear in the list.
            FakeApi.await(() -> FakeApi.texts(activity.findViewById(R.id.payment_options_list)).contains("Paytm Wallet"));
            // Each row's text is followed by a newline, in widget order: the new card's mode name,
            // then the wallet's display name.
            assertEquals("Credit / Debit card\nPaytm Wallet\n", FakeApi.texts(activity.findViewById(R.id.payment_options_list)));
        }
    }

    /** The new-card option's config, parcelled once the card is entered, keeps the card. */
    @Test
    public void theEnteredCardSurvivesAParcel() {
        AddCardConfigData config = new AddCardConfigData();
        // The card info is set as a JSON object, and after the parcel round trip the item config
        // reads the card number from it.
        config.setCardInfo(JsonParser.parseString("{\"card_number\":\"4111111111111111\"}").getAsJsonObject());
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the start of what was written.
        parcel.setDataPosition(0);
        assertEquals("4111111111111111",
                new AddCardItemConfig(null, AddCardConfigData.CREATOR.createFromParcel(parcel)).getCardNumber());
    }
}
