/*
 * Tests HomeActivity for a signed-in user against a raw-socket HTTP server started in setUp. Its
 * accept thread reads each request line and records the path without the query in paths. It
 * answers by path suffix with canned JSON for the deal sections, the wallet balance and the
 * closest booking, and with {} for anything else. The app's base URL is pointed at this server
 * through AppPreferences and ApiUrls.updateBaseUrl. startHome builds the activity and then runs
 * settle, which alternates looper idles and sleeps long enough for the answers to arrive and
 * render. texts flattens every TextView under a view into one '|' separated string for contains
 * checks.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.UserSession;

/**
 * Home for a signed-in user: the cards from the server's sections, wallet (also after a sign-in) and closest booking answers, the alarm at
 * the earliest deal expiry, a refresh by local broadcast, the side bar and back closing it; and the sign-up redirect.
 * The API server is a socket that answers by path.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ServerSocket server;
    /**
     * Written by the accept thread and read by the test thread, so it has to be a thread-safe
     * list.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * The deal end time is three hours from now, truncated to whole seconds and then turned back
     * into milliseconds. For example, a now of 1,000,000,123 ms gives 1,000,000 s, plus 10,800 s
     * is 1,010,800 s, which gives 1,010,800,000 ms. The formatted end_date has second precision,
     * so nothing is lost when it is written out.
     */
    private final long dealEnd = (System.currentTimeMillis() / 1000 + 3 * 3600) * 1000;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. The chosen port is read back for the base URL.
        server = new ServerSocket(0);
        // Has no zone in the pattern, so the time is written in the JVM's default zone.
        String end = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(dealEnd);
        Thread accept = new Thread(() -> {
            try {
                // Serves one request per connection until tearDown closes the socket. accept then
                // throws, and the catch below ends the thread.
                while (true) {
                    try (Socket socket = server.accept()) {
                        String path = new BufferedReader(new InputStreamReader(socket.getInputStream()))
                                .readLine().split(" ")[1].split("\\?")[0];
                        paths.add(path);
                        // The sections answer has a wallet widget with no items and a regular
                        // deals widget with one deal, "Weekend in Goa", ending at end.
                        String body = path.endsWith("deals/sections")
                                ? "{\"sections\":[{\"id\":\"w\",\"widget_type\":\"oyo_money\",\"items\":[]},"
                                + "{\"id\":\"d\",\"title\":\"Deals for you\",\"show_title\":true,"
                                + "\"widget_type\":\"deal_regular\",\"scroll_type\":\"na\",\"items\":[{\"id\":7,"
                                + "\"meta_data\":{\"title\":\"Weekend in Goa\"},\"end_date\":\"" + end + "\"}]}]}"
                                : path.endsWith("wallet/balance") ? "{\"non_expiring\":250}"
                                : path.endsWith("closest_booking") ? "{\"bookings\":[{\"id\":5,\"booking_no\":\"BK5\",\"status\":\"Confirm Booking\","
                                + "\"checkin\":\"2030-01-10\",\"checkout\":\"2030-01-11\",\"hotel\":{\"name\":\"Sea Breeze Villa\",\"city\":\"Goa\"}}]}"
                                : "{}";
                        // Content-Length has to count UTF-8 bytes, not characters.
                        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                        // Connection: close matches the try-with-resources that closes the socket
                        // after this single response.
                        socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\n"
                                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n")
                                .getBytes(StandardCharsets.UTF_8));
                        socket.getOutputStream().write(bytes);
                    }
                }
            } catch (Exception closed) {
                // the test is over
            }
        });
        // Daemon, so an accept that is still blocked cannot keep the JVM running after the tests.
        accept.setDaemon(true);
        accept.start();
        // The debug URL is host, port and a trailing slash, with no scheme.
        AppPreferences.setDebugBaseApiUrl("127.0.0.1:" + server.getLocalPort() + "/");
        ApiUrls.updateBaseUrl();
        User user = new User();
        user.accessToken = "token";
        // The default user for every test here. The sign-up test clears it.
        UserSession.getInstance().setUser(user);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    private HomeActivity startHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    /**
     * Always 30 rounds of a looper idle and a 30 ms sleep, about 0.9 s. Unlike
     * FoodOrderTest.await, it has no early exit.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /**
     * Depth-first: a TextView's text is followed by '|', then a ViewGroup's children are visited
     * in order.
     */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void homeShowsTheServersCardsAndRefreshesAtTheDealsExpiry() throws Exception {
        HomeActivity home = startHome();
        String cards = texts(home.findViewById(R.id.cards_container));
        // The section title is shown in capitals: "Deals for you" appears as "DEALS FOR YOU".
        assertTrue(cards, cards.contains("Weekend in Goa") && cards.contains("DEALS FOR YOU"));
        assertTrue(cards, cards.contains("Wallet balance: ") && cards.contains("250"));
        assertTrue(cards, cards.contains("Upcoming trip") && cards.contains("Sea Breeze Villa"));

        AlarmManager alarms = (AlarmManager) home.getSystemService(Context.ALARM_SERVICE);
        // The alarm is set exactly at the deal's end, which is why dealEnd was truncated to whole
        // seconds.
        assertEquals(dealEnd, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

        // Counts the section fetches so far, because startup may already have made more than one.
        // The check below then expects exactly one more.
        long sections = paths.stream().filter(p -> p.endsWith("deals/sections")).count();
        // The refresh is triggered only through the local broadcast action "action_refresh_deal".
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("action_refresh_deal"));
        settle();
        assertEquals(sections + 1, paths.stream().filter(p -> p.endsWith("deals/sections")).count());
    }

    /** After a sign-in the last session has left refer-and-earn off (its wallet had an expiring balance): the balance shows. */
    @Test
    public void walletCardShowsTheBalanceAfterASignIn() throws Exception {
        // The preference is set before the activity is built, so home starts with refer-and-earn
        // off.
        AppPreferences.setShouldShowInviteAndEarn(false);
        String cards = texts(startHome().findViewById(R.id.cards_container));
        assertTrue(cards, cards.contains("Wallet balance: ") && cards.contains("250"));
    }

    @Test
    public void sideBarEntriesOpenTheirScreens() throws Exception {
        HomeActivity home = startHome();
        home.findViewById(R.id.window_toggle).performClick();
        // Advances the clock by one second so the side bar's opening animation can end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.window_list_container).getVisibility());
        home.findViewById(R.id.item_my_booking).performClick();
        // Each click starts one activity, and getNextStartedActivity consumes it. The next
        // assertion therefore sees only the account screen.
        assertEquals(BookingListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.item_account).performClick();
        assertEquals(AccountDetailActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Under the start's native graphics (no render thread ends the reveal) the side bar opens; back closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sideBarOpensAndBackClosesIt() throws Exception {
        HomeActivity home = startHome();
        home.findViewById(R.id.window_toggle).performClick();
        // Stepped task by task instead of advancing the clock, so a reveal that never ends cannot
        // hang the test.
        runFrames();
        assertEquals(View.VISIBLE, home.findViewById(R.id.window_list_container).getVisibility());
        home.onBackPressed();
        runFrames();
        assertEquals(View.GONE, home.findViewById(R.id.window_list_container).getVisibility());
    }

    /** Runs the main looper's due tasks, at most 200 frames' worth: an animation that never ends stops here. */
    private static void runFrames() {
        // Stops at 200 tasks even if the looper never goes idle.
        for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void shakingHomeTracksTheShakeAndOpensNoFeedback() throws Exception {
        // Built only up to create, so the accelerometer can be added before start and resume.
        org.robolectric.android.controller.ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class).create();
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        HomeActivity home = controller.start().postCreate(null).resume().visible().get();
        settle();
        // Drops the activities started while starting up, so the loop at the end sees only what
        // the shake started.
        shadowOf(home).clearNextStartedActivities();
        for (int i = 0; i < 10; i++) {
            // Ten readings of 20 on the x axis, 50 ms apart from 2 s on, given in nanoseconds.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {20, 0, 0})
                    .setTimestamp(2_000_000_000L + i * 50_000_000L).build());
        }
        // The shake is only seen through the analytics log lines under the GoogleAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("GoogleAnalytics").stream()
                .anyMatch(log -> log.msg.contains("Phone Shaked") && log.msg.contains("Home Page")));
        // Drains every started intent. None of them may open FeedbackActivity.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), String.valueOf(next.getComponent()).contains("FeedbackActivity"));
        }
    }

    @Test
    public void loggedOutHomeGoesToSignUp() {
        // Without a user, home starts sign-up and finishes itself.
        UserSession.getInstance().setUser(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(SignUpActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
