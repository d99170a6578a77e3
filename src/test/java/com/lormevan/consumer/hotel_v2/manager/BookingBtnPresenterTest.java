/*
 * Drives the hotel page as the search list would open it, with a fake server answering its
 * availability, hotel and booking calls, and checks what happens after a tap on book. The page
 * helper loads the page and waits for the price. The book helper taps the button and moves the
 * main looper past the button's delayed stage. Each test then reads the fake server's request log
 * and the activity the page starts. One test follows a booking to its confirmation screen and the
 * messaging SDK's event; the other shows that a sold-out answer stops the booking and that its
 * dialog asks for availability again.
 */
package com.lormevan.consumer.hotel_v2.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BookingDetailActivity;
import com.lormevan.consumer.activity.HotelPageActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchParams;
import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.repository.CoreRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Booking from the hotel page: the booking button, its presenter and the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class BookingBtnPresenterTest {

    /** The page as the search list opens it, for 2 rooms (2 and 1 guests) over two nights. */
    private static HotelPageActivity page(FakeApi api, boolean roomsLeft) throws Exception {
        // The availability answer's is_hotel_available flag comes from roomsLeft, so one helper
        // serves both the bookable page and the sold-out page.
        api.answers.put("GET hotels/availability",
                "{\"pricing\":[1000,1200,300],\"available_rooms\":[5],\"is_hotel_available\":" + roomsLeft + "}");
        api.answers.put("GET hotels/7", "{\"id\":7,\"name\":\"Sea View\"}");
        SearchParams params = new SearchParams();
        params.setDates("10-Jan-2030", "12-Jan-2030");
        // Guests per room are 2 and then 1, and the booking request later counts these as one
        // double room and one single room.
        params.setRoomsConfig(RoomsConfig.get(new ArrayList<>(Arrays.asList(2, 1))));
        Hotel hotel = new Hotel();
        hotel.id = 7;
        hotel.name = "Sea View";
        Intent intent = new Intent().putExtra("hotel", hotel).putExtra("search_params", params)
                .putExtra("booking_source", "Search-Goa");
        HotelPageActivity page = Robolectric.buildActivity(HotelPageActivity.class, intent).setup().get();
        // A non-empty price means the availability answer has been applied, so the book button
        // acts on it.
        FakeApi.await(() -> ((TextView) page.findViewById(R.id.hotel_page_price)).length() > 0);
        return page;
    }

    /** Taps book and lets the button's cancellable stage run out. */
    private static void book(HotelPageActivity page) throws Exception {
        page.findViewById(R.id.hotel_page_book).performClick();
        FakeApi.await(() -> false);
        // Moves the main looper's clock on by 4 seconds so the button's delayed stage fires
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        FakeApi.await(() -> shadowOf(page).peekNextStartedActivity() != null);
    }

    private static long bookingRequests(FakeApi api) {
        // Counts every logged request whose line starts with POST bookings, whatever its body.
        return api.requests.stream().filter(r -> r.startsWith("POST bookings")).count();
    }

    @Test
    public void tappingBookCreatesTheBookingAndOpensItsConfirmation() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            api.answers.put("POST bookings", FakeApi.booking(5003, "Confirm Booking", "Sea View"));
            HotelPageActivity page = page(api, true);
            book(page);
            String request = api.requests.stream().filter(r -> r.startsWith("POST bookings")).findFirst().orElse("");
            // The body must carry the hotel id, both search dates and the room mix, where the
            // 2-guest room counts as double and the 1-guest room as single.
            assertTrue(request, request.contains("\"hotel_id\":7") && request.contains("\"checkin\":\"10-Jan-2030\"")
                    && request.contains("\"checkout\":\"12-Jan-2030\"") && request.contains("\"single\":1,\"double\":1"));
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(BookingDetailActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("is_booking_confirm_screen", false));
            // The id 5003 is the one in the fake POST bookings answer, so the server's booking is
            // what gets passed to the next screen.
            assertEquals(5003, ((Booking) next.getParcelableExtra("booking_object")).id);
            // The app's messaging SDK keeps the booking event for its next report batch.
            CoreRepository sdk = CoreInstanceProvider.INSTANCE.getRepositoryForInstance$core_release(page,
                    SdkInstanceManager.INSTANCE.getDefaultInstance());
            // Waits until the stored data points hold the booking id, then checks the same points
            // for the event's name.
            FakeApi.await(() -> sdk.getDataPoints().toString().contains("\"booking_id\":5003"));
            String points = sdk.getDataPoints().toString();
            assertTrue(points, points.contains("\"event_name\":\"booking_success\"") && points.contains("\"booking_id\":5003"));
        }
    }

    @Test
    public void noRoomsLeftStopsTheBookingAndItsDialogRefreshesThePage() throws Exception {
        try (FakeApi api = FakeApi.signedIn()) {
            HotelPageActivity page = page(api, false);
            book(page);
            // No booking is posted when availability says that no rooms are left.
            assertEquals(0, bookingRequests(api));
            assertFalse(shadowOf(page).getNextStartedActivity() != null);
            // The button's label returns to its starting text.
            assertEquals("Book room", ((TextView) page.findViewById(R.id.state_text)).getText().toString());
            // This counts availability requests before the dialog's button is tapped, so the count
            // after the tap can be compared with it.
            long checks = api.requests.stream().filter(r -> r.startsWith("GET hotels/availability")).count();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            FakeApi.await(() -> api.requests.stream().filter(r -> r.startsWith("GET hotels/availability")).count() > checks);
            // Exactly one new availability request, so the dialog's positive button refreshes the
            // page once.
            assertEquals(checks + 1, api.requests.stream().filter(r -> r.startsWith("GET hotels/availability")).count());
        }
    }
}
