/*
 * Wraps the Hotline support SDK. initHotline builds the SDK configuration from app resources and,
 * when UserSession holds a user, pushes that user's identity, custom properties and notification
 * icons. showChat and showFaqs open the SDK screens and record a tracking event. initHotline has
 * to run before the two screen methods so the SDK is configured when they are called. Each method
 * catches any exception, so a failure in the SDK, a missing resource or the tracker does not reach
 * the caller.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.freshdesk.hotline.Hotline;
import com.freshdesk.hotline.HotlineConfig;
import com.freshdesk.hotline.HotlineNotificationConfig;
import com.freshdesk.hotline.HotlineUser;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.User;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility for Hotline
 */
public class HotlineHelper {
    public static void showChat(Context context) {
        try {
            Hotline.showConversations(context);
            // The tracking event is sent only after showConversations returns without throwing; a
            // throw skips it.
            GaTrackingHelper.trackEvent("Chat Page", "Page Open");
        } catch (Exception e) {
            //pass
        }
    }

    public static void showFaqs(Context context) {
        try {
            Hotline.showFAQs(context);
            GaTrackingHelper.trackEvent("FAQ Page", "Page Open");
        } catch (Exception e) {
            //pass
        }
    }

    public static void initHotline(Context context) {
        try {
            Resources appRes = context.getResources();
            HotlineConfig config = new HotlineConfig(
                    appRes.getString(R.string.konotor_app_id),
                    appRes.getString(R.string.konotor_app_key)
            );
            config.setCameraCaptureEnabled(true);
            config.setVoiceMessagingEnabled(false);
            config.setPictureMessagingEnabled(true);
            config.setDomain("https://app.konotor.com");
            // The user block below reads its user object back from this same configured instance,
            // so init must come first.
            Hotline.getInstance(context).init(config);

            User user = UserSession.getInstance().getUser();
            if (user != null) {
                //Setting user information after init
                Hotline hotline = Hotline.getInstance(context);
                HotlineUser hotlineUser = hotline.getUser();
                hotlineUser.setName(user.name);
                hotlineUser.setEmail(user.email);
                // The phone number serves as both the external id and the phone value.
                hotlineUser.setExternalId(user.phone);
                hotlineUser.setPhone(user.countryCode, user.phone);

                // Custom properties are sent in a call separate from the user fields, and the
                // numeric id is turned into text because the map holds only strings.
                Map<String, String> customProperties = new HashMap<String, String>();
                customProperties.put("deviceType", user.deviceType);
                customProperties.put("deviceId", user.deviceId);
                customProperties.put("name", user.name);
                customProperties.put("userId", String.valueOf(user.id));

                hotline.updateUserProperties(customProperties);
                hotline.updateUser(hotlineUser);

                // Notification settings are set only inside the user branch, so with no user in
                // the session this code sets no notification config.
                HotlineNotificationConfig notificationConf = new HotlineNotificationConfig();
                notificationConf.setLargeIcon(R.drawable.ic_launcher);
                notificationConf.setSmallIcon(R.drawable.ic_oyo_small);
                notificationConf.setNotificationSoundEnabled(true);
                hotline.setNotificationConfig(notificationConf);
            }
        } catch (Exception e) {
            // pass
        }
    }
}
