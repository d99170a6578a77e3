/*
 * Robolectric tests of the booking list screen. It loads bookings from the fake API into a
 * RecyclerView, opens a booking's detail for a result, reloads when that result is a cancel, and
 * reloads with another status filter when the cancelled-bookings menu item is toggled. The second
 * test checks that a booking with a null status still opens its detail. Each test signs in itself,
 * and tearDown closes the API.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.BookingListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class BookingListActivityTest {
    private FakeApi api;

    @After
    public void tearDown() throws Exception {
        api.close();
    }

    @Test
    public void listShowsBookingsAndReloadsOnTheChildResult() throws Exception {
        api = FakeApi.signedIn();
        // Two bookings with different statuses, so each card's status text and order can be
        // checked.
        api.answers.put("GET bookings", "{\"count\":2,\"bookings\":[" + FakeApi.booking(5001, "Confirm Booking", "Townhouse 101 Sea View Inn")
                + "," + FakeApi.booking(5002, "Checked Out", "Townhouse 102 Hill Top Stay") + "]}");
        BookingListActivity activity = Robolectric.buildActivity(BookingListActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.content);
        // The adapter fills after the response arrives, so the test waits until it holds both
        // bookings.
        FakeApi.await(() -> list.getAdapter().getItemCount() >= 2);
        // The query is URL-encoded: it reads filters[status]=1,0,7,2,4,3 followed by "&".
        assertTrue(api.requests.get(0), api.requests.get(0).contains("filters%5Bstatus%5D=1%2C0%2C7%2C2%2C4%2C3&"));
        // A measure and layout pass by hand makes the RecyclerView attach child views. Without it,
        // getChildAt would return nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View card = list.getChildAt(0);
        // The card drops the leading words that the fixture puts before the hotel name.
        assertEquals("Sea View Inn", ((TextView) card.findViewById(R.id.tv_hotel_name)).getText().toString());
        // The status "Confirm Booking" is shown on the card as "UPCOMING".
        assertEquals("UPCOMING", ((TextView) card.findViewById(R.id.tv_booking_status)).getText().toString());
        assertEquals("Hill Top Stay", ((TextView) list.getChildAt(1).findViewById(R.id.tv_hotel_name)).getText().toString());

        card.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BookingDetailActivity.class.getName(), detail.getComponent().getClassName());

        // A result without "came_from" is no result to act on; a cancel of the tapped booking reloads.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_CANCELED, null);
        // The request count is still 1, so the RESULT_CANCELED result started no reload.
        assertEquals(1, api.requests.size());
        // This matches what the detail screen returns after a cancel: came_from "Cancel" along
        // with the booking id.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK,
                new Intent().putExtra("came_from", "Cancel").putExtra("booking_id", 5001));
        FakeApi.await(() -> api.requests.size() == 2);
        assertEquals(2, api.requests.size());

        // The cancelled toggle is kept and reloads without cancelled bookings.
        shadowOf(activity).clickMenuItem(R.id.show_cancelled_booking);
        // The preference is false after one click, so the first request, which included status 3,
        // was made with it on.
        assertFalse(AppPreferences.isShowCancelledBookings());
        FakeApi.await(() -> api.requests.size() == 3);
        // The status list is the same minus its last code, 3.
        assertTrue(api.requests.get(2), api.requests.get(2).contains("filters%5Bstatus%5D=1%2C0%2C7%2C2%2C4&"));
    }

    @Test
    public void bookingWithoutStatusOpensItsDetail() throws Exception {
        api = FakeApi.signedIn();
        api.answers.put("GET bookings", "{\"count\":1,\"bookings\":["
                + FakeApi.booking(5003, "", "Townhouse 103 Lake View").replace("\"status\":\"\"", "\"status\":null") + "]}");
        BookingListActivity activity = Robolectric.buildActivity(BookingListActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.content);
        FakeApi.await(() -> list.getAdapter().getItemCount() >= 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.getChildAt(0).performClick();
        // A tap still opens the detail for result even though the booking has no status.
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BookingDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
