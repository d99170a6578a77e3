/*
 * Runs the full v2 home activity with the v3 page switched on, against a fake API whose answers
 * are keyed by method and path. Each test turns on the v3 flag, opens a signed-in fake API in
 * try-with-resources, builds the activity and then waits on a condition. The condition is the
 * page's text, the requests the fake API logged, a view's visibility or the activities that were
 * started. In each test, a finally block turns the flag back off, because the flag is stored on
 * the instance returned by getInstance and would otherwise stay on for later tests.
 */
package com.lormevan.consumer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.google.gson.Gson;
import com.lormevan.consumer.activity.UserRatingActivity;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.home.v2.view.HomeActivityV2;
import com.lormevan.consumer.home.v2.view.UnprocessedBookingWidgetView;
import com.lormevan.consumer.home.v3.presenters.HomeFragmentPresenterV3;
import com.lormevan.consumer.home.v3.view.HomeFragmentV3;
import com.lormevan.consumer.instayfeedback.model.InStayFeedback;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConfig;
import unnamed.DateGuestPickerData;
import unnamed.UserSession;

/**
 * The v2 home activity with the v3 page: the page shows the server's widgets (none: empty); the
 * activity's presenter refreshes the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentV3Test {
    @Test
    public void homePageShowsTheServersWidgetsAndTheUserIsRefreshed() throws Exception {
        // Must be set before the activity is built, so the activity sees the v3 page on creation.
        AppConfig.getInstance().getAbData().isHomeV3Enabled = true;
        try (FakeApi api = FakeApi.signedIn()) {
            // The user's id sets the path of the refresh request checked below, GET users/7.
            UserSession.getInstance().getUser().id = 7;
            // One widget of type monsoon_deals; the test expects that type's text to appear on the
            // page.
            api.answers.put("GET home/page", "{\"data\":{\"home_content_widgets\":[{\"id\":3,\"type\":\"monsoon_deals\"}]}}");
            HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The v3 page is found by its container id in the activity's fragment manager, and its
            // root view is searched below.
            View page = activity.getSupportFragmentManager().findFragmentById(R.id.home_page_fragment).getView();
            FakeApi.await(() -> FakeApi.texts(page).contains("monsoon_deals"));
            // Repeats the awaited check, with the page's texts as the failure message.
            assertTrue(FakeApi.texts(page), FakeApi.texts(page).contains("monsoon_deals"));
            // A page that loaded shows no retry button.
            assertEquals(View.GONE, page.findViewById(R.id.home_retry_button).getVisibility());
            // The refresh request starts apart from the page load, so it gets its own wait.
            FakeApi.await(() -> api.requests.stream().anyMatch(r -> r.startsWith("GET users/7")));
            assertTrue(api.requests.toString(), api.requests.stream().anyMatch(r -> r.startsWith("GET users/7")));
        } finally {
            AppConfig.getInstance().getAbData().isHomeV3Enabled = false;
        }
    }

    /** A page without widgets shows empty: the loader goes, no retry. */
    @Test
    public void homePageWithoutWidgetsShowsEmpty() throws Exception {
        AppConfig.getInstance().getAbData().isHomeV3Enabled = true;
        try (FakeApi api = FakeApi.signedIn()) {
            // An empty widget list is still a successful answer, unlike a failed request.
            api.answers.put("GET home/page", "{\"data\":{\"home_content_widgets\":[]}}");
            HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
            View page = activity.getSupportFragmentManager().findFragmentById(R.id.home_page_fragment).getView();
            // The hidden loader marks the end of loading; the retry button checked next tells an
            // empty page apart from a failed one.
            FakeApi.await(() -> page.findViewById(R.id.content_loader).getVisibility() == View.GONE);
            assertEquals(View.GONE, page.findViewById(R.id.content_loader).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.home_retry_button).getVisibility());
        } finally {
            AppConfig.getInstance().getAbData().isHomeV3Enabled = false;
        }
    }

    /** The page's feedback collection: the last checked-out stay not yet rated opens its rating page. */
    @Test
    public void homeOpensTheLastStaysRating() throws Exception {
        AppConfig.getInstance().getAbData().isHomeV3Enabled = true;
        try (FakeApi api = FakeApi.signedIn()) {
            // The fake API answers with a checked-out booking that has not been rated.
            api.answers.put("GET feedbacks/last_checkedout_booking", FakeApi.booking(5001, "Checked Out", "Lake View"));
            HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
            // A one-slot array, because the lambda below can only change an effectively final
            // holder.
            Intent[] rating = new Intent[1];
            FakeApi.await(() -> {
                // getNextStartedActivity takes each started intent off the queue. The loop
                // therefore drains every intent on each poll and keeps the one for the rating
                // page, while other activities started on launch are passed over.
                for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(UserRatingActivity.class.getName())) rating[0] = i;
                }
                return rating[0] != null;
            });
            assertNotNull("rating page opened", rating[0]);
            // The rating page must receive the booking under this extra.
            assertNotNull(rating[0].getParcelableExtra("last_booking_response"));
        } finally {
            AppConfig.getInstance().getAbData().isHomeV3Enabled = false;
        }
    }

    /** Back on the page after another screen (paused, resumed): a pull to refresh fetches the page again. */
    @Test
    public void aRefreshAfterPauseAndResumeFetchesThePage() throws Exception {
        AppConfig.getInstance().getAbData().isHomeV3Enabled = true;
        try (FakeApi api = FakeApi.signedIn()) {
            api.answers.put("GET home/page", "{\"data\":{\"home_content_widgets\":[]}}");
            ActivityController<HomeActivityV2> controller = Robolectric.buildActivity(HomeActivityV2.class).setup();
            // Waits for the first fetch, so that it is already counted before the pause.
            FakeApi.await(() -> pageFetches(api) > 0);
            // Pauses and resumes the activity, as happens when the user leaves for another screen
            // and comes back.
            controller.pause().resume();
            FakeApi.await(() -> false);
            // The baseline is taken after the resume, so only the refresh below can raise the
            // count.
            long fetches = pageFetches(api);
            ((HomeFragmentV3) controller.get().getSupportFragmentManager().findFragmentById(R.id.home_page_fragment)).onSwipeRefresh();
            // Requires strictly more fetches than the baseline, so a refresh that fetches nothing
            // fails.
            FakeApi.await(() -> pageFetches(api) > fetches);
            assertTrue(api.requests.toString(), pageFetches(api) > fetches);
        } finally {
            AppConfig.getInstance().getAbData().isHomeV3Enabled = false;
        }
    }

    /** The page's sheet of a booking waiting for payment: a refresh loads the booking's payment data again. */
    @Test
    public void theUnprocessedBookingSheetRefreshesItsBooking() throws Exception {
        AppConfig.getInstance().getAbData().isHomeV3Enabled = true;
        try (FakeApi api = FakeApi.signedIn()) {
            HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
            // The sheet is a view of the activity, not of the page fragment.
            UnprocessedBookingWidgetView sheet = activity.findViewById(R.id.unprocessedBooking);
            // Booking id 5001 from this config makes up the paths of the requests checked below.
            sheet.setBookingsConfig(new Gson().fromJson("{\"data\":{\"booking_id\":\"5001\",\"name\":\"Lake View\"}}",
                    UnprocessedBookingsConfig.class));
            sheet.refreshBooking();
            FakeApi.await(() -> api.requests.stream().anyMatch(r -> r.startsWith("GET bookings/5001/partial_payment")));
            assertTrue(api.requests.toString(), api.requests.stream().anyMatch(r -> r.startsWith("GET bookings/5001/partial_payment")));
            // The refresh reads the booking's payment data and sends no PUT that would change the
            // booking.
            assertTrue(api.requests.toString(), api.requests.stream().noneMatch(r -> r.startsWith("PUT bookings/5001")));
        } finally {
            AppConfig.getInstance().getAbData().isHomeV3Enabled = false;
        }
    }

    /** In-stay feedback for the stay under way shows its card; once the feedback is submitted, the card goes. */
    @Test
    public void inStayFeedbackShowsItsCardUntilSubmitted() throws Exception {
        AppConfig.getInstance().getAbData().isHomeV3Enabled = true;
        try (FakeApi api = FakeApi.signedIn()) {
            HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
            HomeFragmentV3 page = (HomeFragmentV3) activity.getSupportFragmentManager().findFragmentById(R.id.home_page_fragment);
            // getDeclaredField finds only fields declared on HomeFragmentV3 itself, so the
            // presenter field must be declared there; setAccessible opens the private field.
            Field presenter = HomeFragmentV3.class.getDeclaredField("presenter");
            presenter.setAccessible(true);
            ((HomeFragmentPresenterV3) presenter.get(page)).onInStayFeedbackReceived(new Gson().fromJson("{\"questionnaire\":"
                    + "{\"title\":\"How is your stay?\"},\"booking\":" + FakeApi.booking(5001, "Checked In", "Lake View") + "}", InStayFeedback.class));
            View card = page.getView().findViewById(R.id.instay_bottom_view);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertTrue(FakeApi.texts(card), FakeApi.texts(card).contains("How is your stay?"));
            // sendBroadcastSync delivers to the receivers before it returns, so the card can be
            // checked on the very next line.
            LocalBroadcastManager.getInstance(activity).sendBroadcastSync(new Intent("instay_feedback_submitted"));
            assertEquals(View.GONE, card.getVisibility());
        } finally {
            AppConfig.getInstance().getAbData().isHomeV3Enabled = false;
        }
    }

    /** The page's date and guest picker opens with the dates, rooms and guests it is given. */
    @Test
    public void theDateGuestPickerOpensWithTheGivenStay() throws Exception {
        AppConfig.getInstance().getAbData().isHomeV3Enabled = true;
        try (FakeApi api = FakeApi.signedIn()) {
            HomeActivityV2 activity = Robolectric.buildActivity(HomeActivityV2.class).setup().get();
            ((HomeFragmentV3) activity.getSupportFragmentManager().findFragmentById(R.id.home_page_fragment))
                    .openDateGuestPicker(new DateGuestPickerData(SearchDate.getDefaultSearchDate("20-Dec-2026"),
                            SearchDate.getDefaultSearchDate("22-Dec-2026"), 3, 2));
            // The picker is opened as a new activity, with the stay packed under search_params.
            SearchParams params = shadowOf(activity).getNextStartedActivity().getParcelableExtra("search_params");
            assertEquals("20-Dec-2026", params.getCheckInDateString());
            assertEquals(2, params.getNumberOfNights());
            assertEquals(3, params.getGuestCount());
            assertEquals(2, params.getRoomCount());
        } finally {
            AppConfig.getInstance().getAbData().isHomeV3Enabled = false;
        }
    }

    /**
     * Counts every logged request for the home page; the retry test compares two counts taken
     * before and after a refresh.
     */
    private static long pageFetches(FakeApi api) {
        return api.requests.stream().filter(r -> r.startsWith("GET home/page")).count();
    }
}
