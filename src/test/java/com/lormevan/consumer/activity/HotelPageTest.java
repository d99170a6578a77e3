/*
 * Tests the hotel page's child screens: the map, the image gallery, the amenity tabs, the saved
 * hotels list, pricing with coupons, restrictions and the reviews presenter. Navigation tests
 * click a view on HotelPageActivity, take the intent it started through next and build the target
 * activity from that intent. Network tests start a FakeApi with canned answers by method and path,
 * then poll with FoodOrderTest.await. The reviews test calls RatingReviewDetailPresenter directly
 * and records what it hands to its view.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.HotelRestriction;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.RichAmenity;
import com.lormevan.consumer.api.model.User;
import com.lormevan.consumer.hotel_v2.model.ReportData;
import com.lormevan.consumer.hotel_v2.model.rating_review.RatingReviewDetailData;
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewData;
import com.lormevan.consumer.hotel_v2.presenter.RatingReviewDetailPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.RatingReviewDetailView;
import unnamed.RatingReviewRepository;
import unnamed.UserSession;

/** The hotel page's map, gallery and amenity screens, and the saved hotels list. */
@RunWith(RobolectricTestRunner.class)
public class HotelPageTest {

    /**
     * A shared fixture: a name, coordinates, five images and four amenities. Tests change it for
     * their own cases.
     */
    private static Hotel hotel() {
        Hotel hotel = new Hotel();
        hotel.name = "Sea View";
        hotel.latitude = 15.5;
        hotel.longitude = 73.8;
        hotel.images = Arrays.asList("a", "b", "c", "d", "e");
        hotel.richAmenities = new ArrayList<>();
        for (String name : new String[]{"Pool", "Gym", "Spa", "Dining"}) {
            RichAmenity amenity = new RichAmenity();
            amenity.name = name;
            hotel.richAmenities.add(amenity);
        }
        return hotel;
    }

