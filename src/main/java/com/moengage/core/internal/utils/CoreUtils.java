package com.moengage.core.internal.utils;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.moengage.core.LogLevel;
import com.moengage.core.internal.model.SdkInstance;

/**
 * Helpers shared by the SDK's modules.
 */
public final class CoreUtils {

  /** Version code of the SDK, sent with every request. */
  private static final int SDK_VERSION = 120100;

  private CoreUtils() {
  }

  public static int getSdkVersion() {
    return SDK_VERSION;
  }

  /** Cancels the JobScheduler job of the id; -1 means no job and is skipped. */
  public static void cancelScheduledJob(Context context, SdkInstance sdkInstance, int jobId) {
    if (jobId == -1) return;
    sdkInstance.logger.log(LogLevel.INFO, null, () -> "Core_CoreUtils cancelScheduledJob() : " + jobId);
    ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(jobId);
  }

  /** The job runs only with a network connection. */
  public static void addRequiredNetworkTypeToJob(Context context, JobInfo.Builder builder) {
    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
  }

  public static Context getApplicationContext(Context context) {
    return context.getApplicationContext();
  }

  public static boolean hasPermission(Context context, String permission) {
    return context.checkCallingOrSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
  }

  /** True when the SDK is enabled for at least one of the instances. */
  public static boolean isAnyInstanceEnabled(Context context, java.util.Map<String, SdkInstance> sdkInstances) {
    for (SdkInstance sdkInstance : sdkInstances.values()) {
      if (com.moengage.core.internal.CoreInternalHelper.INSTANCE.getSdkStatus(context, sdkInstance).isEnabled()) return true;
    }
    return false;
  }

  /** True once the user's registration with the server has succeeded (the key the registration stores). */
  public static boolean isUserRegistered(Context context, SdkInstance sdkInstance) {
    return com.moengage.core.internal.CoreInternalHelper.INSTANCE.getDataAccessor(context, sdkInstance).getPreference()
        .getBoolean("is_user_registered", false);
  }

  /** True when the SDK of the instance is enabled and its account may store data and call the server. */
  public static boolean canProcessRequestInCurrentState(Context context, SdkInstance sdkInstance) {
    return com.moengage.core.internal.CoreInternalHelper.INSTANCE.isStorageAndAPICallEnabled(context, sdkInstance);
  }

  /** Downloads and decodes the image at the url; null when it can't be had. */
  public static android.graphics.Bitmap downloadImageBitmap(String url) {
    try (java.io.InputStream in = new java.net.URL(url).openStream()) {
      return android.graphics.BitmapFactory.decodeStream(in);
    } catch (Exception e) {
      return null;
    }
  }

  private static final int PENDING_INTENT_FLAGS =
      android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE;

  public static android.app.PendingIntent getPendingIntentActivity(Context context, int requestCode, android.content.Intent intent) {
    return android.app.PendingIntent.getActivity(context, requestCode, intent, PENDING_INTENT_FLAGS);
  }

  public static android.app.PendingIntent getPendingIntentBroadcast(Context context, int requestCode, android.content.Intent intent) {
    return android.app.PendingIntent.getBroadcast(context, requestCode, intent, PENDING_INTENT_FLAGS);
  }

  public static android.app.PendingIntent getPendingIntentService(Context context, int requestCode, android.content.Intent intent) {
    return android.app.PendingIntent.getService(context, requestCode, intent, PENDING_INTENT_FLAGS);
  }

  public static Object getSystemService(Context context, String name) {
    return context.getSystemService(name);
  }

  /** Runs the block on the main thread. */
  public static void postOnMainThread(kotlin.jvm.functions.Function0<kotlin.Unit> block) {
    com.moengage.core.internal.global.GlobalResources.INSTANCE.getMainThread().post(block::invoke);
  }

  public static com.moengage.core.model.AccountMeta accountMetaForInstance(SdkInstance sdkInstance) {
    return new com.moengage.core.model.AccountMeta(sdkInstance.getInstanceMeta().getInstanceId());
  }

  /** Whether the SDK is enabled for the instance (the app may disable it). */
  public static boolean isSdkEnabled(Context context, SdkInstance sdkInstance) {
    return com.moengage.core.internal.CoreInternalHelper.INSTANCE.getSdkStatus(context, sdkInstance).isEnabled();
  }

  /** "foreground" while an activity of the app is started, else "background". */
  public static String getAppState() {
    return com.moengage.core.internal.global.GlobalState.INSTANCE.isForeground() ? "foreground" : "background";
  }

  /** A new id for a request or batch. */
  public static String getRequestId() {
    return java.util.UUID.randomUUID().toString();
  }
}
