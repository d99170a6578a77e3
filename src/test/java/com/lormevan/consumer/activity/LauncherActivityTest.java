/*
 * Drives LauncherActivity under Robolectric against a local ServerSocket. The socket's accept
 * thread either answers every connection with an empty JSON object or leaves it open, depending on
 * the shared volatile flag answer. Each test first points the API base URL somewhere (this socket
 * via useServer, the resource default, or a typed address) and builds the launcher. It then pumps
 * the main looper with awaitNextScreen until the launcher finishes, and reads which screen it
 * started. tearDown closes the socket, which ends the accept thread.
 */
package com.lormevan.consumer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiRequester;
import unnamed.ApiUrls;
import unnamed.AppPreferences;
import unnamed.UserSession;

/**
 * The start: the version-config request, the debug API screen and the route to the next screen.
 * The API server is a socket here that answers the version request with {} or keeps it waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private ServerSocket server;
    /**
     * Written by the test thread and read by the accept thread, so it is volatile. While false,
     * accepted sockets are neither written nor closed, so the client's request stays pending.
     * JUnit makes a new instance for each test, so every test starts with it false.
     */
    private volatile boolean answer;

    @Before
    public void setUp() throws Exception {
        // Clears any user left by another test so the launcher does not take the logged-in route.
        UserSession.getInstance().setUser(null);
        // Port 0 lets the system pick a free port, which useServer reads back with getLocalPort.
        server = new ServerSocket(0);
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    if (answer) {
                        OutputStream out = socket.getOutputStream();
                        // Content-Length 2 is the byte length of the {} body, and Connection:
                        // close tells the client that nothing more follows on this socket.
                        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\n"
                                + "Content-Length: 2\r\nConnection: close\r\n\r\n{}")
                                .getBytes(StandardCharsets.UTF_8));
                        out.flush();
                        socket.close();
                    }
                }
            } catch (Exception closed) {
                // the test is over
            }
        });
        // A daemon thread cannot keep the JVM alive if accept is still blocked when the run ends.
        accept.setDaemon(true);
        accept.start();
    }

    @After
    public void tearDown() throws Exception {
        // Closing the socket makes the blocked accept throw, which ends the accept loop.
        server.close();
    }

    private void useServer() {
        AppPreferences.setDebugBaseApiUrl("127.0.0.1:" + server.getLocalPort() + "/");
        ApiUrls.updateBaseUrl();
    }

    /** Runs the main looper until the launcher has routed on, for at most 3 seconds. */
    private Intent awaitNextScreen(LauncherActivity activity) throws InterruptedException {
        // 60 rounds of 50 ms give the 3 seconds. Each round runs queued main-looper tasks and then
        // sleeps so the network thread can deliver its response. The loop exits early once the
        // activity is finishing.
        for (int i = 0; i < 60 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Returns null when nothing was started, which the blank-URL check relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartWaitsForTheVersionThenAsksForTheBaseUrl() throws Exception {
        // With no debug URL, the base URL comes from the base_api_url resource, which the debug
        // field then shows.
        AppPreferences.setDebugBaseApiUrl(null);
        ApiUrls.updateBaseUrl();
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // No server answers at base_api_url: the failed fetch lets the launcher go on.
        awaitNextScreen(activity);
        EditText url = activity.findViewById(R.id.debug_base_api_url_et);
        assertEquals(activity.getString(R.string.base_api_url), url.getText().toString());

        // A whitespace-only URL is refused with a toast and starts nothing.
        url.setText("  ");
        activity.findViewById(R.id.btn_update_api_url).performClick();
        assertEquals("Please update base url", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        url.setText("127.0.0.1:9/");
        activity.findViewById(R.id.btn_update_api_url).performClick();
        // A non-blank URL is stored as the debug base URL, and the launcher routes on and
        // finishes.
        assertEquals("127.0.0.1:9/", AppPreferences.getDebugBaseApiUrl());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        String screen = next.getComponent().getClassName();
        // Either screen is accepted; the test checks only that one of the two is started.
        assertTrue(screen, screen.equals(MainActivity.class.getName())
                || screen.equals(OnBoardingActivity.class.getName()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchEventCarriesTheVersionStatus() throws Exception {
        useServer();
        // A server that keeps the request waiting: the launcher stays until the response.
        ActivityController<LauncherActivity> waiting =
                Robolectric.buildActivity(LauncherActivity.class).setup();
        // One idle runs what is queued, and since the socket never answers, the launcher must
        // still be open.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!waiting.get().isFinishing());
        waiting.destroy();
        ApiRequester.cancelAll(waiting.get().getRequestTag()); // else its reset reaches AppConfig in a later test

        // A version response is broadcast with status 2, which marks the version invalid.
        answer = true;
        // Clears earlier log lines so launchHits counts only this launch's event.
        ShadowLog.clear();
        LauncherActivity answered = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNotNull(awaitNextScreen(answered));
        assertEquals(1, launchHits("false"));

        // A failed request (status 3) counts as valid.
        server.close();
        ShadowLog.clear();
        LauncherActivity failed = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNotNull(awaitNextScreen(failed));
        assertEquals(1, launchHits("true"));
    }

    /**
     * Counts analytics log entries that are launch events carrying the given flag value. For
     * example, "true" matches a message containing App Launched and &cd97=true.
     */
    private long launchHits(String valid) {
        return ShadowLog.getLogsForTag("GoogleAnalytics").stream()
                .filter(log -> log.msg.contains("App Launched") && log.msg.contains("&cd97=" + valid))
                .count();
    }

    @Test
    public void loggedInUserGoesHome() throws Exception {
        useServer();
        // The socket answers, so the version request completes, and with a user holding an access
        // token the launcher starts HomeActivity.
        answer = true;
        User user = new User();
        user.accessToken = "token";
        UserSession.getInstance().setUser(user);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = awaitNextScreen(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
