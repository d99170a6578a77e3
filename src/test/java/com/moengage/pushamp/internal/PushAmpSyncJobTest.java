/*
 * Runs the push-amp sync job twice against a local HttpServer that records each request body and
 * answers with one inbox message. It then checks three things: the first request asks from
 * last_updated 0 and the second does not, the message is posted as a notification, and a next job
 * is pending. The debug base URL must point at the server before ApiUrls.updateBaseUrl is called.
 * The instance is put into SdkInstanceManager's map so the job finds app-1. The server and the map
 * are both reset in finally.
 */
package com.moengage.pushamp.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import sun.misc.Unsafe;
import unnamed.ApiUrls;
import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class PushAmpSyncJobTest {

    /** The sync job fetches the inbox from the app's server, shows it, and schedules its next run. */
    @Test
    @SuppressWarnings("unchecked")
    public void syncJobShowsFetchedCampaignsAndReschedules() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Copy-on-write because the server's handler adds bodies on the server's own thread while
        // the test reads them later.
        List<String> bodies = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress() when
        // building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/getAndroidInboxMessages/app-1", ex -> {
            bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = ("{\"messagesInfo\":[{\"data\":{\"moe_app_id\":\"app-1\",\"campaign_id\":\"c1\",\"title\":\"Booking confirmed\","
                    + "\"text\":\"See you soon\"}}]}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            // Closing the exchange completes the response; the job's request would not finish
            // without it.
            ex.close();
        });
        server.start();
        // Set before updateBaseUrl so that the job's requests go to this server on the port chosen
        // at bind time.
        AppPreferences.setDebugBaseApiUrl("127.0.0.1:" + server.getAddress().getPort() + "/");
        ApiUrls.updateBaseUrl();
        SdkInstance instance = new SdkInstance(new InstanceMeta("app-1", true), new InitConfig("app-1"), new RemoteConfig());
        instance.getInitConfig().getPush().setMeta(new com.moengage.core.config.NotificationConfig(android.R.drawable.ic_dialog_info));
        ((Map<String, SdkInstance>) SdkInstanceManager.INSTANCE.getAllInstances()).put("app-1", instance);
        com.moengage.core.internal.global.GlobalState.INSTANCE.setForeground(false); // the app's screens of other tests stay started
        try {
            // Two runs so that the second request can be compared with the first: it must no
            // longer ask from last_updated 0.
            for (int run = 0; run < 2; run++) {
                // A fresh service each run. onStartJob returns before the work ends, so the loop
                // polls for jobFinished up to 100 times with 50 ms sleeps, about 5 s.
                PushAmpSyncJob job = Robolectric.setupService(PushAmpSyncJob.class);
                job.onStartJob(jobParameters());
                for (int i = 0; i < 100 && !shadowOf(job).getIsJobFinished(); i++) Thread.sleep(50);
                assertTrue(shadowOf(job).getIsJobFinished());
            }
        } finally {
            server.stop(0);
            SdkInstanceManager.INSTANCE.getAllInstances().clear();
        }
        // Runs anything queued on the main looper before the notification manager is read.
        ShadowLooper.idleMainLooper();
        assertTrue(bodies.get(0).contains("\"last_updated\":\"0\""));
        assertTrue("the second sync asks only for newer messages", !bodies.get(1).contains("\"last_updated\":\"0\""));
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Booking confirmed", shadowOf(shown).getContentTitle().toString());
        // A pending job under this id shows the job booked its next run.
        assertNotNull(shadowOf((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(92001));
    }

    /**
     * Unsafe.allocateInstance creates a JobParameters without calling any constructor, so every
     * field is null or zero.
     */
    private static JobParameters jobParameters() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return (JobParameters) ((Unsafe) field.get(null)).allocateInstance(JobParameters.class);
    }
}
