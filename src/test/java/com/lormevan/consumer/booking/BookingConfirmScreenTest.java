/*
 * Tests of the booking detail screen in confirmation mode. setUp signs in to the fake API and
 * registers a local receiver for "action_booking_update". The receiver adds one "id status" string
 * per broadcast to updates, and tearDown closes the API. One test shows that a booking passed in
 * the intent is displayed without a fetch and announced when the user leaves. The other shows that
 * a confirm screen with no booking closes with a toast and still sends a broadcast.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.api.model.Booking;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The booking confirmation: booking detail opened with "is_booking_confirm_screen". */
@RunWith(RobolectricTestRunner.class)
public class BookingConfirmScreenTest {
    private FakeApi api;
    /**
     * The receiver appends one entry per broadcast. An absent extra becomes the text "null"
     * through string concatenation.
     */
    private final List<String> updates = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        api = FakeApi.signedIn();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent.getStringExtra("booking_id") + " " + intent.getStringExtra("status"));
            }
        }, new IntentFilter("action_booking_update"));
    }

    @After
    public void tearDown() throws Exception {
        api.close();
    }

    @Test
    public void confirmedBookingIsShownAsPassedAndAnnouncedOnLeaving() throws Exception {
        String json = FakeApi.booking(5003, "Confirm Booking", "Sea View Inn");
        Intent intent = new Intent().putExtra("booking_object", Booking.newInstance(json))
                .putExtra("is_booking_confirm_screen", true);
        BookingDetailActivity activity = Robolectric.buildActivity(BookingDetailActivity.class, intent).setup().get();
        // The condition never holds, so the call only gives pending work time to run before the
        // screen text is read.
        FakeApi.await(() -> false);
        String texts = FakeApi.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Booking ID: BK5003"));
        // The screen shows BK5003, yet no GET for BK5003 was sent, so confirmation mode uses the
        // booking object from the intent as it is.
        assertFalse(api.requests.toString(), api.requests.toString().contains("GET bookings/BK5003"));

        // Leaving by back must both finish the activity and broadcast the update. The broadcast
        // carries the display id "BK5003" and the booking's status.
        activity.onBackPressed();
        FakeApi.await(() -> !updates.isEmpty());
        assertTrue(activity.isFinishing());
        assertEquals("[BK5003 Confirm Booking]", updates.toString());
    }

    @Test
    public void confirmScreenWithoutABookingCloses() {
        BookingDetailActivity activity = Robolectric.buildActivity(BookingDetailActivity.class,
                new Intent().putExtra("is_booking_confirm_screen", true)).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("Something went wrong! Check your current bookings", ShadowToast.getTextOfLatestToast());
        // Even with no booking the screen broadcasts exactly once. Both extras are absent, which
        // gives "null null".
        assertEquals("[null null]", updates.toString());
    }
}
