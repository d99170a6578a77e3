/*
 * Robolectric tests of the current-stay screen for a checked-in booking. Each test replaces the
 * fixture's empty "booking_rooms" with one room and adds fields: Wi-Fi credentials and the service
 * tag in the first test, and the food tag and a help card with open tickets in the second. The
 * first test checks the texts, the Wi-Fi receiver registration and the room-service POST. The
 * second checks the food and help cards, the ticket count and where each card leads. tearDown
 * closes the API and clears the version info that the second test sets.
 */
package com.lormevan.consumer.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.activity.CurrentStayActivity;
import com.lormevan.consumer.activity.FoodMenuActivity;
import com.lormevan.consumer.activity.OyoCaptainActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.VersionInfoResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppConfig;


@RunWith(RobolectricTestRunner.class)
public class CurrentStayActivityTest {
    private FakeApi api;

    @After
    public void tearDown() throws Exception {
        api.close();
        // AppConfig is a shared singleton, so the version info set in a test is cleared here to
        // keep it out of other tests.
        AppConfig.getInstance().setVersionInfo(null);
    }

    @Test
    public void currentStayShowsTheBookingJoinsItsWifiAndSendsARoomServiceRequest() throws Exception {
        api = FakeApi.signedIn();
        // The replace expects the literal "booking_rooms":[] in the fixture. It adds room 204 for
        // one person, the mobile_service_request tag, and one auto-connect network tied to room
        // 204.
        String json = FakeApi.booking(5002, "Checked In", "Townhouse 7 Lake View")
                .replace("\"booking_rooms\":[]", "\"booking_rooms\":[{\"room_number\":\"204\",\"no_of_person\":1}],\"guest_id\":0,"
                        + "\"tags\":[\"mobile_service_request\"],"
                        + "\"wifi_details\":{\"wifi_autoconnect\":true,\"hotel_wifi_credentials\":[{\"ssid\":\"Lake\",\"password\":\"pw\",\"room_ids\":[\"204\"]}]}");
        api.answers.put("GET bookings/BK5002", json);
        api.answers.put("POST requests", "{\"id\":1,\"booking_id\":5002}");
        // The metric-name extra goes along with the booking object, which is the way the screen is
        // opened here.
        Intent intent = new Intent().putExtra("booking_object", Booking.newInstance(json))
                .putExtra("page_load_metric_name", "current_booking_page_load");
        CurrentStayActivity activity = Robolectric.buildActivity(CurrentStayActivity.class, intent).setup().get();
        FakeApi.await(() -> !api.requests.isEmpty());
        String texts = FakeApi.texts(activity.getWindow().getDecorView());
        // The empty line between the address and the room comes from a text that is blank on this
        // screen.
        assertTrue(texts, texts.contains("Townhouse 7 Lake View\n12 MG Road\n\nRoom No. 204"));
        // With the service tag present, the Tea / Coffee and Room service tiles are expected ahead
        // of the Wi-Fi section.
        assertTrue(texts, texts.contains("Tea / Coffee\nRoom service\nWI-FI DETAILS"));
        // The hotel's Wi-Fi turns auto-connect on: the stay listens for its network.
        assertTrue(org.robolectric.Shadows.shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver instanceof com.lormevan.consumer.receiver.AutoConnectWifiReceiver));

        // The room-service tile is tapped, which starts the request flow.
        activity.findViewById(R.id.rl_room_service).performClick();
        // Runs main-looper tasks due within the next six seconds, so a delayed send can go out
        // before the test waits for the POST.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        FakeApi.await(() -> api.requests.stream().anyMatch(r -> r.startsWith("POST requests")));
        String post = api.requests.stream().filter(r -> r.startsWith("POST requests")).findFirst().orElse("none");
        // The POST body must name the room_service request and booking 5002.
        assertTrue(post, post.contains("room_service") && post.contains("5002"));
    }

    @Test
    public void currentStayShowsTheFoodAndHelpCardsWithTheStaysTickets() throws Exception {
        api = FakeApi.signedIn();
        AppConfig.getInstance().setVersionInfo(VersionInfoResponse.newInstance("{}"));   // captains on
        // Adds room 101, the consumer-food tag, and a captains card that is set to show, with the
        // title "Need help?" and an empty captain list.
        String json = FakeApi.booking(5003, "Checked In", "Sea Breeze Villa")
                .replace("\"booking_rooms\":[]", "\"booking_rooms\":[{\"room_number\":\"101\",\"no_of_person\":1}],\"guest_id\":0,"
                        + "\"tags\":[\"mobile_service_request\",\"consumer-food\"],"
                        + "\"captains_list\":{\"show_captain_card\":true,\"title\":\"Need help?\",\"captains\":[]}");
        api.answers.put("GET bookings/BK5003", json);
        // Two open tickets, which the screen is expected to count as "2 open issues" and to list
        // by title.
        api.answers.put("GET tickets/list_consumer", "{\"data\":["
                + "{\"id\":1,\"issue_title\":\"Room is not clean\",\"status\":\"Open\",\"status_message\":\"We are looking into it\"},"
                + "{\"id\":2,\"issue_title\":\"AC or TV not working\",\"status\":\"Open\",\"status_message\":\"We are looking into it\"}]}");
        Intent intent = new Intent().putExtra("booking_object", Booking.newInstance(json))
                .putExtra("page_load_metric_name", "current_booking_page_load");
        CurrentStayActivity activity = Robolectric.buildActivity(CurrentStayActivity.class, intent).setup().get();
        // The ticket list loads separately from the booking, so the test waits until the count
        // text appears.
        FakeApi.await(() -> FakeApi.texts(activity.getWindow().getDecorView()).contains("2 open issues"));
        String texts = FakeApi.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Order food\n") && texts.contains("Need help?\n"));
        assertTrue(texts, texts.contains("2 open issues\n") && texts.contains("Room is not clean\n")
                && texts.contains("AC or TV not working\n"));

        activity.findViewById(R.id.order_food_container).performClick();
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodMenuActivity.class.getName(), menu.getComponent().getClassName());
        // The food menu receives the stay's room number, "101", as a string extra.
        assertEquals("101", menu.getStringExtra("room_number"));
        activity.findViewById(R.id.help_section).performClick();
        // Tapping the help section opens the captain screen.
        assertEquals(OyoCaptainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
