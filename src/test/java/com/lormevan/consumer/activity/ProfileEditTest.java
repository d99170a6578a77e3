package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevan.consumer.FakeApi;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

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
        return api;
    }

    @Test
    public void editedNameAndEmailAreSavedAndShownOnTheProfile() throws Exception {
        try (FakeApi api = signIn()) {
            AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();
            activity.findViewById(R.id.edit_profile_button).performClick();
            FakeApi.await(() -> activity.findViewById(R.id.save_details) != null);
            ((EditText) activity.findViewById(R.id.ed_user_name)).setText("Asha Menon");
            ((EditText) activity.findViewById(R.id.ed_user_email)).setText("asha.m@example.com");
            activity.findViewById(R.id.save_details).performClick();
            FakeApi.await(() -> activity.findViewById(R.id.tv_name) != null);

            String put = api.requests.get(0);
            assertTrue(put, put.startsWith("PUT users/7") && put.contains("Menon") && put.contains("asha.m@example.com"));
            assertEquals("Asha Menon", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("asha.m@example.com", UserSession.getInstance().getUser().email);
        }
    }

    @Test
    public void singleFieldEditFinishesWithOk() throws Exception {
        try (FakeApi api = signIn()) {
            Intent intent = new Intent().putExtra("account_edit_field", 7);
            AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class, intent).setup().get();
            ((EditText) activity.findViewById(R.id.ed_user_name)).setText("Asha Rao");
            activity.findViewById(R.id.save_details).performClick();
            FakeApi.await(activity::isFinishing);

            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }
}
