/*
 * Feeds four push payloads through PushHelper and counts the posted notifications, then calls
 * ConditionValidator directly on hand-built bundles. Two instances are registered, one with a
 * small icon in its notification meta and one without. The instance map is cleared in finally so
 * later tests start empty. The direct checks cover the re-notify flag, the persistent feature
 * against two template states, and template support when no rich module is present.
 */
package com.moengage.pushbase.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.moengage.core.config.NotificationConfig;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.pushbase.internal.model.RichPushTemplateState;
import com.moengage.pushbase.model.NotificationPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConditionValidatorTest {

    /** A campaign is posted once; a re-notification of it, a push without text or an instance without an icon are not new posts. */
    @Test
    @SuppressWarnings("unchecked")
    public void pushesPassTheValidatorOnce() {
        Context context = RuntimeEnvironment.getApplication();
        SdkInstance instance = new SdkInstance(new InstanceMeta("push-app", true), new InitConfig("push-app"), new RemoteConfig());
        // No notification meta is set on this instance, so pushes addressed to no-icon have no
        // small icon.
        SdkInstance noIcon = new SdkInstance(new InstanceMeta("no-icon", false), new InitConfig("no-icon"), new RemoteConfig());
        instance.getInitConfig().getPush().setMeta(new NotificationConfig(android.R.drawable.ic_dialog_info));
        Map<String, SdkInstance> all = (Map<String, SdkInstance>) SdkInstanceManager.INSTANCE.getAllInstances();
        all.put("push-app", instance);
        all.put("no-icon", noIcon);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // The same c1 payload is sent twice, c2 has empty text and c3 targets the iconless
            // instance; only the first c1 is posted, giving a count of one.
            PushHelper.getInstance().handlePushPayload(context, push("c1", "Stay booked", "push-app"));
            PushHelper.getInstance().handlePushPayload(context, push("c1", "Stay booked", "push-app"));
            PushHelper.getInstance().handlePushPayload(context, push("c2", "", "push-app"));
            PushHelper.getInstance().handlePushPayload(context, push("c3", "No icon", "no-icon"));
            assertEquals(1, shadowOf(manager).getAllNotifications().size());
        } finally {
            all.clear();
        }
        ConditionValidator validator = new ConditionValidator(instance);
        Bundle again = new Bundle();
        again.putString("campaign_id", "c1");
        // With moe_re_notify set, c1 is not reported as already shown, even though c1 was posted
        // above.
        again.putBoolean("moe_re_notify", true);
        assertFalse(validator.isCampaignAlreadyShown(context, new NotificationPayload(again)));
        // c1 is the campaign posted last, so a payload for c1 does not dismiss it.
        assertFalse("the last shown campaign is not dismissed for itself", validator.shouldDismissPreviousCampaign(context, new NotificationPayload(again)));
        Bundle persistent = new Bundle();
        // moe_features holds a JSON string of feature flags; here it asks only for a persistent
        // notification.
        persistent.putString("moe_features", "{\"persistent\":true}");
        NotificationPayload payload = new NotificationPayload(persistent);
        // The state with only its first flag set is refused for the reason in the message, while
        // the state with only its second flag set is accepted.
        assertFalse("from API 31 a collapsed template alone can't stay", validator.shouldMakeNotificationPersistent(payload, new RichPushTemplateState(true, false)));
        assertTrue(validator.shouldMakeNotificationPersistent(payload, new RichPushTemplateState(false, true)));
        assertFalse("no rich module, no template", validator.isTemplateSupported(context, payload));
    }

    /**
     * Minimal data map: campaign id, a fixed title, the text under test, and the moe_app_id that
     * chooses which registered instance handles it.
     */
    private static Map<String, String> push(String campaignId, String text, String appId) {
        Map<String, String> data = new HashMap<>();
        data.put("campaign_id", campaignId);
        data.put("title", "Booking");
        data.put("text", text);
        data.put("moe_app_id", appId);
        return data;
    }
}
