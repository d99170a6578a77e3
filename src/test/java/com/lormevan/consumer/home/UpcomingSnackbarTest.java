/*
 * Tests the two upcoming-stay snackbars inside a home activity, with a signed-in fake API. The
 * first test binds a config that holds a url and waits until the view loads the closest booking
 * and shows itself. It then checks the exact text and that a click passes the booking id to the
 * listener. The second test binds data inline, attaches the view and sends a real down and up
 * touch pair. This checks that one tap opens the booking exactly once.
 */
package com.lormevan.consumer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.activity.HomeActivity;
import com.lormevan.consumer.home.v2.model.configs.HomeUpcomingSnackbarWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.HomeUpcomingSnackbarWidgetV2Config;
import com.lormevan.consumer.home.v2.model.configs.UpcomingSheetData;
import com.lormevan.consumer.home.v2.view.HomeUpcomingSnackbarV2WidgetView;
import com.lormevan.consumer.home.v2.view.HomeUpcomingSnackbarWidgetView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.ApiUrls;
import unnamed.UpcomingClickListener;

/** The upcoming-stay snackbar loads the closest booking from its config's url, shows it, and opens it on a tap. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingSnackbarTest {

    @Test
    public void showsClosestBookingAndOpensIt() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            // The closest-booking answer holds a single confirmed booking, 5001, at Lotus Inn.
            api.answers.put("GET bookings/closest_booking",
                    "{\"bookings\":[" + FakeApi.booking(5001, "Confirmed", "Lotus Inn") + "]}");
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeUpcomingSnackbarWidgetView view = new HomeUpcomingSnackbarWidgetView(activity);
            List<String> opened = new ArrayList<>();
            view.setClickListener(new UpcomingClickListener() {
                @Override
                public void onOpenBookingPage(String bookingId) {
                    opened.add(bookingId);
                }

                @Override
                public boolean isReadyToOpen() {
                    // Answers false here; the tests below still expect the booking to be opened.
                    return false;
                }
            });
            // The view stays hidden until a booking has loaded.
            assertEquals(View.GONE, view.getVisibility());

            view.bind(new HomeUpcomingSnackbarWidgetConfig("Your next stay", "api", ApiUrls.getClosestBookingUrl(true)));
            // The view turns visible only after the booking request has been answered.
            FakeApi.await(() -> view.getVisibility() == View.VISIBLE);

            // Title, then dates and hotel name, each line ending in a line break.
            assertEquals("Your next stay\nMay 01 - May 03, Lotus Inn\n", FakeApi.texts(view));
            // Showing the booking opens nothing.
            assertTrue(opened.isEmpty());
            view.performClick();
            // The listener gets BK5001 for booking 5001.
            assertEquals("BK5001", opened.get(0));
        }
    }

    /** One tap on the inline snackbar opens its booking once. */
    @Test
    public void aTapOpensTheBookingOnce() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            HomeUpcomingSnackbarV2WidgetView view = new HomeUpcomingSnackbarV2WidgetView(activity);
            List<String> opened = new ArrayList<>();
            view.setClickListener(new UpcomingClickListener() {
                @Override
                public void onOpenBookingPage(String bookingId) {
                    opened.add(bookingId);
                }

                @Override
                public boolean isReadyToOpen() {
                    return false;
                }
            });
            // Here the booking comes inline, with id BK5001, so nothing is fetched.
            view.bind(new HomeUpcomingSnackbarWidgetV2Config("Your next stay", new UpcomingSheetData("BK5001", "Lotus Inn", null)));
            // Attaches the view to the window, so touch events are handled as a tap.
            activity.setContentView(view);
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same point, 50 ms apart, form one tap.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            // Android posts the click from the up event, so the looper must run before the
            // listener has been called.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Exactly one entry, so the tap did not open the booking twice.
            assertEquals(List.of("BK5001"), opened);
        }
    }
}
