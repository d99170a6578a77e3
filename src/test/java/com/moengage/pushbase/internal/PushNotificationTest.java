/*
 * Posts pushes through PushHelper for one registered instance and reads them back from the shadow
 * NotificationManager by id, the campaign id's hashCode. setUp registers an instance with a small
 * icon before each test, and tearDown empties the instance map after it. The tests cover the
 * texts, channel and buttons of a plain push, and the pending intents of two pushes posted in
 * turn. They also cover the RemoteViews that rich pushes get for the stylizedBasic and imageBanner
 * templates, applied into a FrameLayout so their views can be read.
 */
package com.moengage.pushbase.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.moengage.core.config.NotificationConfig;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.initialisation.InitConfig;
import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.remoteconfig.RemoteConfig;
import com.moengage.richnotification.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        SdkInstance instance = new SdkInstance(new InstanceMeta("rich-app", true), new InitConfig("rich-app"), new RemoteConfig());
        // The icon meta is required: ConditionValidatorTest shows that an instance without it gets
        // no notification posted.
        instance.getInitConfig().getPush().setMeta(new NotificationConfig(android.R.drawable.ic_dialog_info));
        ((Map<String, SdkInstance>) SdkInstanceManager.INSTANCE.getAllInstances()).put("rich-app", instance);
    }

    @After
    public void tearDown() {
        // Clears the shared instance map so rich-app does not reach later tests.
        SdkInstanceManager.INSTANCE.getAllInstances().clear();
    }

    /** A push is posted as NotificationBuilder builds it: texts, its channel (the default one when the app lacks it), its buttons. */
    @Test
    public void pushIsPostedOnItsChannelWithItsButtons() {
        // The channel is created before posting so that "offers" exists. c2's "unknown" channel is
        // never created, and that push lands on moe_default_channel.
        manager.createNotificationChannel(new NotificationChannel("offers", "Offers", NotificationManager.IMPORTANCE_HIGH));
        Map<String, String> data = push("c1", "{}");
        data.put("channel_id", "offers");
        data.put("summary", "Lormevan stays");
        // actions is a JSON array. Each entry's title becomes a button label, and its action_id
        // travels in the button's intent, as the next test reads.
        data.put("actions", "[{\"title\":\"Call hotel\",\"action_id\":\"a1\",\"action\":{\"name\":\"call\"}}]");
        PushHelper.getInstance().handlePushPayload(context, data);
        Map<String, String> other = push("c2", "{}");
        other.put("channel_id", "unknown");
        PushHelper.getInstance().handlePushPayload(context, other);

        // Looked up with a null tag and the hashCode of "c1" as the id.
        Notification shown = shadowOf(manager).getNotification(null, "c1".hashCode());
        assertEquals("Stay booked", shadowOf(shown).getContentTitle().toString());
        assertEquals("Check in from noon", shadowOf(shown).getContentText().toString());
        assertEquals("offers", shown.getChannelId());
        assertEquals("Call hotel", shown.actions[0].title.toString());
        assertNotNull("clearing it reaches the push worker", shown.deleteIntent);
        assertEquals("moe_default_channel", shadowOf(manager).getNotification(null, "c2".hashCode()).getChannelId());
    }

    /** Pushes whose ids lie close keep their own button and clearing intents. */
    @Test
    public void closePushesKeepTheirOwnIntents() {
        Map<String, String> first = push("k1", "{}");
        // k1 and k2 differ only in their last character, so their hashCode ids are consecutive,
        // 31*'k'+'1' and one more; k1 gets two buttons, k2 one.
        first.put("actions", "[{\"title\":\"Call hotel\",\"action_id\":\"a1\",\"action\":{\"name\":\"call\"}},"
                + "{\"title\":\"Directions\",\"action_id\":\"a2\",\"action\":{\"name\":\"navigate\"}}]");
        PushHelper.getInstance().handlePushPayload(context, first);
        Map<String, String> second = push("k2", "{}");
        second.put("actions", "[{\"title\":\"Rate stay\",\"action_id\":\"b1\",\"action\":{\"name\":\"rate\"}}]");
        PushHelper.getInstance().handlePushPayload(context, second);

        Notification shown = shadowOf(manager).getNotification(null, "k1".hashCode());
        // The second button of k1 still carries a2, not b1 from the k2 push posted after it.
        assertEquals("a2", shadowOf(shown.actions[1].actionIntent).getSavedIntent().getStringExtra("moe_action_id"));
        // The delete intent still names k1 after k2 was posted.
        assertEquals("k1", shadowOf(shown.deleteIntent).getSavedIntent().getStringExtra("campaign_id"));
    }

    /** A rich push gets its template's views: the stylized basic texts and button, the image banner's picture. */
    @Test
    public void richPushGetsItsTemplateViews() throws Exception {
        // The features JSON marks rich_push true and names the template. defaultText supplies the
        // title and message, and the expanded layout adds one action button whose content is
        // Directions.
        PushHelper.getInstance().handlePushPayload(context, push("r1", "{\"rich_push\":true,\"template\":{\"name\":\"stylizedBasic\","
                + "\"defaultText\":{\"title\":\"Your stay\",\"message\":\"Room 204 is ready\"},\"collapsed\":{\"type\":\"stylizedBasic\"},"
                + "\"expanded\":{\"type\":\"stylizedBasic\",\"actionButton\":[{\"id\":1,\"content\":\"Directions\"}]}}}"));
        // A real 40x20 PNG in a temp file; its file URI becomes the image widget's content.
        File image = File.createTempFile("banner", ".png");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", image);
        PushHelper.getInstance().handlePushPayload(context, push("r2", "{\"rich_push\":true,\"template\":{\"name\":\"imageBanner\","
                + "\"collapsed\":{\"type\":\"imageBanner\",\"cards\":[{\"widgets\":[{\"id\":0,\"type\":\"image\",\"content\":\""
                + image.toURI() + "\",\"scaleType\":\"cc\"}]}]}}}"));

        Notification stylized = shadowOf(manager).getNotification(null, "r1".hashCode());
        // bigContentView holds RemoteViews; apply inflates them against a throwaway parent so
        // their child views can be found by id.
        View expanded = stylized.bigContentView.apply(context, new FrameLayout(context));
        assertEquals("Your stay", ((TextView) expanded.findViewById(R.id.title)).getText().toString());
        assertEquals("Directions", ((TextView) expanded.findViewById(R.id.actionButton1)).getText().toString());
        // The stylized template also sets the collapsed view.
        assertNotNull(stylized.contentView);
        Notification banner = shadowOf(manager).getNotification(null, "r2".hashCode());
        View collapsed = banner.contentView.apply(context, new FrameLayout(context));
        // The banner's image widget is shown in the centerCropImage view of the collapsed layout.
        assertEquals(View.VISIBLE, collapsed.findViewById(R.id.centerCropImage).getVisibility());
        assertNull("a collapsed banner alone leaves the expanded view to the system", banner.bigContentView);
    }

    /**
     * Plain push with a fixed title and text and no moe_app_id. features becomes moe_features, and
     * "{}" carries no rich content.
     */
    private static Map<String, String> push(String campaignId, String features) {
        Map<String, String> data = new HashMap<>();
        data.put("campaign_id", campaignId);
        data.put("title", "Stay booked");
        data.put("text", "Check in from noon");
        data.put("moe_features", features);
        return data;
    }
}
