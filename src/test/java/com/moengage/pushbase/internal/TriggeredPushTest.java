/*
 * Sends a push that carries a trigger condition through PushHelper and follows it into the trigger
 * evaluator. Once the evaluation path for c9 is cached, the primary event goes to the push
 * campaign handler, which schedules a job instead of posting. The test then builds JobParameters
 * holding that pending job's extras and runs CampaignEvaluationJob with them, after which the
 * notification appears. Each step finishes asynchronously, so await polls between them. The
 * instance is registered in SdkInstanceManager and cleared in finally.
 */
package com.moengage.pushbase.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;

import com.moengage.core.config.NotificationConfig;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.trigger.evaluator.internal.CampaignEvaluationJob;
import com.moengage.trigger.evaluator.internal.ModuleCacheManager;
import com.moengage.trigger.evaluator.internal.TriggerEvaluatorInstanceProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import sun.misc.Unsafe;

import static com.moengage.trigger.evaluator.internal.models.CampaignModule.PUSH;

@RunWith(RobolectricTestRunner.class)
public class TriggeredPushTest {

    /** A push with a has-not trigger waits; its primary event schedules the evaluation job, which posts it. */
    @Test
    @SuppressWarnings("unchecked")
    public void triggeredPushIsPostedWhenItsEvaluationJobRuns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        SdkInstance instance = new SdkInstance(new InstanceMeta("trg-push", true), new InitConfig("trg-push"), new RemoteConfig());
        instance.getInitConfig().getPush().setMeta(new NotificationConfig(android.R.drawable.ic_dialog_info));
        ((Map<String, SdkInstance>) SdkInstanceManager.INSTANCE.getAllInstances()).put("trg-push", instance);
        Map<String, String> push = new HashMap<>();
        push.put("moe_app_id", "trg-push"); // not the app's own default instance
        push.put("campaign_id", "c9");
        push.put("title", "Your room");
        push.put("text", "Pay now to keep it");
        // Primary event Room Added; the secondary part has has_condition false with event Payment
        // Done and wait_period 60000, which makes it a has-not trigger.
        push.put("moe_trigger_condition", "{primary_condition:[{event_name:'Room Added'}],"
                + "secondary_condition:{has_condition:false,events:[{event_name:'Payment Done'}],wait_period:60000}}");
        // Epoch milliseconds, one day ahead: 86_400_000 ms is 24 h, so the trigger has not expired
        // while the test runs.
        push.put("moe_trigger_expiry", String.valueOf(System.currentTimeMillis() + 86_400_000L));
        try {
            PushHelper.getInstance().handlePushPayload(context, push);
            ModuleCacheManager cache = TriggerEvaluatorInstanceProvider.INSTANCE.getModuleCacheManagerForInstance(instance);
            // The event is sent only once the path for c9 is stored, so the handler has a path to
            // match it against.
            await(() -> cache.isEvaluationPathAvailable(PUSH) && cache.getCampaignPath(PUSH, "c9") != null);
            TriggerEvaluatorInstanceProvider.INSTANCE.getCampaignHandler(context, instance, PUSH)
                    .onEventPerformed(new Event("Room Added", new JSONObject()));
            await(() -> !scheduler.getAllPendingJobs().isEmpty());
            // Still nothing posted: the primary event only scheduled the job.
            assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

            // Unsafe.allocateInstance makes a JobParameters without a constructor. Its extras
            // field is then set by reflection to the pending job's extras, so the evaluation job
            // reads what the scheduler holds.
            Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            JobParameters params = (JobParameters) ((Unsafe) unsafe.get(null)).allocateInstance(JobParameters.class);
            Field extras = JobParameters.class.getDeclaredField("extras");
            extras.setAccessible(true);
            extras.set(params, scheduler.getAllPendingJobs().get(0).getExtras());
            // The service is set up and started by hand with those parameters.
            Robolectric.setupService(CampaignEvaluationJob.class).onStartJob(params);
            await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        } finally {
            SdkInstanceManager.INSTANCE.getAllInstances().clear();
        }
        // Runs anything queued on the main looper before the notification's text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Pay now to keep it", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText().toString());
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about 5 s, then asserts once more, so a condition
     * still false at the timeout fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }
}
