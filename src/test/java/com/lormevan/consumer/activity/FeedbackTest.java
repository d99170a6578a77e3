/*
 * Tests the app feedback form and the rating of a stay. Each test goes through a FakeApi created
 * in setUp with a signed-in session and closed in tearDown. Tests send by clicking the first
 * options menu item or the submit button. They then poll with FoodOrderTest.await until a request
 * is recorded, the activity finishes or a toast appears, because the server is answered off the
 * main thread. Assertions read the recorded request strings, which start with the method and path,
 * or the latest toast.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.User;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/** The app's feedback form and the rating of a stay, both sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * A fresh server for each test. Tests add answers to its answers map before building their
     * activity.
     */
    private FakeApi server;

    @Before
    public void setUp() throws Exception {
        User u = new User();
        u.accessToken = "t";
        // The session singleton outlives a test. Setting the user here keeps every test signed in
        // with access token "t".
        UserSession.getInstance().setUser(u);
        // Default answer for POST feedbacks. Tests that want an error put their own answer for a
        // more specific path.
        server = new FakeApi(Map.of("POST feedbacks", "{\"id\":3}"));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void feedbackFormSendsTheMessage() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.message_field)).setText("  Great app ");
        // clickMenuItem returns whether the activity handled the item, so a missing send item
        // fails here.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST));
        // The form closes right after the click, before the post is sent. That is why the request
        // is awaited afterwards.
        assertTrue(activity.isFinishing());
        FoodOrderTest.await(activity, () -> !server.requests.isEmpty());
        String post = server.requests.get(0);
        // The surrounding spaces are trimmed: "  Great app " is sent as "Great app".
        assertTrue(post, post.startsWith("POST feedbacks/app/feedback ") && post.contains("\"content\":\"Great app\""));
    }

    @Test
    public void feedbackTheServerRefusesShowsItsErrorAfterTheFormCloses() throws Exception {
        // An error body with code, status and message. The message is shown even though the form
        // has already closed.
        server.answers.put("POST feedbacks/app/feedback", "{\"code\":503,\"status\":\"error\",\"message\":\"Try again later\"}");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.message_field)).setText("Great app");
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST));
        // Waits for the toast itself, since it only appears after the server's answer comes back
        // on the main looper.
        FoodOrderTest.await(activity, () -> "Try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsNotSentAndAsksForText() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.message_field)).setText("   ");
        assertTrue(shadowOf(activity).clickMenuItem(Menu.FIRST));
        assertEquals("Enter feedback", ShadowToast.getTextOfLatestToast());
        // The form stays open so the user can type.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ratingAStaySendsTheStars() throws Exception {
        Booking booking = new Booking();
        booking.id = 5;
        booking.hotel = new Hotel();
        booking.hotel.name = "Sea View";
        // The booking travels in the intent under "last_booking_response"; its id 5 becomes the
        // booking_id of the post.
        Intent intent = new Intent().putExtra("last_booking_response", booking);
        UserRatingActivity activity = Robolectric.buildActivity(UserRatingActivity.class, intent).setup().get();
        ViewGroup stars = activity.findViewById(R.id.rating_star_layout);
        // Clicks the fifth star, at child index 4. The post then carries a suggest_oyo of 5.
        stars.getChildAt(4).performClick();
        activity.findViewById(R.id.submit).performClick();
        // Finishing is the signal that the server answered, so it is awaited before the result
        // code is read.
        FoodOrderTest.await(activity, activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String post = server.requests.get(0);
        // The rating goes to POST feedbacks, not to the app feedback path used by the form.
        assertTrue(post, post.startsWith("POST feedbacks ") && post.contains("\"booking_id\":5")
                && post.contains("\"suggest_oyo\":5"));
    }

    @Test
    public void sharingChoiceTheServerRefusesShowsItsError() throws Exception {
        // The user needs id 7 because the sharing choice is sent as PUT users/7. Without an id
        // that answer would not match.
        User u = new User();
        u.accessToken = "t";
        u.id = 7;
        UserSession.getInstance().setUser(u);
        server.answers.put("PUT users/7", "{\"code\":503,\"status\":\"error\",\"message\":\"Try again later\"}");
        // This booking has no id or hotel name. Only the error path of the user update is under
        // test.
        Booking booking = new Booking();
        booking.hotel = new Hotel();
        Intent intent = new Intent().putExtra("last_booking_response", booking);
        UserRatingActivity activity = Robolectric.buildActivity(UserRatingActivity.class, intent).setup().get();
        ((ViewGroup) activity.findViewById(R.id.rating_star_layout)).getChildAt(4).performClick();
        activity.findViewById(R.id.submit).performClick();
        FoodOrderTest.await(activity, () -> "Try again later".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Try again later", ShadowToast.getTextOfLatestToast());
    }
}
