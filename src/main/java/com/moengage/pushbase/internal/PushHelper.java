package com.moengage.pushbase.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.Map;

/**
 * Shows push payloads that reach the SDK as notifications.
 */
public final class PushHelper {
  private static final String CHANNEL_ID = "moe_default_channel";
  private static PushHelper instance;

  private PushHelper() {
  }

  public static synchronized PushHelper getInstance() {
    if (instance == null) instance = new PushHelper();
    return instance;
  }

  /** Posts the payload's title and text; the tap opens the app's launch screen with the payload. */
  public void handlePushPayload(Context context, Map<String, String> payload) {
    String title = payload.get("title");
    String text = payload.get("text");
    if (title == null || text == null) return;
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT));
    }
    Bundle extras = new Bundle();
    for (Map.Entry<String, String> entry : payload.entrySet()) extras.putString(entry.getKey(), entry.getValue());
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(context.getApplicationInfo().icon).setContentTitle(title).setContentText(text).setAutoCancel(true);
    if (launch != null) {
      launch.putExtras(extras);
      builder.setContentIntent(PendingIntent.getActivity(context, payload.hashCode(), launch, PendingIntent.FLAG_IMMUTABLE));
    }
    String id = payload.get("campaign_id");
    manager.notify(id != null ? id.hashCode() : payload.hashCode(), builder.build());
  }
}
