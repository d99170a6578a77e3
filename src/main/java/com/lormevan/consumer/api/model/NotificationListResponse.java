/*
 * Keeps notifications in app preferences as a JSON object whose "notification_list" key holds an
 * array. saveNotification appends one raw JSON object to that array, creating the object or array
 * when missing. getNotifications parses the stored list, keeps saved entries that are not expired,
 * and writes the survivors back. Duplicates appended by saveNotification collapse on read, because
 * Notification equality uses notificationId.
 */
package com.lormevan.consumer.api.model;

import com.crashlytics.android.Crashlytics;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppPreferences;
import unnamed.DateUtils;
import unnamed.JsonField;
import unnamed.JsonUtils;

public class NotificationListResponse extends BaseModel {

    public static final String NOTIFICATION_LIST = "notification_list";

    @JsonField(name = NOTIFICATION_LIST)
    public Set<Notification> notificationList;

    public static NotificationListResponse newInstance(String json) {
        return JsonUtils.fromJson(json, NotificationListResponse.class);
    }

    public static void saveNotification(JSONObject notification) {
        JSONObject json = JsonUtils.toJsonObject(AppPreferences.getNotificationListResponse());
        try {
            // A null stored object is replaced by an empty one, so the first save starts a fresh
            // list.
            if (json == null) json = new JSONObject();
            if (json.optJSONArray(NOTIFICATION_LIST) == null)
                json.put(NOTIFICATION_LIST, new JSONArray());
            JSONArray array = json.optJSONArray(NOTIFICATION_LIST);
            // Appending does not check ids, so the same notification can be stored twice until
            // getNotifications dedupes it.
            array.put(notification);
            json.put(NOTIFICATION_LIST, array);
            AppPreferences.setNotificationListResponse(json.toString());
        } catch (Exception e) {
            // On any failure the exception is logged and preferences keep their previous value.
            Crashlytics.logException(e);
        }
    }

    public static Set<Notification> getNotifications() {
        NotificationListResponse response = newInstance(AppPreferences.getNotificationListResponse());
        Set<Notification> notificationHashSet = new HashSet<>();
        if (response != null && response.notificationList != null) {
            for (Notification notification : response.notificationList) {
                // An entry survives only if shouldSave is true and DateUtils.isExpired says its
                // expiryDate has not passed.
                if (notification.shouldSave && !DateUtils.isExpired(notification.expiryDate))
                    notificationHashSet.add(notification);
            }
        }
        // The list is rewritten only when something survives; if all entries are filtered out, the
        // old stored list stays and is filtered again on the next call.
        if (!notificationHashSet.isEmpty() && response != null) {
            response.notificationList = notificationHashSet;
            AppPreferences.setNotificationListResponse(response.toJson());
        }
        return notificationHashSet;
    }
}
