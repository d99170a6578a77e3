/*
 * Builds a stored card row and a pay-later section on a plain themed activity and drives them
 * directly. The first test binds a card and types CVVs of two lengths while watching the pay
 * button. It then binds a pay-later section to the same events manager and checks that the
 * section's chosen option relabels the row's button. The second test binds the row twice to check
 * that the later card's rules are the ones applied.
 */
package com.lormevan.consumer.payament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.lormevan.consumer.payament.v2.models.PayLaterContainerWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PayLaterWidgetConfig;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;
import com.lormevan.consumer.payament.v2.view.PayLaterOptionContainerView;
import com.lormevan.consumer.payament.v2.view.StoredCardOptionViewNewTheme;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import unnamed.HotelEventsManager;
import unnamed.StoredCardViewHolder;

/**
 * The stored card row takes pay only at a CVV length that the card's network allows, and the
 * pay-later section's chosen option (sent on the page's event topic 4) relabels its pay button.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOptionRowsTest {
    @Test
    public void cvvLengthEnablesPayAndPayLaterChoiceRelabelsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.lormevan.consumer.R.style.AppTheme);
        // The card row and the pay-later section share one events manager, and that is how the
        // section's choice reaches the row.
        HotelEventsManager events = new HotelEventsManager();
        StoredCardViewHolder row = new StoredCardViewHolder(new StoredCardOptionViewNewTheme(activity), null, events, null);
        row.registerObservers();
        row.bindItem(new Gson().fromJson("{\"payable_amount_title\":\"Pay 900\",\"expand_by_default\":true,"
                + "\"data\":{\"card_details\":{\"card_number\":\"3712 XXXX\",\"card_isin\":\"371234\"}}}", StoredCardItemConfig.class), true);
        // expand_by_default in the config opens the row's expandable part when it is bound.
        assertTrue(row.binding.expandableLayout.isExpanded());
        row.binding.ipcCvv.setText("123");
        // For this card's ISIN, three CVV digits leave pay disabled and four enable it.
        assertFalse(row.binding.payButton.isEnabled());
        row.binding.ipcCvv.setText("1234");
        assertTrue(row.binding.payButton.isEnabled());

        PayLaterOptionContainerView payLater = new PayLaterOptionContainerView(activity, null, 0);
        payLater.bindEventManager(events, null);
        PayLaterContainerWidgetConfig section = new PayLaterContainerWidgetConfig();
        // Fills the section's data field directly with one widget holding a single pay-later
        // option, whose button text is Book now.
        ReflectionHelpers.setField(section, "data", Collections.singletonList(new Gson().fromJson(
                "{\"data\":{\"pay_later_options\":[{\"title\":\"Pay at hotel\",\"book_btn_text\":\"Book now\"}]}}", PayLaterWidgetConfig.class)));
        payLater.bindContainerConfig(section);
        activity.setContentView(payLater);
        // Attaching the section and running the main looper's pending tasks lets its chosen option
        // reach the row. The row's button then reads that option's book_btn_text.
        ShadowLooper.idleMainLooper();
        assertEquals("Book now", row.binding.payButton.getText().toString());
    }

    @Test
    public void reboundRowTakesTheNewCardsCvvLength() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(com.lormevan.consumer.R.style.AppTheme);
        StoredCardViewHolder row = new StoredCardViewHolder(new StoredCardOptionViewNewTheme(activity), null, new HotelEventsManager(), null);
        row.bindItem(new Gson().fromJson("{\"data\":{\"card_details\":{\"card_isin\":\"411111\"}}}", StoredCardItemConfig.class), true);
        // Rebinding with a second card: the 4-digit CVV is kept whole and enables pay, so the row
        // follows the new card's ISIN and not the first card's.
        row.bindItem(new Gson().fromJson("{\"data\":{\"card_details\":{\"card_isin\":\"371234\"}}}", StoredCardItemConfig.class), true);
        row.binding.ipcCvv.setText("1234");
        assertEquals("1234", row.binding.ipcCvv.getText().toString());
        assertTrue(row.binding.payButton.isEnabled());
    }
}
