/*
 * Hosts the checkout fragment in a small activity, against a fake API that answers for booking 5.
 * It waits until the confirmed booking's invoice shows on screen, then checks the confirmation
 * sentence.
 */
package com.lormevan.consumer.home_checkout;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.home_checkout.model.common.HceDataConfig;
import com.lormevan.consumer.home_checkout.view.CheckoutExperienceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home checkout page loads its booking by number and its sheet tells that the booking is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutExperienceFragmentTest {
    /**
     * A minimal BaseActivity whose content is an empty frame with the id android.R.id.custom, used
     * as the fragment container.
     */
    public static class Host extends BaseActivity {
        @Override protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(android.R.id.custom);
            setContentView(frame);
        }
        @Override protected String getScreenName() { return "Home"; }
    }

    @Test
    public void showsTheConfirmedBooking() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            // Adds invoice, status key and creation time after the id. The replace matches only if
            // the booking text begins with {"id":5,; otherwise the answer keeps its old fields.
            api.answers.put("GET bookings/5", FakeApi.booking(5, "Confirm Booking", "Sea View").replace("{\"id\":5,",
                    "{\"id\":5,\"invoice\":\"BK5\",\"status_key\":1,\"created_at\":\"2030-04-01T10:00:00.000+0530\","));
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.custom, CheckoutExperienceFragment.Companion.newInstance(new HceDataConfig("5", false))).commitNow();
            // The invoice BK5 appears only once the booking has been loaded.
            FakeApi.await(() -> FakeApi.texts(host.getWindow().getDecorView()).contains("BK5"));
            assertTrue(FakeApi.texts(host.getWindow().getDecorView()).contains("Booking BK5 is confirmed"));
        }
    }
}
