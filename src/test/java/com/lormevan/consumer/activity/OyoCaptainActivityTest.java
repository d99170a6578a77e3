/*
 * Opens OyoCaptainActivity for booking 5 against a FakeApi that serves the ISSUES tree and a
 * ticket answer. The test walks from the first issue row to its radio options, picks one and
 * raises the ticket. It then reads the recorded requests to check the posted issue and booking
 * ids, and checks the activity's OK result. setUp signs a user in and starts the fake server;
 * tearDown closes it.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.User;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Help for one booking: the issue pages from the server and the ticket raised from the last one. */
@RunWith(RobolectricTestRunner.class)
public class OyoCaptainActivityTest {
    /**
     * A root list with one child issue, id 2, which is the last navigation page with a comment box
     * and a raise-issue action. Its children, ids 3 and 4, are radio options, and the root carries
     * a call action.
     */
    private static final String ISSUES = "{\"id\":0,\"label\":\"Need help?\",\"type\":\"list\",\"children\":["
            + "{\"id\":2,\"label\":\"Room is not clean\",\"type\":\"list\",\"comment_box\":true,"
            + "\"last_navigation_page\":true,\"action\":{\"type\":\"raise_issue\",\"label\":\"RAISE ISSUE\"},"
            + "\"children\":[{\"id\":3,\"label\":\"Bathroom\",\"type\":\"radio_button\"},"
            + "{\"id\":4,\"label\":\"Bed linen\",\"type\":\"radio_button\"}]}],"
            + "\"action\":{\"type\":\"call\",\"label\":\"Call customer care\",\"target\":\"1800\"}}";
    private FakeApi server;

    @Before
    public void setUp() throws Exception {
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
        // The category path ends in the booking id, so it matches only because the test's booking
        // has id 5.
        server = new FakeApi(Map.of("GET ticket_categories/applicable/5", ISSUES,
                "POST tickets", "{\"id\":11,\"status\":\"Open\"}"));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void raisesATicketWithTheChosenIssue() throws Exception {
        Booking booking = new Booking();
        booking.id = 5;
        Intent intent = new Intent().putExtra("booking_object", booking);
        OyoCaptainActivity activity = Robolectric.buildActivity(OyoCaptainActivity.class, intent).setup().get();
        // Waits until the issue rows have been built from the server answer.
        FoodOrderTest.await(activity, () -> activity.findViewById(R.id.captain_issue_list_item_tv) != null);
        TextView row = activity.findViewById(R.id.captain_issue_list_item_tv);
        assertEquals("Room is not clean", row.getText().toString());

        row.performClick();
        // The radio options take their issue ids as view ids, so id 4 is the Bed linen option.
        FoodOrderTest.await(activity, () -> activity.findViewById(4) != null);
        // The action stays disabled until an option is checked.
        assertFalse(activity.findViewById(R.id.action_btn_container).isEnabled());
        ((RadioButton) activity.findViewById(4)).setChecked(true);
        activity.findViewById(R.id.action_btn_container).performClick();
        FoodOrderTest.await(activity, activity::isFinishing);

        // Request 0 is the category GET, so the ticket POST is request 1. Each entry starts with
        // the method and path, then a space.
        String post = server.requests.get(1);
        assertTrue(post, post.startsWith("POST tickets ") && post.contains("\"issue_category_id\":4")
                && post.contains("\"booking_id\":5"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
