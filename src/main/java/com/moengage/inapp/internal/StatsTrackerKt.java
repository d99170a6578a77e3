/*
 * Records in-app lifecycle analytics events (shown, clicked, dismissed, auto-dismissed) through
 * MoEAnalyticsHelper. Each method fills a Properties object with campaign id, name and context via
 * UtilsKt.addAttributesToProperties, adds event-specific attributes, then tracks the event under
 * the SDK instance's id so it lands in that instance's data.
 */
package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta;
import com.moengage.inapp.model.CampaignData;

import kotlin.text.StringsKt;

public final class StatsTrackerKt {
  /**
   * The caller-supplied dismiss reason goes under "source"; the event is marked non-interactive
   * because no user action caused it.
   */
  public static final void trackAutoDismiss(Context context, SdkInstance sdkInstance, InAppConfigMeta inAppConfigMeta, String dismissReason) {
    Properties properties = new Properties();
    UtilsKt.addAttributesToProperties(properties, inAppConfigMeta.getCampaignId(), inAppConfigMeta.getCampaignName(), inAppConfigMeta.getCampaignContext());
    properties.addAttribute("source", dismissReason);
    properties.setNonInteractive();
    MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_AUTO_DISMISS", properties, sdkInstance.getInstanceMeta().getInstanceId());
  }
  
  public static final void trackInAppClicked(Context context, SdkInstance sdkInstance, CampaignData data, Object widgetId) {
    Properties properties = new Properties();
    UtilsKt.addAttributesToProperties(properties, data.getCampaignId(), data.getCampaignName(), data.getCampaignContext());
    // Widget id is tracked only when it is a positive number or a non-blank string.
    if (widgetId instanceof Integer && ((Number)widgetId).intValue() > 0)
      properties.addAttribute("widget_id", widgetId); 
    if (widgetId instanceof String && !StringsKt.isBlank((CharSequence)widgetId))
      properties.addAttribute("widget_id", widgetId); 
    MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_CLICKED", properties, sdkInstance.getInstanceMeta().getInstanceId());
  }
  
  public static final void trackInAppDismissed(Context context, SdkInstance sdkInstance, CampaignData data) {
    Properties properties = new Properties();
    UtilsKt.addAttributesToProperties(properties, data.getCampaignId(), data.getCampaignName(), data.getCampaignContext());
    // Unlike the shown and auto-dismiss events, this one is not marked non-interactive.
    MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_DISMISSED", properties, sdkInstance.getInstanceMeta().getInstanceId());
  }
  
  public static final void trackInAppShown(Context context, SdkInstance sdkInstance, CampaignData data) {
    Properties properties = new Properties();
    UtilsKt.addAttributesToProperties(properties, data.getCampaignId(), data.getCampaignName(), data.getCampaignContext());
    // Showing a campaign is not a user action, hence non-interactive.
    properties.setNonInteractive();
    MoEAnalyticsHelper.INSTANCE.trackEvent(context, "MOE_IN_APP_SHOWN", properties, sdkInstance.getInstanceMeta().getInstanceId());
  }
}
