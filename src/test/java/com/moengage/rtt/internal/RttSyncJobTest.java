/*
 * Covers the real-time trigger module in two tests. The first runs the sync job against a FakeApi
 * that answers the sync endpoint and the endpoint ending in uis. It then processes a matching
 * event, passes the alarm it sets to RttReceiver, and handles the started intent in
 * RttIntentService. Finally it checks the posted text and the stored show count. The second test
 * calls Evaluator directly with fixed hours, minutes and millisecond times. The instance must be
 * in SdkInstanceManager's map for the job and the service to find it.
 */
package com.moengage.rtt.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.FakeApi;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.rtt.internal.model.DeliveryControls;
import com.moengage.rtt.internal.model.DndTime;
import com.moengage.rtt.internal.model.TriggerCampaign;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class RttSyncJobTest {

    /**
     * The background job syncs the campaigns and books its next run; an event then fires a delayed
     * campaign, whose alarm reaches the receiver, and the service posts the server's text.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void syncJobThenEventSchedulesNotificationThatReceiverShows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SdkInstance instance = new SdkInstance(new InstanceMeta("rtt-app", true), new InitConfig("rtt-app"), new RemoteConfig());
        instance.getInitConfig().getPush().setMeta(new com.moengage.core.config.NotificationConfig(android.R.drawable.ic_dialog_info));
        ((Map<String, SdkInstance>) SdkInstanceManager.INSTANCE.getAllInstances()).put("rtt-app", instance);
        com.moengage.core.internal.global.GlobalState.INSTANCE.setForeground(false); // the app's screens of other tests stay started
        try (FakeApi api = new FakeApi()) {
            // The campaign matches Booking Abandoned with an empty condition. Its show_delay makes
            // the event set an alarm instead of posting, and max_show_count 1 allows a single
            // show.
            api.answers.put("POST v1/rtt/sync/rtt-app", "{\"global_delay\":0,\"campaigns\":[{\"campaign_id\":\"c1\","
                    + "\"trigger\":{\"event_name\":\"Booking Abandoned\",\"condition\":{}},\"delivery_controls\":"
                    + "{\"show_delay\":600000,\"max_show_count\":1,\"show_offline\":true},\"payload\":{\"title\":\"Your room\",\"text\":\"Finish booking\"}}]}");
            // This payload's text includes the hotel name, so the posted text shows it came from
            // this response, not from the synced payload.
            api.answers.put("POST v1/rtt/uis/rtt-app", "{\"user_in_segment\":true,\"show_notification\":true,"
                    + "\"payload\":{\"title\":\"Your room\",\"text\":\"Finish booking Sea View Inn\"}}");
            RttSyncJob job = Robolectric.setupService(RttSyncJob.class);
            // The job finishes asynchronously, so the loop below polls up to 100 times at 50 ms
            // each, about 5 s.
            job.onStartJob(jobParameters());
            for (int i = 0; i < 100 && !shadowOf(job).getIsJobFinished(); i++) Thread.sleep(50);
            assertTrue(shadowOf(job).getIsJobFinished());
            // A pending job under this id shows the sync job booked its next run.
            assertNotNull(shadowOf((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(91001));

            // The event name matches c1's trigger; its hotel_name attribute is the one that
            // appears in the final text.
            new EventProcessor(instance).processEvent(context, new Event("Booking Abandoned", new JSONObject().put("hotel_name", "Sea View Inn")));
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Robolectric does not fire alarms by itself, so the alarm's PendingIntent is
            // unwrapped to its saved Intent and handed to the receiver by hand.
            Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
            new RttReceiver().onReceive(context, fired);
            // The receiver started RttIntentService; its intent is then handled on the test thread
            // through onHandleIntent.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(RttIntentService.class.getName(), started.getComponent().getClassName());
            Robolectric.setupService(RttIntentService.class).onHandleIntent(started);
        } finally {
            SdkInstanceManager.INSTANCE.getAllInstances().clear();
        }
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Finish booking Sea View Inn", shadowOf(shown).getContentText().toString());
        TriggerCampaign campaign = RttInstanceProvider.INSTANCE.getRepositoryForInstance(context, instance).getCampaignById("c1");
        // Read back from the repository after the service ran, the show count is 1.
        assertEquals(1L, campaign.getState().getShowCount());
        assertFalse("shown its maximum once, it is not picked again",
                new Evaluator(instance.logger).canShowTriggerMessage$consumer(campaign, 0, System.currentTimeMillis()));
    }

    /** DND windows that run past midnight, and the strict show-delay and stale-sync rules. */
    @Test
    public void evaluatorRules() {
        // A throwaway instance, used only for its logger.
        Evaluator evaluator = new Evaluator(new SdkInstance(new InstanceMeta("e", false), new InitConfig("e"), new RemoteConfig()).logger);
        // Hour and minute are passed separately: 23:30 and 7:59 fall inside 2200–800, and 8:00
        // does not, so the end is exclusive.
        DndTime night = new DndTime(2200, 800);
        assertTrue(evaluator.isDNDActive$consumer(night, 23, 30));
        assertTrue(evaluator.isDNDActive$consumer(night, 7, 59));
        assertFalse(evaluator.isDNDActive$consumer(night, 8, 0));
        // A -1, -1 window is not active at 23:00.
        assertFalse(evaluator.isDNDActive$consumer(new DndTime(-1, -1), 23, 0));
        // Here the first two values sum to exactly the third, 1000 + 500 = 1500, and the answer is
        // false, matching the strict rule named in the description.
        assertFalse(evaluator.shouldShowTrigger(1000, 500, 1500));
        TriggerCampaign campaign = new TriggerCampaign("c", new com.moengage.rtt.internal.model.TriggerCondition("E", new JSONObject()),
                "general", "active", Long.MAX_VALUE, new DeliveryControls(-9090909L, 0, 5000, true, 3600000L, 0, false),
                new com.moengage.rtt.internal.model.CampaignState(10000, 99), null, 0);
        // The gap 3601001 - 1000 = 3600001 exceeds the 3600000 given in the controls by one.
        assertFalse("stale campaigns wait for a sync", evaluator.canShowTriggerMessage$consumer(campaign, 1000, 3601001));
        // 10000 in the state plus 5000 in the controls is 15000: at 14000 the campaign is refused,
        // and at 15001 it is allowed despite 99 recorded shows.
        assertFalse(evaluator.canShowTriggerMessage$consumer(campaign, 0, 14000));
        assertTrue("no show cap", evaluator.canShowTriggerMessage$consumer(campaign, 0, 15001));
        // The campaign was built with a null payload, so it is refused offline even at 12:00,
        // outside the night window.
        assertFalse("no payload, nothing offline", evaluator.canShowCampaignOffline$consumer(campaign, night, 12, 0));
    }

    /**
     * Same helper as in the push-amp test: allocateInstance skips every constructor, leaving each
     * field null or zero.
     */
    private static JobParameters jobParameters() throws Exception {
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return (JobParameters) ((Unsafe) field.get(null)).allocateInstance(JobParameters.class);
    }
}
