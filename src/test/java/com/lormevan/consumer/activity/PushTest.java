/*
 * Exercises push handling, device-token registration, analytics upload and system broadcasts under
 * Robolectric. setUp gives each test a fresh FakeApi stub answering the token and event posts, and
 * tearDown closes it. Services are built and started by hand with Robolectric.buildService. A
 * service the app starts is taken from the shadow application's queue and run the same way, since
 * Robolectric only records startService calls. Each test polls with the local await while draining
 * the main looper, then reads the shadow NotificationManager, AppPreferences, AnalyticsDao or the
 * stub's recorded requests.
 */
package com.lormevan.consumer.activity;

import com.lormevan.consumer.FakeApi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.blueshift.rich_push.Message;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.firebase.internal.FcmInstanceProvider;
import com.moengage.firebase.internal.FcmRepository;
import com.lormevan.consumer.api.model.NotificationListResponse;
import com.lormevan.consumer.service.OyoGcmListenerService;
import com.lormevan.consumer.service.OyoInstanceIDListenerService;
import com.lormevan.consumer.service.OyoMicroAnalyticsService;
import com.lormevan.consumer.service.RegistrationIntentService;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnalyticsDao;
import unnamed.AnalyticsManager;
import unnamed.AppPreferences;

/** Pushes, the push token, analytics uploads and the broadcasts that the system sends the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The Robolectric application, used for system services, for broadcasts and for the shadow's
     * queue of started services and activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private FakeApi server;

    @Before
    public void setUp() throws Exception {
        // Stub answers for the token registration and event upload posts; both reply with an empty
        // JSON object.
        server = new FakeApi(Map.of("POST users/device_tokens", "{}", "POST api/v1/events", "{}"));
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Tries up to 100 rounds of idling the main looper and sleeping 50 ms, so about 5 s at most.
     * On timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // Idling runs main-thread tasks that background work posted, so results handed back to
            // the UI thread take effect.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void appPushPostsALocalNotification() throws Exception {
        // The extras mimic a push data message; "notification_id" 7 is the id the notification is
        // posted under and read back below.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("notification_type", "offer")
                .putExtra("title", "Weekend deal").putExtra("text", "20% off").putExtra("notification_id", "7");
        Robolectric.buildService(OyoGcmListenerService.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getNotification(7);
        assertEquals("Weekend deal", shadowOf(n).getContentTitle().toString());
        // The content intent's saved intent shows where a tap leads: HomeActivity, flagged as
        // coming from a notification.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("is_notification", false));
    }

    @Test
    public void checkInCallPushWithALongBookingIdPostsItsNotification() throws Exception {
        // The id "12345678901" has 11 digits and is past the int maximum of 2147483647, so this
        // checks that such a booking id doesn't stop the notification from being posted.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("notification_type", "booking")
                .putExtra("type", "2").putExtra("id", "12345678901").putExtra("action1", "action_checked_in_call")
                .putExtra("title", "Welcome to Sea View Inn").putExtra("text", "You are checked in").putExtra("notification_id", "9");
        Robolectric.buildService(OyoGcmListenerService.class, push).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits on id 9 itself rather than on any notification.
        await(() -> shadowOf(nm).getNotification(9) != null);
        Notification n = shadowOf(nm).getNotification(9);
        assertTrue(n != null);
        assertEquals("Welcome to Sea View Inn", shadowOf(n).getContentTitle().toString());
    }

    /** Stored notifications are kept once per id, whatever their type. */
    @Test
    public void storedNotificationsWithOneIdAreKeptOnce() throws Exception {
        NotificationListResponse.saveNotification(new JSONObject("{\"notification_id\":7,\"notification_type\":\"offer\",\"save\":true}"));
        // The second save has the same id 7 but another type; a count of 1 shows that the id alone
        // decides.
        NotificationListResponse.saveNotification(new JSONObject("{\"notification_id\":7,\"notification_type\":\"coupon\",\"save\":true}"));
        assertEquals(1, NotificationListResponse.getNotifications().size());
    }

    @Test
    public void tokenRefreshSendsTheNewTokenToTheServer() throws Exception {
        Intent refresh = new Intent("com.google.android.gms.iid.InstanceID");
        // The token-refresh listener's reply is to start RegistrationIntentService, which is then
        // taken from the queue and run by hand.
        Robolectric.buildService(OyoInstanceIDListenerService.class, refresh).create().startCommand(0, 1);
        Intent register = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), register.getComponent().getClassName());
        Robolectric.buildService(RegistrationIntentService.class, register).create().startCommand(0, 1);
        // The trailing space marks the end of the path in the recorded request, so only this exact
        // path matches.
        await(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST users/device_tokens/register ")));
        String token = AppPreferences.getGcmRegId();
        String post = server.requests.stream().filter(r -> r.startsWith("POST users/device_tokens/register ")).findFirst().get();
        // The posted request must carry the token the service stored in AppPreferences.
        assertTrue(post, post.contains(token));
    }

    /** The app's start with no token stored registers one, which the messaging SDK gets too; with one stored it doesn't. */
    @Test
    public void startWithoutATokenRegistersOne() throws Exception {
        // With no token stored, the launcher's setup queues RegistrationIntentService.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent register = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), register.getComponent().getClassName());
        Robolectric.buildService(RegistrationIntentService.class, register).create().startCommand(0, 1);
        // Reads the messaging SDK's repository for its default instance, to compare the token it
        // holds.
        FcmRepository sdk = FcmInstanceProvider.INSTANCE.getRepositoryForInstance(app, SdkInstanceManager.INSTANCE.getDefaultInstance());
        // Both conditions must hold: a token is stored, and the SDK holds the same one.
        BooleanSupplier sent = () -> !android.text.TextUtils.isEmpty(AppPreferences.getGcmRegId())
                && AppPreferences.getGcmRegId().equals(sdk.getPushToken());
        await(sent);
        assertTrue(sent.getAsBoolean());
        launcher.finish();
        // A second launch, with a token now stored, must queue no service, so the next started
        // service is null.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(null, shadowOf(app).getNextStartedService());
    }

    @Test
    public void trackedEventIsStoredUploadedAndDeleted() throws Exception {
        // The event is written to the local store first; the await waits for exactly one stored
        // payload.
        AnalyticsManager.getInstance().sendEvent("home_page");
        await(() -> AnalyticsDao.getOyoPayloads(app, 100).size() == 1);
        // The upload is started explicitly, and the service it queues is run by hand.
        AnalyticsManager.getInstance().startUploadService();
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(OyoMicroAnalyticsService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(OyoMicroAnalyticsService.class, upload).create().startCommand(0, 1);
        // The stored payload is removed once uploaded, so an empty store marks the end of the
        // upload.
        await(() -> AnalyticsDao.getOyoPayloads(app, 100).isEmpty());
        // The event post is taken as the first request the stub got, so no other request may come
        // before it in this test.
        String post = server.requests.get(0);
        assertTrue(post, post.startsWith("POST api/v1/events/event_push ") && post.contains("\"event\":\"home_page\""));
        assertTrue(AnalyticsDao.getOyoPayloads(app, 100).isEmpty());
    }

    @Test
    public void blueshiftOpenAppActionOpensHome() {
        Message message = new Message();
        // setPackage keeps the broadcast to the app's own receivers; idling the main looper then
        // delivers it.
        app.sendBroadcast(new Intent("com.lormevan.consumer.ACTION_OPEN_APP").setPackage(app.getPackageName())
                .putExtra("message", message));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // The opened HomeActivity is tagged with the notification type "blueshift_carousel".
        assertEquals("blueshift_carousel", started.getStringExtra("notification_type"));
    }

    @Test
    public void installReferrerIsStored() throws Exception {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=google&utm_medium=cpc&utm_campaign=summer%20sale"));
        shadowOf(Looper.getMainLooper()).idle();
        String stored = AppPreferences.getInstallReferrer();
        assertTrue(stored, stored.contains("\"utm_source\":\"google\"") && stored.contains("\"utm_campaign\":\"summer sale\""));
    }

    @Test
    public void installReferrerWithAStrayPercentKeepsTheKeysAfterIt() throws Exception {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=google&utm_campaign=50%off&utm_term=rooms"));
        shadowOf(Looper.getMainLooper()).idle();
        String stored = AppPreferences.getInstallReferrer();
        assertTrue(stored, stored.contains("\"utm_campaign\":\"50%off\"") && stored.contains("\"utm_term\":\"rooms\""));
    }
}
