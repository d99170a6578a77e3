/*
 * Tests the trigger evaluator's campaign handler for the PUSH module under Robolectric. start
 * builds an SdkInstance for the given id and registers a listener that puts each success map or
 * failure reason into the shared results queue. It then gives the handler one campaign and waits
 * until the module cache holds that campaign's path. perform feeds one event and pauses, and the
 * tests read outcomes from results with a timeout. Each test passes its own instance id and
 * campaign id to start.
 */
package com.moengage.trigger.evaluator.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.trigger.evaluator.internal.models.CampaignEvaluationListener;
import com.moengage.trigger.evaluator.internal.models.CampaignFailureReason;
import com.moengage.trigger.evaluator.internal.models.CampaignModule;
import com.moengage.trigger.evaluator.internal.models.EvaluationTriggerPoint;
import com.moengage.trigger.evaluator.internal.models.TriggerCampaignData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CampaignHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the listener callbacks and drained by the tests; poll with a timeout lets a test
     * wait for a callback that arrives after the call that caused it.
     */
    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    /**
     * Set by start and read afterwards by the tests to inspect the stored path for the same
     * instance.
     */
    private SdkInstance sdkInstance;
    private ModuleCacheManager cache;

    private CampaignHandler start(String instanceId, String campaignId, String expression) throws Exception {
        sdkInstance = new SdkInstance(new InstanceMeta(instanceId, true), new InitConfig(instanceId), new RemoteConfig());
        cache = TriggerEvaluatorInstanceProvider.INSTANCE.getModuleCacheManagerForInstance(sdkInstance);
        TriggerEvaluatorInternalHelper.INSTANCE.initialiseModule(context, sdkInstance, CampaignModule.PUSH,
                new CampaignEvaluationListener() {
                    @Override public void onCampaignEvaluationSuccess(Map<String, Event> events) { results.add(events); }
                    @Override public void onCampaignEvaluationFailed(CampaignFailureReason reason, Set<String> ids) { results.add(reason); }
                });
        CampaignHandler handler = TriggerEvaluatorInstanceProvider.INSTANCE.getCampaignHandler(context, sdkInstance, CampaignModule.PUSH);
        handler.updateCampaignsForEvaluation(Collections.singletonList(new TriggerCampaignData(
                campaignId, new JSONObject(expression), System.currentTimeMillis() + 86_400_000L)));
        // Without this wait, the next perform could reach the handler before the campaign's path
        // is in the cache.
        await(() -> cache.isEvaluationPathAvailable(CampaignModule.PUSH) && cache.getCampaignPath(CampaignModule.PUSH, campaignId) != null);
        return handler;
    }

    private void perform(CampaignHandler handler, String name, String attributes) throws Exception {
        handler.onEventPerformed(new Event(name, new JSONObject(attributes)));
        // A fixed 300 ms pause is the only thing giving the handler time to process the event
        // before the next call or assertion.
        Thread.sleep(300);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 100 times, 50 ms apart (about 5 s), then asserts, so a condition that never
        // holds fails the test instead of hanging it.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void primaryThenSecondaryEventTriggersCampaign() throws Exception {
        // org.json accepts the unquoted keys and single quotes. The campaign needs Hotel Viewed
        // with city Goa, followed by Booking Started within 3,600,000 ms (one hour).
        CampaignHandler handler = start("trg-has", "c1", "{primary_condition:[{event_name:'Hotel Viewed',"
                + "attributes:{city:'Goa'}}],secondary_condition:{has_condition:true,"
                + "events:[{event_name:'Booking Started'}],wait_period:3600000}}");
        // The Pune view misses the city filter, so the Booking Started after it has no matching
        // primary event. The Goa view alone completes no path, so nothing is reported yet.
        perform(handler, "Hotel Viewed", "{city:'Pune'}");
        perform(handler, "Booking Started", "{}");
        perform(handler, "Hotel Viewed", "{city:'Goa'}");
        assertTrue(results.isEmpty());

        // Called directly rather than through perform, so the timed poll below does the waiting.
        handler.onEventPerformed(new Event("Booking Started", new JSONObject()));
        Map<?, ?> evaluated = (Map<?, ?>) results.poll(5, TimeUnit.SECONDS);
        // The success map is keyed by campaign id and holds the primary event that started the
        // path.
        assertEquals("Hotel Viewed", ((Event) evaluated.get("c1")).getName());
        // the path starts over, in memory and in the database
        assertEquals(-1L, cache.getCampaignPath(CampaignModule.PUSH, "c1").getPrimaryEventTime());
        assertEquals(-1L, TriggerEvaluatorInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance)
                .getActiveCampaignsPathInfo(CampaignModule.PUSH).get(0).getPrimaryEventTime());
    }

    @Test
    public void hasNotCampaignFiresFromItsJobUnlessTheEventWasPerformed() throws Exception {
        // With has_condition false, the campaign succeeds only if Payment Done does not follow
        // Room Added within 60,000 ms (one minute).
        CampaignHandler handler = start("trg-hasnot", "c2", "{primary_condition:[{event_name:'Room Added'}],"
                + "secondary_condition:{has_condition:false,events:[{event_name:'Payment Done'}],wait_period:60000}}");
        perform(handler, "Room Added", "{}");
        // Room Added scheduled exactly one pending job, and that job carries the campaign id as an
        // extra.
        List<JobInfo> jobs = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals("c2", jobs.get(0).getExtras().getString("campaign_id"));

        // Runs the job's evaluation directly instead of waiting the minute for the scheduler.
        handler.evaluateHasNotExecutedCampaign("c2", EvaluationTriggerPoint.SCHEDULED_JOB);
        assertTrue(((Map<?, ?>) results.poll(5, TimeUnit.SECONDS)).containsKey("c2"));

        // Second round: this time Payment Done is performed, so the same scheduled evaluation must
        // report SECONDARY_PATH_TIME_EXPIRED instead of a success.
        perform(handler, "Room Added", "{}");
        perform(handler, "Payment Done", "{}");
        handler.evaluateHasNotExecutedCampaign("c2", EvaluationTriggerPoint.SCHEDULED_JOB);
        assertEquals(CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED, results.poll(5, TimeUnit.SECONDS));
    }
}
