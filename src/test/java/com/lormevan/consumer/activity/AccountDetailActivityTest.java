/*
 * Checks sign-out from the account screen. It signs a user in, answers the sign-out call through
 * FakeApi, and confirms the dialog. It then expects a cleared session, a sign-out request and a
 * restart at LauncherActivity.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailActivityTest {

    @Test
    public void signingOutClearsTheSessionAndRestartsAtTheLauncher() throws Exception {
        // Only the sign-out path has an answer; FakeApi answers any other request with a 404.
        try (FakeApi server = new FakeApi(Collections.singletonMap("POST users/sign_out", "{\"status\":\"signed_out\"}"))) {
            User u = new User();
            u.id = 7;
            u.accessToken = "t";
            u.firstName = "Asha";
            // A user with an access token has to be in the session before the screen is built,
            // because the screen reads it.
            UserSession.getInstance().setUser(u);
            AccountDetailActivity activity = Robolectric.buildActivity(AccountDetailActivity.class).setup().get();

            activity.findViewById(R.id.log_out).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            // The log-out tap only opens a confirmation dialog; the positive button is what starts
            // sign-out.
            confirm.findViewById(R.id.positive_button).performClick();
            // Sign-out finishes on a background request, so the main looper is run for up to 3
            // seconds until the session empties.
            FakeApi.await(() -> UserSession.getInstance().getUser() == null);

            // The request list is passed as the failure message, so a failure shows what was
            // actually sent.
            assertTrue(server.requests.get(0), server.requests.get(0).startsWith("POST users/sign_out"));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
