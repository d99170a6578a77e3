/*
 * Robolectric test that calls the booking action receiver directly with an arrival-time action and
 * booking id 5001. It checks both effects: a PUT to that booking recorded by the fake API, and two
 * started activities, first the booking detail and then home, in that order.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.lormevan.consumer.activity.BaseBookingDetailActivity;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.HomeActivity;
import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.receiver.BookingActionReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookingActionReceiverTest {

    @Test
    public void etaActionReachesTheApiAndOpensTheBooking() throws Exception {
        // try-with-resources closes the signed-in fake API even when an assertion fails.
        try (FakeApi api = FakeApi.signedIn()) {
            Application app = RuntimeEnvironment.getApplication();
            // lastBookingId is static and outlives a single test, so it is reset to 0 to keep an
            // earlier test's value out of this one.
            BaseBookingDetailActivity.lastBookingId = 0; // no detail screen shown for it yet
            new BookingActionReceiver().onReceive(app, new Intent("com.lormevan.consumer.ACTION_UPCOMING_BOOKING_ETA")
                    .putExtra("booking_id", 5001));
            // The PUT goes out asynchronously, so the test waits until at least one request has
            // been recorded.
            FakeApi.await(() -> !api.requests.isEmpty());
            String put = api.requests.get(0);
            // A recorded request holds the method and path at its start and the JSON body at its
            // end. The body marks the action as "eta".
            assertTrue(put, put.startsWith("PUT bookings/5001")
                    && put.endsWith("{\"booking\":{\"notification_action\":\"eta\"}}"));
            // getNextStartedActivity removes the intents in start order, so the detail must come
            // out before home.
            Intent detail = shadowOf(app).getNextStartedActivity();
            assertEquals(BookingDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The id goes in as the int 5001, but the detail intent carries it as the string
            // "5001".
            assertEquals("5001", detail.getStringExtra("booking_id"));
            assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
