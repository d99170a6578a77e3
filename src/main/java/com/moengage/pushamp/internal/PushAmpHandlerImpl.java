/*
 * Core-facing implementation of PushAmpHandler that forwards each callback to the module. Each
 * per-instance call looks up, or lazily creates, that instance's PushAmpController through
 * PushAmpInstanceProvider. initialise is the only method that uses no instance and goes to the
 * module manager instead. Every method first rejects null arguments with Kotlin's parameter
 * checks.
 */
package com.moengage.pushamp.internal;

import android.content.Context;

import androidx.annotation.Keep;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.push.pushamp.PushAmpHandler;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PushAmpHandlerImpl implements PushAmpHandler {
  @Override
  public void clearData(Context context, SdkInstance sdkInstance) {
    // Throws immediately if context is null, before any controller is looked up or created.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    PushAmpInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance).clearData(context);
  }

  @Override
  public void initialise(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    PushAmpModuleManager.INSTANCE.initialiseModule();
  }

  @Override
  public void onAppOpen(Context context, SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    // true marks this interaction as the app coming to the foreground.
    PushAmpInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance).onAppInteraction(context, true);
  }

  @Override
  public void onLogout(Context context, SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    PushAmpInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance).onLogout(context);
  }

  @Override
  public void setupPushAmpForBackgroundMode(Context context, SdkInstance sdkInstance) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
    // Runs an interaction as not foregrounded first and only then schedules the recurring
    // background sync.
    PushAmpInstanceProvider.INSTANCE.getControllerForInstance(sdkInstance).onAppInteraction(context, false);
    BackgroundSyncManager.INSTANCE.scheduleBackgroundSync(context);
  }
}
