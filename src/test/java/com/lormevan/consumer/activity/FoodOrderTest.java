/*
 * Tests the in-stay food order flow against a FakeApi that serves the MENU body and accepts order
 * posts. The menu screen fetches the menu, lets one item be picked and passes the selection to
 * ReviewFoodOrderActivity in an intent. The review screen posts the order and finishes with
 * RESULT_OK. The await helper defined here is also used by the other test classes in this package.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.MenuItem;
import com.lormevan.consumer.api.model.User;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Ordering food during a stay: the menu from the server, the selection, the order placed. */
@RunWith(RobolectricTestRunner.class)
public class FoodOrderTest {
    /**
     * One category with no free items and two priced items, 7 and 8. Its single timeslot runs from
     * 00:00 to 23:59, the whole day.
     */
    private static final String MENU = "{\"menu_categories\":[{\"id\":1,\"name\":\"Mains\",\"available_free_count\":0,"
            + "\"timeslots\":[{\"start\":\"00:00\",\"end\":\"23:59\"}],\"menu_items\":["
            + "{\"id\":7,\"name\":\"Paneer Tikka\",\"price\":180,\"food_type\":\"Veg\"},"
            + "{\"id\":8,\"name\":\"Chicken Curry\",\"price\":220,\"food_type\":\"Non Veg\"}]}]}";
    private FakeApi server;

    @Before
    public void setUp() throws Exception {
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
        // Answers both the menu fetch and the order post. Only the paths are matched, so query
        // parameters such as booking_id do not affect the answer.
        server = new FakeApi(Map.of("GET food_orders/menu_list", MENU,
                "POST food_orders", "{\"id\":1,\"status\":\"placed\"}"));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Polls until done holds, for at most 60 rounds of a looper idle and a 50 ms sleep, about 3 s.
     * It returns quietly on timeout, so every caller asserts the result afterwards.
     */
    static void await(Activity activity, java.util.function.BooleanSupplier done) throws Exception {
        // The condition is checked before each round. An already true condition returns without
        // idling the looper.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Real time has to pass so that work on other threads, such as the network call, can
            // finish between idles.
            Thread.sleep(50);
        }
    }

    @Test
    public void menuShowsTheServersItemsAndHandsTheSelectionToReview() throws Exception {
        Intent intent = new Intent().putExtra("meal_type", "Lunch").putExtra("booking_id", 5)
                .putExtra("currency_symbol", "₹").putExtra("room_number", "101");
        FoodMenuActivity activity = Robolectric.buildActivity(FoodMenuActivity.class, intent).setup().get();
        // No item_name view exists until the list has bound a row from the server's answer.
        await(activity, () -> activity.findViewById(R.id.item_name) != null);
        // The menu request carries booking_id=5 from the intent.
        assertTrue(server.requests.get(0), server.requests.get(0).contains("booking_id=5"));
        TextView name = activity.findViewById(R.id.item_name);
        assertEquals("Paneer Tikka", name.getText().toString());

        ((View) name.getParent().getParent()).findViewById(R.id.content_text).performClick();
        activity.findViewById(R.id.order_action_tv).performClick();
        // Takes the intent the order button started. Nothing else has been started by this point.
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReviewFoodOrderActivity.class.getName(), review.getComponent().getClassName());
        ArrayList<MenuItem> items = review.getParcelableArrayListExtra("selected_food_items_list");
        assertEquals(1, items.size());
        assertEquals(7, items.get(0).id);
        // One click gives a quantity of 1 for item 7.
        assertEquals(1, items.get(0).quantity);
    }

    @Test
    public void reviewPlacesTheOrderWithTheSelectedItems() throws Exception {
        MenuItem item = new MenuItem();
        item.id = 8;
        item.name = "Chicken Curry";
        item.price = 220;
        item.quantity = 2;
        ArrayList<MenuItem> items = new ArrayList<>();
        items.add(item);
        Intent intent = new Intent().putExtra("meal_type", "Lunch").putExtra("booking_id", 5)
                .putExtra("room_number", "101").putExtra("start_time", "12:30")
                .putParcelableArrayListExtra("selected_food_items_list", items);
        ReviewFoodOrderActivity activity =
                Robolectric.buildActivity(ReviewFoodOrderActivity.class, intent).setup().get();
        activity.findViewById(R.id.order_action_tv).performClick();
        // The screen finishes only after the post has been answered.
        await(activity, activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String post = server.requests.get(0);
        // The whole order is wrapped in a food_order object.
        assertTrue(post, post.startsWith("POST food_orders {\"food_order\":"));
        // The room_number extra "101" is sent as room_no.
        assertTrue(post, post.contains("\"food_menu_item_id\":8") && post.contains("\"quantity\":2")
                && post.contains("\"booking_id\":5") && post.contains("\"room_no\":\"101\""));
    }
}
