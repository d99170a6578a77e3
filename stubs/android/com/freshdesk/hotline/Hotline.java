// Stand-in for the Hotline chat SDK's entry point (chat service, a host that can't be had): it keeps
// the config, user, properties, notification config and push token that it is given, and shows no chat.
package com.freshdesk.hotline;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Hotline {
    private static final String TAG = "Hotline";
    private static Hotline instance;

    private HotlineConfig config;
    private final HotlineUser user = new HotlineUser();
    private final Map<String, String> userProperties = new HashMap<>();
    private HotlineNotificationConfig notificationConfig;
    private String gcmRegistrationToken;

    private Hotline() {
    }

    public static synchronized Hotline getInstance(Context context) {
        if (instance == null) {
            instance = new Hotline();
        }
        return instance;
    }

    public void init(HotlineConfig config) {
        this.config = config;
    }

    public HotlineUser getUser() {
        return user;
    }

    public void updateUser(HotlineUser hotlineUser) {
        if (hotlineUser != user) {
            user.copyFrom(hotlineUser);
        }
    }

    public void updateUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void setNotificationConfig(HotlineNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public void updateGcmRegistrationToken(String token) {
        this.gcmRegistrationToken = token;
    }

    /** No chat service sends pushes here, so no message is the chat's. */
    public static boolean isHotlineNotification(Bundle extras) {
        return false;
    }

    public void handleGcmMessage(Bundle extras) {
        Log.i(TAG, "chat push ignored: no chat service");
    }

    public static void showConversations(Context context) {
        Log.i(TAG, "conversations: no chat service");
    }

    public static void showFAQs(Context context) {
        Log.i(TAG, "FAQs: no chat service");
    }
}
