/*
 * Tests the referral screen against a FakeApi stub whose GET referrals answer carries the code,
 * the page text and the invite messages. One test signs a user in and checks the shown code, the
 * direct share to an installed app and the generic share chooser. The other starts logged out and
 * checks three things: the screen asks for sign-in first, builds after an OK result, and finishes
 * after a cancel. tearDown closes the stub and clears the session user, so no test sees another's
 * sign-in.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {
    private FakeApi server;

    @Before
    public void setUp() throws Exception {
        server = new FakeApi();
        // The "im" message is the text both share paths in the first test are expected to send.
        server.answers.put("GET referrals", "{\"code\":\"ANNA42\",\"link\":\"http://127.0.0.1/v2/referrals/ANNA42\","
                + "\"ipbc\":true,\"data\":{\"invite_and_earn_page\":\"Invite friends and earn\","
                + "\"invite_messages\":{\"email\":{\"title\":\"Join me\",\"description\":\"Use ANNA42\"},"
                + "\"im\":{\"message\":\"Use ANNA42\"}}}}");
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        UserSession.getInstance().setUser(null);
    }

    private Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ReferralActivity.class);
    }

    @Test
    public void referralShowsTheCodeAndScheme() throws Exception {
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
        // Installing a package into the shadow package manager makes the screen see it as
        // installed, so it takes the first app slot.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class, intent()).setup().get();
        TextView code = activity.findViewById(R.id.invite_code_tv);
        // The code is filled in only after the stub's answer is handled, so the test waits for
        // non-empty text.
        FakeApi.await(() -> code.getText().length() > 0);
        assertEquals("ANNA42", code.getText().toString());
        assertEquals("Invite friends and earn", ((TextView) activity.findViewById(R.id.referral_desc)).getText().toString());

        // The installed app fills the first slot and gets the message straight.
        activity.findViewById(R.id.app_1).performClick();
        // The direct share targets the installed package.
        Intent direct = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", direct.getPackage());
        assertEquals("Use ANNA42", direct.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.share_others_apps).performClick();
        // The generic share starts a chooser, and the intent it wraps under EXTRA_INTENT carries
        // the message.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Use ANNA42", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loggedOutUserSignsInFirst() throws Exception {
        UserSession.getInstance().setUser(null);
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class, intent()).setup().get();
        // With no user, setup starts MainActivity for a result instead of loading the referral
        // data.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // No request may go out before sign-in.
        assertTrue(server.requests.isEmpty());

        // Signing in builds the screen; backing out closes it.
        User u = new User();
        u.accessToken = "t";
        UserSession.getInstance().setUser(u);
        // The user is put in the session before the OK result is delivered, so the screen finds it
        // signed in when handling the result.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, null);
        TextView code = activity.findViewById(R.id.invite_code_tv);
        FakeApi.await(() -> code.getText().length() > 0);
        assertEquals("ANNA42", code.getText().toString());

        UserSession.getInstance().setUser(null);
        ReferralActivity cancelled = Robolectric.buildActivity(ReferralActivity.class, intent()).setup().get();
        ShadowActivity.IntentForResult again = shadowOf(cancelled).getNextStartedActivityForResult();
        // A cancelled sign-in must finish the screen.
        shadowOf(cancelled).receiveResult(again.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }
}
