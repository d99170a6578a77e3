/*
 * Turns a push payload map into a posted notification for the SDK instance it belongs to.
 * handlePushPayload finds the instance and routes conditional pushes to TriggeredPushHandler. It
 * checks with ConditionValidator that the push may be shown, builds it with NotificationBuilder
 * and lets the rich module replace views when supported. Once the notification is posted, it
 * records the campaign as shown. One lazily created instance is shared through getInstance.
 */
package com.moengage.pushbase.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.pushbase.internal.model.NotificationMetaData;
import com.moengage.pushbase.internal.model.RichPushTemplateState;
import com.moengage.pushbase.internal.richnotification.RichNotificationManager;
import com.moengage.pushbase.model.NotificationPayload;

import java.util.Map;

/**
 * Shows push payloads that reach the SDK as notifications.
 */
public final class PushHelper {
  /**
   * The channel this class creates on API 26 and later whenever it finds the channel missing.
   */
  private static final String CHANNEL_ID = "moe_default_channel";
  private static PushHelper instance;

  private PushHelper() {
  }

  /**
   * synchronized stops two first callers from each creating an instance.
   */
  public static synchronized PushHelper getInstance() {
    if (instance == null) instance = new PushHelper();
    return instance;
  }

  /**
   * Posts the payload's title and text once per campaign, when the SDK instance it is for (its
   * "moe_app_id", else the default or only one) allows it, built by NotificationBuilder (with its
   * rich template, else its picture, when it has one); the tap opens the app's launch screen with
   * the payload. A payload with a trigger condition waits for it in TriggeredPushHandler.
   */
  public void handlePushPayload(Context context, Map<String, String> payload) {
    // A payload whose instance can't be found is dropped without any notice.
    SdkInstance sdkInstance = instanceFor(payload);
    if (sdkInstance == null) return;
    // Conditional payloads are only stored here. Once the condition is met, the handler calls back
    // with the condition key removed, and the payload then takes the path below.
    if (payload.containsKey(TriggeredPushHandler.CONDITION)) {
      PushBaseInstanceProvider.INSTANCE.getTriggeredPushHandler(context, sdkInstance).onTriggerPush(payload);
      return;
    }
    Bundle data = new Bundle();
    // Each entry is copied as a string extra, so the notification extras and the tap intent carry
    // the whole payload.
    for (Map.Entry<String, String> entry : payload.entrySet()) data.putString(entry.getKey(), entry.getValue());
    NotificationPayload notificationPayload = new NotificationPayload(data);
    ConditionValidator validator = new ConditionValidator(sdkInstance);
    // The push is dropped when the current state disallows pushes, when the payload lacks minimum
    // display criteria, or when the campaign was already shown.
    if (!validator.canShowPushNotificationInCurrentState(context) || !validator.hasMinimumDisplayCriteriaMet(notificationPayload)
        || validator.isCampaignAlreadyShown(context, notificationPayload)) return;
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT));
    }
    // The id comes from the campaign id's hashCode, so every post of one campaign uses the same
    // notification id.
    int notificationId = notificationPayload.getCampaignId().hashCode();
    // This is put in the data before the redirect intent copies it, so both the tap intent and the
    // notification extras carry the id.
    data.putInt("MOE_NOTIFICATION_ID", notificationId);
    NotificationBuilder notificationBuilder = new NotificationBuilder(context, sdkInstance, notificationPayload, notificationId,
        UtilsKt.getRedirectIntent(context, data, notificationId));
    NotificationCompat.Builder builder = notificationBuilder.buildTextNotification().setAutoCancel(true).addExtras(data);
    // Without template support the state reports no custom views, the same result as a missing
    // rich module.
    RichPushTemplateState state = validator.isTemplateSupported(context, notificationPayload)
        ? RichNotificationManager.INSTANCE.buildTemplate(context, new NotificationMetaData(notificationPayload, builder, notificationId), sdkInstance)
        : new RichPushTemplateState(false, false);
    // The picture style is added only when the template did not set its own expanded view.
    if (!state.getHasCustomExpandedTemplate()) notificationBuilder.buildImageNotification(builder);
    // Persistent pushes become ongoing, and this undoes the auto-cancel set above.
    if (validator.shouldMakeNotificationPersistent(notificationPayload, state)) builder.setOngoing(true).setAutoCancel(false);
    notificationBuilder.addClickAndClearCallbacks(builder);
    notificationBuilder.addAutoDismissIfAny();
    manager.notify(notificationId, builder.build());
    // Recorded only after notify, so a push dropped by an early return is not marked as shown.
    PushBaseInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance).storeCampaign(notificationPayload.getCampaignId());
  }

  /**
   * An explicit moe_app_id is looked up without any fallback. Otherwise the default instance is
   * used, then the sole instance when exactly one exists. With no default and two instances the
   * result is null.
   */
  private static SdkInstance instanceFor(Map<String, String> payload) {
    String appId = payload.get("moe_app_id");
    if (appId != null) return SdkInstanceManager.INSTANCE.getInstanceForAppId(appId);
    SdkInstance sdkInstance = SdkInstanceManager.INSTANCE.getDefaultInstance();
    Map<String, SdkInstance> all = SdkInstanceManager.INSTANCE.getAllInstances();
    return sdkInstance != null || all.size() != 1 ? sdkInstance : all.values().iterator().next();
  }
}
