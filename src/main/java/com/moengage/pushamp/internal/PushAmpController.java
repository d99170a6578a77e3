/*
 * Per-SDK-instance entry point that turns lifecycle events into push amplification work. App open,
 * background setup and background sync each build a fresh CampaignHandler for this instance. Clear
 * and logout both clear the instance's repository data. The one piece of mutable state is
 * hasSyncedInSession, which is handed to the campaign handler on each app interaction.
 */
package com.moengage.pushamp.internal;

import android.content.Context;

import com.moengage.core.LogLevel;
import com.moengage.core.internal.model.SdkInstance;

/**
 * Handles user interaction with SDK.
 *
 */
public final class PushAmpController {
  private final String tag = ConstantsKt.MODULE_TAG + "PushAmpController";

  private final SdkInstance sdkInstance;

  /**
   * Set only through setHasSyncedInSession. It starts false, so the first interaction in a process
   * always reports no sync yet.
   */
  private boolean hasSyncedInSession;

  public PushAmpController(SdkInstance sdkInstance) {
    this.sdkInstance = sdkInstance;
  }

  /**
   * Catches Throwable, so even an Error from building or clearing the repository is logged rather
   * than thrown to the caller.
   */
  public final void clearData(final Context context) {
    try {
      PushAmpInstanceProvider.INSTANCE
          .getRepositoryForInstance(context, sdkInstance)
          .clearData();
    } catch (Throwable e) {
      sdkInstance.logger.log(LogLevel.ERROR, e, () -> tag + " clearData() : ");
    }
  }

  /**
   * isForegrounded is true when called from app open and false from background-mode setup.
   */
  public final void onAppInteraction(Context context, boolean isForegrounded) {
    new CampaignHandler(sdkInstance).fetchAndShowCampaignsIfRequired(context,
        hasSyncedInSession, isForegrounded);
  }

  /**
   * Unlike onAppInteraction, this calls fetchAndShowCampaigns directly and does not pass the
   * session flag.
   */
  public final void onBackgroundSync(final Context context) {
    new CampaignHandler(sdkInstance).fetchAndShowCampaigns(context, false);
  }

  /**
   * On logout
   */
  public final void onLogout(Context context) {
    // Catches only Exception, so an Error raised here reaches the caller, unlike in clearData.
    try {
      PushAmpInstanceProvider.INSTANCE
          .getRepositoryForInstance(context, sdkInstance)
          .clearData();
    } catch (Exception e) {
      sdkInstance.logger.log(LogLevel.ERROR, e, () -> tag + " onLogout() : ");
    }
  }

  public final boolean getHasSyncedInSession() {
    return hasSyncedInSession;
  }

  public final void setHasSyncedInSession(boolean hasSyncedInSession) {
    this.hasSyncedInSession = hasSyncedInSession;
  }
}
