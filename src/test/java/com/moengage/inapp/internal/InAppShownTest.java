/*
 * Runs one in-app campaign end to end. A FakeApi answers the sync request with two campaigns. The
 * trigger event then shows one of them inside the resumed activity's content view, and clicking
 * its close view removes it and records one show. The instance's repository is the shared state
 * read between steps. The lifecycle observer has to be registered before the activity is set up,
 * so that the resume is seen. FakeApi.await polls because the sync and the display have not
 * finished when their calls return.
 */
package com.moengage.inapp.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.FakeApi;
import com.moengage.core.internal.inapp.InAppManager;
import com.moengage.core.internal.lifecycle.GlobalActivityLifecycleObserver;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.inapp.internal.repository.InAppRepository;
import com.moengage.inapp.internal.repository.PayloadMapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InAppShownTest {

    /**
     * Campaigns synced from the server; the event shows the live one (the expired one outranks it) over
     * the activity resumed (the SDK's lifecycle observer tells the module); close removes it; shown its most, it is not picked again.
     */
    @Test
    public void syncedCampaignShownInResumedActivityAndClosed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SdkInstance instance = new SdkInstance(new InstanceMeta("inapp-app", true), new InitConfig("inapp-app"), new RemoteConfig());
        InAppRepository repository = InAppInstanceProvider.INSTANCE.getRepositoryForInstance(context, instance);
        // Epoch seconds, matching the expiry_time fields built from it: "old" gets now - 60,
        // already past, while c1 gets now + 3600, one hour ahead.
        long now = System.currentTimeMillis() / 1000;
        try (FakeApi api = new FakeApi()) {
            api.answers.put("POST v1/inapp/sync/inapp-app", "{\"campaigns\":[" + campaign("old", now - 60, 9, "Old offer")
                    + "," + campaign("c1", now + 3600, 1, "15% off your first stay") + "]}");
            // The sync runs inside the try block so the FakeApi answer is in place, and the await
            // keeps the block open until c1 is stored.
            InAppManager.INSTANCE.syncData$consumer(context, instance);
            FakeApi.await(() -> repository.getCampaignById("c1") != null);
        }
        // Registered before buildActivity(...).setup() so that the observer receives this
        // activity's create and resume callbacks.
        GlobalActivityLifecycleObserver observer = new GlobalActivityLifecycleObserver();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(observer);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = screen.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        Event viewed = new Event("Hotel Viewed", new JSONObject());
        InAppManager.INSTANCE.showTriggerInAppIfPossible$consumer(context, viewed, instance);
        // One child in android.R.id.content means the campaign's view was added. Awaiting it keeps
        // the text check from racing the display.
        FakeApi.await(() -> content.getChildCount() == 1);
        // The shown text is c1's, so the campaign with priority 9 was passed over because its
        // expiry lies in the past.
        assertTrue(FakeApi.texts(content).endsWith("\n15% off your first stay\n"));

        ArrayList<View> close = new ArrayList<>();
        // The close control is found by its content description "Close", not by a view id.
        content.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        close.get(0).performClick();
        assertEquals(0, content.getChildCount());
        // Reading the stored entity back through PayloadMapper shows that closing saved a show
        // count of 1, equal to the max_show_count of 1 set by campaign().
        assertEquals(1L, new PayloadMapper().campaignEntityToCampaign(repository.getCampaignById("c1")).getCampaignState().getShowCount());
        // With its one allowed show used, no stored campaign matches the same event, so null comes
        // back.
        assertNull(repository.getCampaignToShow(viewed));
        // Tearing down the activity and unregistering the observer keeps both out of later tests
        // that share the application.
        screen.pause().stop().destroy();
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(observer);
    }

    /**
     * Builds one campaign JSON string: a POP_UP template triggered by Hotel Viewed, with
     * max_show_count 1. Only the id, the expiry in epoch seconds, the priority and the payload
     * text vary between calls.
     */
    private static String campaign(String id, long expiry, int priority, String text) {
        return "{\"campaign_id\":\"" + id + "\",\"campaign_name\":\"Offer\",\"template_type\":\"POP_UP\",\"expiry_time\":" + expiry
                + ",\"trigger\":{\"event_name\":\"Hotel Viewed\"},\"delivery\":{\"max_show_count\":1,\"priority\":" + priority
                + "},\"payload\":{\"text\":\"" + text + "\"}}";
    }
}
