package com.moengage.core.internal.location;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;

/**
 * Interface for Location Controller
 */
public interface GeofenceHandler {

  /**
   * Called when application is moved to foreground.
   *
   * @param context     Any context.
   * @param sdkInstance SdkInstance that is being run.
   */
  void onAppOpen(Context context, SdkInstance sdkInstance);

  /**
   * Remove all geo-fences that are already added.
   *
   * @param context     Any context.
   * @param sdkInstance SdkInstance that is being run.
   */
  void removeGeoFences(Context context, SdkInstance sdkInstance);

  /**
   * Stops geo-fence monitoring.
   *
   * @param context     Any context.
   * @param sdkInstance SdkInstance that is being run.
   */
  void stopGeofenceMonitoring(Context context, SdkInstance sdkInstance);
}
