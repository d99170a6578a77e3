/*
 * Drives a test in-app session through its helpers. The session meta is stored both in preferences
 * and in the instance cache. Shown events are then tracked for the session's campaign and for
 * another one, batched, synced through a FakeApi, and the session is ended. The first sync runs
 * before the FakeApi has an answer for the events endpoint, so the batch survives it. The recorded
 * request bodies are finally searched as plain text.
 */
package com.moengage.inapp.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lormevan.consumer.FakeApi;
import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.inapp.internal.model.enums.SessionTerminationMeta;
import com.moengage.inapp.internal.model.enums.SessionTerminationType;
import com.moengage.inapp.internal.model.testinapp.TestInAppMeta;
import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.testinapp.TestInAppEventHelper;
import com.moengage.inapp.internal.testinapp.TestInAppHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestInAppSessionTest {

    /**
     * In a test campaign session only the tested campaign's events are kept; a batch the server did
     * not take stays for the next sync; ending the session sends its last event and forgets it.
     */
    @Test
    public void sessionEventsBatchedSyncedAndSessionEnded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SdkInstance instance = new SdkInstance(new InstanceMeta("test-app", true), new InitConfig("test-app"), new RemoteConfig());
        TestInAppMeta meta = new TestInAppMeta("t1", new JSONObject().put("cid", "t1"), "2", 5L);
        // Writing the meta under test_inapp_meta and also setting it on the cache makes the stored
        // copy and the in-memory copy both name campaign t1. The last assertion checks that the
        // stored one is removed.
        CoreInternalHelper.INSTANCE.getDataAccessor(context, instance).getPreference()
                .putString("test_inapp_meta", ParsingUtilsKt.testInAppMetaToJson(meta).toString());
        InAppInstanceProvider.INSTANCE.getCacheForInstance(instance).setTestInAppMeta(meta);
        TestInAppEventHelper.INSTANCE.trackInAppShownEvent$consumer(instance, "t1");
        // An event for a campaign outside the session; the last check in the try block proves it
        // was never sent.
        TestInAppEventHelper.INSTANCE.trackInAppShownEvent$consumer(instance, "other");
        InAppRepository repository = InAppInstanceProvider.INSTANCE.getRepositoryForInstance(context, instance);
        TestInAppHelper helper = new TestInAppHelper(instance);
        try (FakeApi api = new FakeApi()) {
            // No answer is registered yet for the events endpoint, so this sync does not succeed
            // and the batch stays stored for the next attempt.
            helper.batchAndSyncData$consumer(context);
            // Exactly one batch is left; 100 is only the read limit.
            assertEquals(1, repository.getBatchedData(100).size());
            api.answers.put("POST v1/inapp/test/events/test-app", "{\"status\":\"success\"}");
            // With the success answer in place, the sync returns true and removes the batch it
            // sent.
            assertTrue(helper.syncData(context));
            assertTrue(repository.getBatchedData(100).isEmpty());
            helper.syncAndTerminateSession$consumer(context, new SessionTerminationMeta(SessionTerminationType.APP_BACKGROUND));
            String sent = String.join("\n", api.requests);
            // Splitting with limit -1 gives one more piece than there are occurrences. The
            // assertion needs 3 pieces, so TEST_INAPP_SHOWN appears exactly twice across all
            // recorded requests: 3 - 2 = 1.
            assertEquals(1, sent.split("TEST_INAPP_SHOWN", -1).length - 2);
            assertTrue(sent.contains("\"campaignId\":\"t1\"") && sent.contains("TEST_INAPP_SESSION_TERMINATED"));
            assertFalse(sent.contains("other"));
        }
        // Checked after the FakeApi closes: the stored session meta is gone, so ending the session
        // cleared it.
        assertNull(repository.getTestInAppMetaData());
    }
}
