/*
 * Drives the account screen under Robolectric against a FakeApi stub. Each test first calls
 * signIn, which puts a fixed user into UserSession and registers stub answers for the profile PUT
 * and the city autocomplete. The test then clicks through edit, city pick, and save or back,
 * waiting with FakeApi.await. Finally it checks the recorded requests, the shown name and the
 * session's user. try-with-resources closes the FakeApi at the end of every test.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    /**
     * The id 7 set here is what the stubbed key "PUT users/7" and the assertions rely on. The
     * autocomplete answer holds a single city, so the suggestion list's first child is Goa.
     */
    private static FakeApi signIn() throws Exception {
        User u = new User();
        u.id = 7;
        u.accessToken = "t";
        u.firstName = "Asha";
        u.email = "asha@example.com";
        u.countryCode = "+91";
        u.phone = "9812345678";
        UserSession.getInstance().setUser(u);
        FakeApi api = new FakeApi();
        api.answers.put("PUT users/7", "{}");
        api.answers.put("GET geocode/autocomplete", "{\"results\":[{\"type\":\"city\",\"name\":\"Goa\"}]}");
        return api;
    }

    @Test
    public void editedNameEmailAndCityAreSavedAndShownOnTheProfile() throws Exception {
        try (FakeApi api = signIn()) {
            AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
            activity.findViewById(R.id.edit_profile_button).performClick();
            FakeApi.await(() -> activity.findViewById(R.id.save_details) != null);
            ((EditText) activity.findViewById(R.id.ed_user_name)).setText("Asha Menon");
            ((EditText) activity.findViewById(R.id.ed_user_email)).setText("asha.m@example.com");
            activity.findViewById(R.id.user_city_field).performClick();
            ((EditText) activity.findViewById(R.id.edit_city_field)).setText("Goa");
            // Advances the main looper's clock by 600 ms, so tasks the city field posted with a
            // delay after the text change run before the suggestion list is read.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            RecyclerView cities = activity.findViewById(R.id.hint_city_list);
            FakeApi.await(() -> cities.getChildCount() > 0);
            cities.getChildAt(0).performClick();
            // The condition is already true, so whatever this call adds comes from FakeApi.await's
            // own handling rather than from waiting on a state.
            FakeApi.await(() -> true);
            activity.findViewById(R.id.save_details).performClick();
            FakeApi.await(() -> activity.findViewById(R.id.tv_name) != null);

            // get() throws when no PUT was recorded, which fails the test here.
            String put = api.requests.stream().filter(r -> r.startsWith("PUT")).findFirst().get();
            // Only "Menon" is checked rather than the full name, so the check holds whether the
            // name is sent whole or split into parts.
            assertTrue(put, put.startsWith("PUT users/7") && put.contains("Menon") && put.contains("asha.m@example.com")
                    && put.contains("\"city\":\"Goa\""));
            assertEquals("Asha Menon", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
            // The session's user must carry the new email too, not only the screen.
            assertEquals("asha.m@example.com", UserSession.getInstance().getUser().email);
        }
    }

    @Test
    public void backFromAnUnchangedEditGoesStraightToTheProfile() throws Exception {
        try (FakeApi api = signIn()) {
            // The user has no marital status, as after sign-up.
            AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
            activity.findViewById(R.id.edit_profile_button).performClick();
            FakeApi.await(() -> activity.findViewById(R.id.save_details) != null);
            // Backing out of an edit with nothing changed must show the profile view again with
            // the unchanged first name.
            activity.onBackPressed();
            FakeApi.await(() -> activity.findViewById(R.id.tv_name) != null);

            assertEquals("Asha", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        }
    }

    @Test
    public void idCityPickFromSearchFinishesWithOk() throws Exception {
        try (FakeApi api = signIn()) {
            // As the search results' "select_city" card starts it.
            Intent intent = new Intent().putExtra("account_edit_field", 6);
            // The extra 6 opens the activity straight on the city picker, so no edit button is
            // clicked and the city field is filled at once.
            AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class, intent).setup().get();
            ((EditText) activity.findViewById(R.id.edit_city_field)).setText("Goa");
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            RecyclerView cities = activity.findViewById(R.id.hint_city_list);
            FakeApi.await(() -> cities.getChildCount() > 0);
            cities.getChildAt(0).performClick();
            // Looking up done_button inside city_selector_layout picks the picker's own button.
            activity.findViewById(R.id.city_selector_layout).findViewById(R.id.done_button).performClick();
            FakeApi.await(activity::isFinishing);

            // A city picked this way goes out under "id_card_city", not under "city" as in the
            // full profile edit.
            assertTrue(api.requests.toString(), api.requests.toString().contains("\"id_card_city\":\"Goa\""));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }
}
