/*
 * Checks that the relationship-mode switch sends the user update and changes the session user. A
 * married user with id 7 is signed in, the switch is turned on and then off, and each resulting
 * PUT is read from the FakeApi stub's recorded requests. The stub is made inside the test and
 * closed in tearDown.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class RelationshipModeActivityTest {
    private FakeApi server;

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void turningTheModeOnAndOffSendsTheRequest() throws Exception {
        server = new FakeApi();
        server.answers.put("PUT users/7", "{\"id\":7,\"is_relationship_mode_on\":true}");
        User u = new User();
        u.accessToken = "t";
        u.id = 7;
        // Starting as "Married" shows that turning the mode on resets the status; the request and
        // the session then hold "Single".
        u.maritalStatus = "Married";
        UserSession.getInstance().setUser(u);
        RelationshipModeActivity activity = Robolectric.buildActivity(RelationshipModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RelationshipModeActivity.class)
                        .putExtra("shareable", false)).setup().get();
        CompoundButton toggle = activity.findViewById(R.id.rel_switch);

        toggle.setChecked(true);
        // The session flag turning true marks the first update as handled.
        FakeApi.await(() -> Boolean.TRUE.equals(UserSession.getInstance().getUser().isRelationshipModeOn));
        String on = server.requests.get(0);
        assertTrue(on, on.startsWith("PUT users/7?") && on.contains("\"is_relationship_mode_on\":true")
                && on.contains("\"marital_status\":\"Single\""));
        assertEquals("Single", UserSession.getInstance().getUser().maritalStatus);

        toggle.setChecked(false);
        // Both a second request and the flag turning false are needed before the second request is
        // read.
        FakeApi.await(() -> server.requests.size() > 1
                && Boolean.FALSE.equals(UserSession.getInstance().getUser().isRelationshipModeOn));
        String off = server.requests.get(1);
        // Turning the mode off sends no marital status at all.
        assertTrue(off, off.contains("\"is_relationship_mode_on\":false") && !off.contains("marital_status"));
    }
}
