/*
 * Runs the hotel search screen and home's cards under Robolectric against a local socket server
 * instead of FakeApi. setUp opens a ServerSocket on a free port, points the app's debug base URL
 * at it, and starts a daemon thread that answers each connection through answer. answer logs the
 * decoded request line into requests and builds JSON for the search, friends, cities, autocomplete
 * and deal paths. Tests start a screen, drive it with clicks, text and scrolls, and wait with
 * awaitSearches. They then read the logged search queries with param and the shown texts with
 * texts and find. tearDown closes the socket, which ends the accept thread.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CitiesManager;
import com.lormevan.consumer.api.model.HotelListResponse;
import com.lormevan.consumer.api.model.User;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.JsonUtils;
import unnamed.UserSession;

/**
 * The search results screen: home's city and deal cards, the search bar's suggestions, the hotel list request, sort,
 * the filter sheet, couple mode and paging. A socket answers search/hotels like the stub server: 25 hotels (3 in Ooty, none of the couple collection) in pages of the size asked;
 * Agra's value filters come without items.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHotelActivityTest {
    private ServerSocket server;
    /**
     * Shared between the accept thread and the test thread, hence the copy-on-write list. GET
     * requests are stored as the bare decoded path, others with the method in front.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the base URL.
        server = new ServerSocket(0);
        Thread accept = new Thread(() -> {
            try {
                // Connections are served one at a time on this thread.
                while (true) {
                    java.net.Socket socket = server.accept();
                    try {
                        answer(socket);
                    } catch (Exception dropped) {
                        // a connection dropped by its client (the app's messaging SDK may reach this server too)
                    }
                }
            } catch (Exception closed) {
                // the test is over
            }
        });
        // As a daemon, the thread doesn't keep the JVM alive while it is still blocked in accept.
        accept.setDaemon(true);
        accept.start();
        // Pointing the debug base URL at this socket and reloading it sends the app's API calls
        // here; activities built afterwards use it.
        AppPreferences.setDebugBaseApiUrl("127.0.0.1:" + server.getLocalPort() + "/");
        ApiUrls.updateBaseUrl();
    }

    private void answer(Socket socket) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        // Only the request line is read, as in "GET /path?query HTTP/1.1". Headers and any body
        // are ignored, so posted bodies are never logged.
        String[] line = in.readLine().split(" ");
        // Decoding here means logged paths hold brackets and spaces literally, e.g.
        // "filters[property_type]=2", which the tests and param match on.
        String path = URLDecoder.decode(line[1], "UTF-8");
        requests.add(line[0].equals("GET") ? path : line[0] + " " + path);
        String body = "{}";
        if (path.contains("/search/hotels")) {
            // Paging follows the request: offset defaults to 0 and count to 10 when absent.
            int offset = Integer.parseInt(param(path, "format_response[batch][offset]", "0"));
            int count = Integer.parseInt(param(path, "format_response[batch][count]", "10"));
            StringBuilder hotels = new StringBuilder();
            // The total is 0 for the couple collection, 3 for Ooty and 25 for any other city. The
            // couple check comes first, so Ooty in couple mode also gets 0.
            int total = path.contains("android-app-couple-collection") ? 0 : "Ooty".equals(param(path, "filters[coordinates][city]", "")) ? 3 : 25;
            // Emits ids from offset+1 up to the total, capped by the page size. With count 10 and
            // total 25, offset 10 gives Hotels 11 to 20, and offset 20 gives 21 to 25.
            for (int i = offset; i < Math.min(total, offset + count); i++) {
                // The first price is 900+100*i, so Hotel 1 costs 900 and Hotel 3 costs 1100. Only
                // Hotel 1 (i of 0) is marked shortlisted.
                hotels.append(hotels.length() == 0 ? "" : ",").append("{\"id\":").append(i + 1)
                        .append(",\"name\":\"Hotel ").append(i + 1).append("\",\"city\":\"")
                        .append(param(path, "filters[coordinates][city]", "")).append("\",\"pricing\":[").append(900 + 100 * i)
                        .append(",1100,300],\"available_rooms\":[5],\"shortlisted\":").append(i == 0).append("}");
            }
            // Every search answer carries a property-type filter with one item, id "2" named
            // Premium. Agra adds a value filter with no items list.
            body = "{\"count\":" + total + ",\"new_applicable_filters\":[{\"server_key_name\":\"property_type\","
                    + "\"display_name\":\"Property type\",\"priority\":3,\"items\":[{\"id\":\"2\",\"name\":\"Premium\"}]}"
                    + ("Agra".equals(param(path, "filters[coordinates][city]", "")) ? ",{\"server_key_name\":\"value_filters\","
                    + "\"display_name\":\"Offers\",\"priority\":1}" : "") + "],\"hotels\":[" + hotels + "]}";
        } else if (path.contains("/social_rating/friends")) {
            // Three friends, one more than the two listed in the friends test's hotel JSON.
            body = "{\"users\":[{\"name\":\"Ravi K\"},{\"name\":\"Meera S\"},{\"name\":\"Fatima N\"}]}";
        } else if (path.contains("/cities")) {
            // One city, Udaipur with id 9, whose popular location Old City has the latitude 24.58
            // that the locality test expects.
            body = "{\"cities\":[{\"id\":9,\"name\":\"Udaipur\",\"popular_location\":[{\"Location\":\"Old City\",\"lat\":24.58,\"lng\":73.68}]}]}";
        } else if (path.contains("/geocode/autocomplete")) {
            // A locality and a hotel result, both naming Old City, so the typed-query test can
            // check how the two are merged.
            body = "{\"results\":[{\"type\":\"locality\",\"name\":\"Old City, Udaipur\",\"id\":1},"
                    + "{\"type\":\"hotel\",\"name\":\"Lake Palace, Old City\",\"id\":5}]}";
        } else if (path.contains("/deals/sections")) {
            // A city section whose item id 9 matches Udaipur in the cities answer, and a deal
            // section whose deal is set in Udaipur.
            body = "{\"sections\":[{\"id\":\"c\",\"widget_type\":\"city_regular\",\"items\":[{\"id\":9}]},{\"id\":\"d\","
                    + "\"widget_type\":\"deal_regular\",\"items\":[{\"id\":7,\"meta_data\":{\"title\":\"Lake weekend\",\"city\":\"Udaipur\"}}]}]}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        // Content-Length and "Connection: close" let the client read exactly the body and not
        // reuse the socket, which is closed next.
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
        socket.close();
    }

    /**
     * Reads one query parameter: the text after the first '?' is split on '&', and the value of
     * the first pair starting with name and '=' is returned as is. Without a '?', indexOf gives -1
     * and the whole path is scanned.
     */
    private static String param(String path, String name, String fallback) {
        for (String pair : path.substring(path.indexOf('?') + 1).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return fallback;
    }

    @After
    public void tearDown() throws Exception {
        // Closing the socket makes the blocked accept throw, ending the accept thread.
        server.close();
    }

    /**
     * A fresh snapshot of the search requests in arrival order, so index 0 is the first search.
     */
    private List<String> searches() {
        List<String> found = new CopyOnWriteArrayList<>();
        for (String r : requests) {
            if (r.contains("/search/hotels")) {
                found.add(r);
            }
        }
        return found;
    }

    /** Runs the main looper until n hotel searches have been answered and handled. */
    private void awaitSearches(int n) throws InterruptedException {
        // Up to 60 rounds of idling and 50 ms sleeps, about 3 s, until n searches are logged; then
        // 6 more rounds, about 300 ms, for the answers to reach the UI. With n of 0 only the
        // settling rounds matter, which tests use as a plain wait.
        for (int i = 0; i < 60 && searches().size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Starts the screen the way home's city tile does, with the city name in the intent.
     */
    private SearchHotelActivity startCitySearch(String city) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                SearchHotelActivity.class);
        intent.putExtra("search_city_from_home", true);
        intent.putExtra("city", city);
        intent.putExtra("booking_source", "City Tile");
        return Robolectric.buildActivity(SearchHotelActivity.class, intent).setup().get();
    }

    @Test
    public void cityIntentListsTheCitysHotels() throws Exception {
        SearchHotelActivity activity = startCitySearch("Goa");
        awaitSearches(1);
        String request = searches().get(0);
        assertEquals("Goa", param(request, "filters[coordinates][city]", null));
        // The first request asks for the first page, at offset 0.
        assertEquals("0", param(request, "format_response[batch][offset]", null));
        assertEquals("Goa", ((TextView) activity.findViewById(R.id.tv_search_text)).getText().toString());
        String shown = texts(activity.getWindow().getDecorView());
        // The trailing '|' makes this match only "Hotel 1", not "Hotel 10".
        assertTrue(shown, shown.contains("Hotel 1|"));
        // The adapter holds two rows besides the hotels, so its count less 2 is the first page's
        // 10 hotels.
        assertEquals(10, hotelList(activity).getAdapter().getItemCount() - 2);
    }

    /** A list's pre-applied coupon keeps its check-in window the right way round. */
    @Test
    public void theAppliedCouponsCheckInWindowIsReadInOrder() {
        // The JSON keys map to checkInStart and getCheckInEnd; the test checks that each field
        // gets its own value and not the other's.
        HotelListResponse response = JsonUtils.fromJson("{\"pre_apply_coupon_info\":{\"code\":\"GOA20\","
                + "\"checkin_start_date\":\"2025-06-01\",\"checkin_end_date\":\"2025-06-30\"}}", HotelListResponse.class);
        assertEquals("2025-06-01", response.appliedCouponInfo.checkInStart);
        assertEquals("2025-06-30", response.appliedCouponInfo.getCheckInEnd);
    }

    /** Home's city card opens the search on the city's localities; "All of" it lists its hotels. */
    @Test
    public void homeCityCardSearchesTheCity() throws Exception {
        User user = new User();
        user.accessToken = "token";
        UserSession.getInstance().setUser(user);
        // Waits, for up to 60 settling waits, until the cities answer is loaded into
        // CitiesManager, since the card needs Udaipur known.
        for (int i = 0; i < 60 && CitiesManager.get().getCity("Udaipur") == null; i++) {
            awaitSearches(0);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitSearches(0);
        tapCard(home, "Udaipur");
        Intent next = shadowOf(home).getNextStartedActivity();
        SearchHotelActivity search = Robolectric.buildActivity(SearchHotelActivity.class, next).setup().get();
        awaitSearches(0);
        // Opening the card must not search yet; it shows the localities panel instead.
        assertEquals(0, searches().size());
        android.widget.ListView localities = search.findViewById(R.id.search_list);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_panel).getVisibility());
        // The found row is passed as the clicked view, so the click picks "All of Udaipur".
        localities.performItemClick(find(localities, "All of Udaipur"), 0, 0);
        awaitSearches(1);
        assertEquals("Udaipur", param(searches().get(0), "filters[coordinates][city]", null));
    }

    /** Taps home's card that shows the text, as a finger would: its clickable holder. */
    private static void tapCard(HomeActivity home, String text) {
        // The shown text may sit in a non-clickable child, so the loop climbs parents to the first
        // clickable view, as a tap would reach it.
        View card = find(home.findViewById(R.id.cards_container), text);
        while (!card.isClickable()) {
            card = (View) card.getParent();
        }
        card.performClick();
    }

    /** Home's deal card opens the deal's search, which asks for its city's hotels. */
    @Test
    public void homeDealCardSearchesTheDealsCity() throws Exception {
        User user = new User();
        user.accessToken = "token";
        UserSession.getInstance().setUser(user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitSearches(0);
        tapCard(home, "Lake weekend");
        // The intent started by the tapped deal builds the search screen.
        Robolectric.buildActivity(SearchHotelActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        awaitSearches(1);
        // The searched city comes from the deal's meta_data.
        assertEquals("Udaipur", param(searches().get(0), "filters[coordinates][city]", null));
    }

    /** Typing lists a city's matching locality and the server's hotel (its locality once); the locality searches there. */
    @Test
    public void typedQueryListsLocalitiesAndHotels() throws Exception {
        for (int i = 0; i < 60 && CitiesManager.get().getCity("Udaipur") == null; i++) {
            awaitSearches(0);
        }
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SearchHotelActivity.class);
        intent.putExtra("booking_source", "Search Bar");
        SearchHotelActivity search = Robolectric.buildActivity(SearchHotelActivity.class, intent).setup().get();
        ((TextView) search.findViewById(R.id.search_query)).setText("Old");
        // The app's autocomplete request carries the typed "Old" in lower case. The loop waits for
        // it, then settles once more for the answer to show.
        for (int i = 0; i < 60 && !requests.stream().anyMatch(r -> r.contains("autocomplete?text=old")); i++) {
            awaitSearches(0);
        }
        awaitSearches(0);
        android.widget.ListView list = search.findViewById(R.id.search_list);
        // The list holds the city's matching locality, Old City from the cities answer, and the
        // server's hotel. The server's locality row for Old City is not listed a second time.
        assertEquals("Old City|Lake Palace, Old City|", texts(list));
        list.performItemClick(find(list, "Old City"), 0, 0);
        awaitSearches(1);
        // The locality search sends Old City's coordinates, latitude 24.58, rather than a city
        // name.
        assertEquals("24.58", param(searches().get(0), "filters[coordinates][latitude]", null));
    }

    /** The first shown TextView under v with the text. */
    private static View find(View v, String text) {
        // Searches depth-first in child order and returns the first TextView whose text equals the
        // given one, or null when none does. contentEquals also compares against styled
        // CharSequence texts.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void sortHighToLowAsksAgainFromTheFirstPage() throws Exception {
        SearchHotelActivity activity = startCitySearch("Goa");
        awaitSearches(1);
        activity.findViewById(R.id.btn_sort).performClick();
        activity.findViewById(R.id.highToLowSortLayout).performClick();
        // Goa has 25 hotels, more than the first page holds, so a sort asks the server again from
        // offset 0 with price descending.
        awaitSearches(2);
        String request = searches().get(1);
        assertEquals("price", param(request, "format_response[sort_params][sort_on]", null));
        assertEquals("false", param(request, "format_response[sort_params][ascending]", null));
        assertEquals("0", param(request, "format_response[batch][offset]", null));
        assertEquals("Goa", param(request, "filters[coordinates][city]", null));
    }

    /** With all the results held, a sort reorders the shown list without asking again. */
    @Test
    public void sortWithAllResultsHeldReordersTheShownList() throws Exception {
        // Ooty's 3 hotels all fit in the first page of 10.
        SearchHotelActivity activity = startCitySearch("Ooty");
        awaitSearches(1);
        activity.findViewById(R.id.btn_sort).performClick();
        activity.findViewById(R.id.highToLowSortLayout).performClick();
        awaitSearches(1);
        assertEquals(1, searches().size());
        assertEquals(3, hotelList(activity).getAdapter().getItemCount() - 2);
        // High to low puts Hotel 3, at 1100, first.
        assertTrue(texts(hotelList(activity)), texts(hotelList(activity)).startsWith("Hotel 3|"));
    }

    /** The filter sheet's buttons show their words on its background; Apply asks again with the picked filter. */
    @Test
    public void filterSheetApplyAsksWithThePickedFilter() throws Exception {
        SearchHotelActivity activity = startCitySearch("Pune");
        awaitSearches(1);
        activity.findViewById(R.id.btn_filter).performClick();
        awaitSearches(1);
        View sheet = activity.findViewById(R.id.filters_layout);
        assertTrue(sheet.getBackground() != null);
        assertEquals("Reset all|Apply|", texts(activity.findViewById(R.id.resetAll)) + texts(activity.findViewById(R.id.apply)));
        // A non-zero width shows both buttons were laid out on the sheet.
        assertTrue(activity.findViewById(R.id.apply).getWidth() > 0 && activity.findViewById(R.id.back_button).getWidth() > 0);
        View premium = find(sheet, "Premium");
        // Climbs from the Premium label to its clickable row.
        while (!premium.isClickable()) {
            premium = (View) premium.getParent();
        }
        premium.performClick();
        activity.findViewById(R.id.apply).performClick();
        awaitSearches(2);
        // The picked item's id "2" is sent under its server key name, property_type.
        assertTrue(searches().get(1), searches().get(1).contains("filters[property_type]=2"));
    }

    /** The filter sheet opened before a list has come shows no sections. */
    @Test
    public void filterSheetWithoutAListShowsNoSections() {
        SearchHotelActivity activity = startCitySearch("Goa");
        com.lormevan.consumer.ui.view.FilterLayout sheet = activity.findViewById(R.id.filters_layout);
        // Binding with nulls stands for a sheet opened before any list arrived.
        sheet.bind(null, null, null, false, "Search", 0);
        assertEquals(0, ((RecyclerView) sheet.findViewById(R.id.filter_view)).getAdapter().getItemCount());
    }

    /** Couple mode asks for the couple collection; with none there, its empty state offers all hotels, asked for again. */
    @Test
    public void coupleModeWithNoneThereOffersAllHotels() throws Exception {
        // Set before the screen starts, so the very first search is made in couple mode.
        AppPreferences.setCoupleModeStatus(true);
        SearchHotelActivity activity = startCitySearch("Ooty");
        awaitSearches(1);
        // With the collection asked for, the stub returns 0 hotels, so the empty state shows.
        assertTrue(searches().get(0), searches().get(0).contains("android-app-couple-collection"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("No couple-friendly hotels here|"));
        // Tapping the offer asks again without the collection.
        find(activity.getWindow().getDecorView(), "Shake or tap to see all hotels").performClick();
        awaitSearches(2);
        assertFalse(searches().get(1), searches().get(1).contains("android-app-couple-collection"));
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPage() throws Exception {
        SearchHotelActivity activity = startCitySearch("Goa");
        awaitSearches(1);
        RecyclerView list = hotelList(activity);
        // Scrolling to the last adapter row triggers the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitSearches(2);
        assertEquals(2, searches().size());
        // The second page starts at offset 10, and the list then holds 20 hotels.
        assertEquals("10", param(searches().get(1), "format_response[batch][offset]", null));
        assertEquals(20, list.getAdapter().getItemCount() - 2);
    }

    /** A value filter sent without items still lets the next page be asked for. */
    @Test
    public void valueFiltersWithoutItemsStillAskTheNextPage() throws Exception {
        // Agra's answer includes a value filter with no items, and paging must still work.
        SearchHotelActivity activity = startCitySearch("Agra");
        awaitSearches(1);
        RecyclerView list = hotelList(activity);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitSearches(2);
        assertEquals(2, searches().size());
        assertEquals("10", param(searches().get(1), "format_response[batch][offset]", null));
    }

    /** The user's saved hotel shows saved, so its heart's tap removes it. */
    @Test
    public void aSavedHotelsHeartRemovesIt() throws Exception {
        SearchHotelActivity activity = startCitySearch("Goa");
        awaitSearches(1);
        // findViewById returns the first shortlist button in the hierarchy, expected to be Hotel
        // 1's, which the stub marks as shortlisted.
        activity.findViewById(R.id.shortlist_button).performClick();
        // Up to 10 settling waits for the shortlist request to be logged.
        for (int i = 0; i < 10 && requests.stream().noneMatch(r -> r.contains("shortlist/hotel/1")); i++) {
            awaitSearches(0);
        }
        // The "DELETE" prefix comes from answer logging non-GET requests with their method.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("DELETE /v2/shortlist/hotel/1?")));
    }

    /** A hotel's friends card: its "+N more" row opens all the hotel's friends, fetched from the server. */
    @Test
    public void friendsCardOpensAllTheHotelsFriends() throws Exception {
        SearchHotelActivity activity = startCitySearch("Goa");
        awaitSearches(1);
        // A count of 3 with 2 users listed leaves 1 more, hence the "+1 more" row.
        com.lormevan.consumer.api.model.Hotel hotel = unnamed.JsonUtils.fromJson("{\"id\":1001,\"social_rating\":{\"data\":"
                + "{\"type\":\"friends\",\"count\":3,\"users\":[{\"name\":\"Ravi K\"},{\"name\":\"Meera S\"}]}}}",
                com.lormevan.consumer.api.model.Hotel.class);
        // Calls the activity's handler directly, with the search text view as the anchor.
        activity.onFriendsClicked(activity.findViewById(R.id.tv_search_text), hotel);
        find(activity.getWindow().getDecorView(), "+1 more").performClick();
        HotelSocialProofingActivity friends = Robolectric.buildActivity(HotelSocialProofingActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = friends.findViewById(R.id.hotel_social_list_recycler);
        // Waits until the friends screen has fetched the stub's 3 users.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() < 3; i++) {
            awaitSearches(0);
        }
        assertEquals(3, list.getAdapter().getItemCount());
        // With all friends shown, the "more" text is hidden.
        assertEquals(View.GONE, friends.findViewById(R.id.more_text).getVisibility());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.contains("/social_rating/friends?hotel_id=1001")));
    }

    private static RecyclerView hotelList(SearchHotelActivity activity) {
        // The hotel list lives inside the list fragment's container.
        return activity.findViewById(R.id.list_fragment_container).findViewById(R.id.list_view);
    }

    /** The texts of the shown TextViews under a view, each followed by '|'. */
    private static String texts(View view) {
        // A hidden view and everything under it yield nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each text is closed with '|' so assertions can match whole texts.
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(texts(group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
