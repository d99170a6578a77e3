/*
 * Base for engines that build an in-app view from a campaign payload and view-creation metadata,
 * holding both with the Android context for subclasses. Subclasses implement createInApp, and all
 * of them share one way to record a delivery stat for a campaign.
 */
package com.moengage.inapp.internal.engine;

import android.content.Context;
import android.view.View;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.InAppInstanceProvider;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.ViewCreationMeta;

public abstract class BaseViewEngine {
  private final Context context;
  
  private final CampaignPayload campaignPayload;
  
  private final ViewCreationMeta viewCreationMeta;
  
  public BaseViewEngine(Context context, CampaignPayload campaignPayload, ViewCreationMeta viewCreationMeta) {
    this.context = context;
    this.campaignPayload = campaignPayload;
    this.viewCreationMeta = viewCreationMeta;
  }
  
  /**
   * Each subclass builds and returns the campaign's root view.
   */
  public abstract View createInApp();
  
  public CampaignPayload getCampaignPayload() {
    return this.campaignPayload;
  }
  
  public Context getContext() {
    return this.context;
  }
  
  public ViewCreationMeta getViewCreationMeta() {
    return this.viewCreationMeta;
  }
  
  /**
   * Routes the stat to the delivery logger of the given SDK instance, so stats from different
   * instances stay apart.
   */
  public final void updateStatForCampaign(CampaignPayload payload, String reason, SdkInstance sdkInstance) {
    InAppInstanceProvider inAppInstanceProvider = InAppInstanceProvider.INSTANCE;
    inAppInstanceProvider.getDeliveryLoggerForInstance$inapp_release(sdkInstance).updateStatForCampaign$inapp_release(payload, reason);
  }
}