    /**
     * Returns the next started intent and consumes it, or null if nothing was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void locationScreenNeedsALocationNameAndShowsTheMap() {
        // With an empty location_name the map screen finishes at once.
        assertTrue(Robolectric.buildActivity(HotelLocationActivity.class,
                new Intent().putExtra("location_name", "")).setup().get().isFinishing());
        HotelPageActivity page = Robolectric.buildActivity(HotelPageActivity.class,
                new Intent().putExtra("hotel", hotel())).setup().get();
        page.findViewById(R.id.hotel_page_address).performClick();
        Intent intent = next(page);
        // The address click passes the hotel's name as the location name.
        assertEquals("Sea View", intent.getStringExtra("location_name"));
        HotelLocationActivity map = Robolectric.buildActivity(HotelLocationActivity.class, intent).setup().get();
        assertFalse(map.isFinishing());
        assertNotNull(map.getSupportFragmentManager().findFragmentById(R.id.map));
    }

    @Test
    public void galleryReturnsTheFurthestImageReached() {
        HotelPageActivity page = Robolectric.buildActivity(HotelPageActivity.class,
                new Intent().putExtra("hotel", hotel())).setup().get();
        page.findViewById(R.id.hotel_page_photos).performClick();
        // The position extra is overwritten with 7, past the last of the five images. The screen
        // still reports 3 when closed.
        Intent intent = next(page).putExtra("position", 7);
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get();
        gallery.findViewById(R.id.close_gallery).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(3, shadowOf(gallery).getResultIntent().getIntExtra("max_image_index", 0));
    }

    @Test
    public void amenitiesScreenReportsTheTabsReached() {
        // Opens on the third of the four amenity tabs and then moves to the first.
        ActivityController<RichAmenitiesActivity> controller = Robolectric.buildActivity(RichAmenitiesActivity.class,
                new Intent().putExtra("hotel", hotel()).putExtra("position", 2)).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager_type)).setCurrentItem(0);
        // Clears earlier hits so that the string below only holds what the teardown logged.
        ShadowLog.clear();
        // The tabs hit is checked after destroy, so it is logged while the screen is being closed.
        controller.pause().stop().destroy();
        String hits = ShadowLog.getLogsForTag("GoogleAnalytics").toString();
        assertTrue(hits, hits.contains("RPD Tabs viewed") && hits.contains("75.0"));
    }

    @Test
    public void savedHotelsListEachCityAndAreFetchedOnEachResume() throws Exception {
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
        try (FakeApi server = new FakeApi(Map.of("GET shortlists",
                "{\"shortlists\":[{\"id\":2,\"name\":\"Goa\",\"shortlist_count\":1},{\"id\":1,\"name\":\"Bengaluru\",\"shortlist_count\":1}]}"))) {
            ActivityController<ShortlistsActivity> controller = Robolectric.buildActivity(ShortlistsActivity.class).setup();
            androidx.recyclerview.widget.RecyclerView list = controller.get().findViewById(R.id.shortlists_rv);
            FoodOrderTest.await(controller.get(), () -> list.getChildCount() > 0);
            // Both cities' rows fit on the page.
            assertEquals(2, list.getChildCount());
            // A pause and resume without recreating the screen fetches the lists a second time.
            controller.pause().resume();
            FoodOrderTest.await(controller.get(), () -> server.requests.size() == 2);
            assertEquals(2, server.requests.size());
            assertTrue(server.requests.get(1).startsWith("GET shortlists"));
        }
    }

    private static HotelPageActivity page(FakeApi server, Intent intent) throws Exception {
        // Every caller gets this availability answer. It overwrites any availability answer the
        // caller put in before.
        server.answers.put("GET hotels/availability", "{\"pricing\":[1000,1200,300],\"available_rooms\":[5]}");
        HotelPageActivity page = Robolectric.buildActivity(HotelPageActivity.class, intent.putExtra("hotel", hotel())).setup().get();
        // The price text stays empty until availability has been answered.
        FoodOrderTest.await(page, () -> ((TextView) page.findViewById(R.id.hotel_page_price)).length() > 0);
        return page;
    }

    @Test
    public void priceIsForTheDatesAndRoomsLessTheCouponTheServerAccepts() throws Exception {
        SearchParams params = new SearchParams();
        params.setDates("10-Jan-2030", "12-Jan-2030");
        // Two rooms, built from a list of two entries, as the "2 room(s)" in the price shows.
        params.setRoomsConfig(RoomsConfig.get(new ArrayList<>(Arrays.asList(2, 1))));
        try (FakeApi server = new FakeApi(Map.of("GET coupons/validate",
                "{\"code\":\"WELCOME100\",\"type\":\"Discount\",\"discount\":100}"))) {
            HotelPageActivity page = page(server, new Intent().putExtra("search_params", params));
            TextView price = page.findViewById(R.id.hotel_page_price);
            // Ten to twelve January is two nights. The page shows 4400 for two nights and two
            // rooms.
            assertTrue(price.getText().toString(), price.getText().toString().contains("4400 for 2 night(s), 2 room(s)"));
            String availability = server.requests.stream().filter(r -> r.startsWith("GET hotels/availability")).findFirst().orElse("");
            // The availability request carries the check-in date in the form it was given.
            assertTrue(availability, availability.contains("checkin=10-Jan-2030"));
            page.findViewById(R.id.rb_apply_coupon).performClick();
            ((EditText) page.findViewById(R.id.et_coupon)).setText("WELCOME100");
            page.findViewById(R.id.cpn_apply).performClick();
            // A Discount coupon of 100 lowers the price: 4400 minus 100 is 4300.
            FoodOrderTest.await(page, () -> price.getText().toString().contains("4300"));
            // The last request is the coupon check. It is decoded because its array brackets are
            // URL-encoded.
            String validate = java.net.URLDecoder.decode(server.requests.get(server.requests.size() - 1), "UTF-8");
            assertTrue(validate, validate.contains("guest_types[]=WELCOME100") && validate.contains("room_count[]=1&room_count[]=1"));
            // A cashback coupon leaves the price as it is.
            server.answers.put("GET coupons/validate", "{\"code\":\"GROUP500\",\"type\":\"Cashback\",\"discount\":500}");
            // The same apply button is clicked again with the cashback answer in place. The price
            // goes back to 4400.
            page.findViewById(R.id.cpn_apply).performClick();
            FoodOrderTest.await(page, () -> price.getText().toString().contains("4400"));
        }
    }

    @Test
    public void aListedHotelShowsUntilItsDetailsComeWithRestrictionsAndPhotos() throws Exception {
        // The details carry a no_coupons restriction with one note.
        try (FakeApi server = new FakeApi(Map.of("GET hotels/7", "{\"id\":7,\"name\":\"Sea View\",\"images\":[\"a\"],"
                + "\"restrictions\":[{\"name\":\"no_coupons\",\"notes\":[\"No coupons here\"]}]}"))) {
            Hotel listed = new Hotel();
            listed.id = 7;
            listed.name = "Sea View";
            HotelPageActivity page = Robolectric.buildActivity(HotelPageActivity.class,
                    new Intent().putExtra("hotel", listed).putExtra("coupon_code", "GOA20")).setup().get();
            // The listed name shows at once, before the details answer.
            assertEquals("Sea View", ((TextView) page.findViewById(R.id.hotel_page_name)).getText().toString());
            // The photos only become visible once the details with images have arrived.
            FoodOrderTest.await(page, () -> page.findViewById(R.id.hotel_page_photos).getVisibility() == android.view.View.VISIBLE);
            assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET hotels/7?")));
            assertTrue(((com.lormevan.consumer.ui.view.CustomCouponLayout) page.findViewById(R.id.hotel_page_coupon)).isNotApplicable());
            // Under no_coupons, the GOA20 code is never checked with the server.
            assertFalse(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET coupons")));
        }
    }

    @Test
    public void seeingHotelsWithoutRestrictionsReturnsTheChosenCollectionsToTheSearch() throws Exception {
        // A server with no answers. This flow needs none.
        try (FakeApi server = new FakeApi()) {
            Intent intent = new Intent().putStringArrayListExtra("search_tag_list",
                    new ArrayList<>(Arrays.asList("android-app-couple-collection")));
            Hotel hotel = hotel();
            hotel.restrictions = new ArrayList<>();
            for (String name : new String[]{"no_unmarried_couples", "specific_restrictions"}) {
                HotelRestriction r = new HotelRestriction();
                r.name = name;
                r.notes = Arrays.asList("Unmarried couples are not allowed");
                hotel.restrictions.add(r);
            }
            // The search tags come in the intent together with a hotel that has the two
            // restrictions.
            HotelPageActivity page = Robolectric.buildActivity(HotelPageActivity.class, intent.putExtra("hotel", hotel)).setup().get();
            page.findViewById(R.id.see_hotels_without_restrictions).performClick();
            // The search button in the restrictions dialog closes the page. The search tags come
            // back as selected_restrictions.
            ShadowDialog.getLatestDialog().findViewById(R.id.search_view).performClick();
            assertTrue(page.isFinishing());
            assertEquals(Arrays.asList("android-app-couple-collection"),
                    shadowOf(page).getResultIntent().getStringArrayListExtra("selected_restrictions"));
        }
    }

    @Test
    public void reviewsKeepTheSortAcrossPagesAndTabsAndStartOverOnEach() throws Exception {
        List<RatingReviewDetailData> shown = new ArrayList<>();
        // A one-element array, so the anonymous view can count refreshes from inside.
        int[] refreshed = {0};
        RatingReviewDetailView view = new RatingReviewDetailView() {
            public void showData(RatingReviewDetailData data) { shown.add(data); }
            public void onRefresh() { refreshed[0]++; }
            public void onError() { }
            public void onApply() { }
            public void showLoader(String listName) { }
            public void hideLoader() { }
            public void onReviewOptionsClicked(ReviewData review, int actionId, ReportData reportData) { }
        };
        try (FakeApi server = new FakeApi(Map.of("GET hotels/7/reviews", "{\"total_count\":25,\"reviews\":[]}"))) {
            // The limit is passed as the string "10", and the third argument is null.
            RatingReviewDetailPresenter presenter = new RatingReviewDetailPresenter(view, new RatingReviewRepository(), null,
                    new Intent().putExtra("hotel_id", 7).putExtra("limit", "10"));
            presenter.start();
            presenter.onSortSelected("rating_low");
            // The next page follows the page shown.
            FakeApi.await(() -> shown.size() == 1);
            // Asks for the next page only once the first answer has been shown. Its offset of 10
            // follows the ten reviews asked for.
            presenter.loadMore();
            // A tab change starts again from offset 0 and keeps the rating_low sort.
            presenter.onTabSelected("critical");
            FakeApi.await(() -> server.requests.size() == 4 && shown.size() == 2);
            List<String> asked = new ArrayList<>();
            // Decoded and trimmed, so they can be compared with the expected plain strings.
            for (String r : server.requests) asked.add(java.net.URLDecoder.decode(r, "UTF-8").trim());
            assertTrue(asked.toString(), asked.containsAll(Arrays.asList("GET hotels/7/reviews?offset=0&limit=10",
                    "GET hotels/7/reviews?offset=0&limit=10&sort_type=rating_low",
                    "GET hotels/7/reviews?offset=10&limit=10&sort_type=rating_low",
                    "GET hotels/7/reviews?offset=0&limit=10&sort_type=rating_low&type=critical")));
            // Only the latest request's answer reaches the sheet, however long the others take.
            FakeApi.await(() -> shown.size() > 2);
            // After waiting again, still only two answers have been shown.
            assertEquals(2, shown.size());
            // One refresh is counted after the four requests.
            assertEquals(1, refreshed[0]);
        }
    }
}
