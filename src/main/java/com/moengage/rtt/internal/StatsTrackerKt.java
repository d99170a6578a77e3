/*
 * Records two analytics events for the real-time trigger module, each sent through
 * MoEAnalyticsHelper to the SDK instance named by its instance id. Both build a Properties holding
 * a single campaign id attribute and mark it non-interactive before tracking.
 */
package com.moengage.rtt.internal;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.rtt.internal.model.TriggerCampaign;

import kotlin.jvm.internal.Intrinsics;

public final class StatsTrackerKt {
    public static void logNotificationShownOffline(
            Context context,
            SdkInstance sdkInstance,
            String campaignId
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Properties properties = new Properties();
        // The key is gcm_campaign_id here, while the scheduled-campaign event below uses
        // campaign_id.
        properties.addAttribute("gcm_campaign_id", campaignId)
                .setNonInteractive();

        // Passing the instance id sends NOTIFICATION_OFFLINE_MOE to this SDK instance instead of
        // leaving the choice of instance to the helper.
        MoEAnalyticsHelper.INSTANCE
                .trackEvent(context, "NOTIFICATION_OFFLINE_MOE",
                        properties, sdkInstance.getInstanceMeta().getInstanceId());
    }

    public static void logOfflineScheduledEvent(
            Context context,
            SdkInstance sdkInstance,
            TriggerCampaign campaign
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Properties properties = new Properties();
        // The value comes from the campaign object rather than a plain id argument.
        properties.addAttribute("campaign_id", campaign.getCampaignId())
                .setNonInteractive();

        MoEAnalyticsHelper.INSTANCE
                .trackEvent(context, "DT_CAMPAIGN_SCHEDULED",
                        properties, sdkInstance.getInstanceMeta().getInstanceId());
    }
}
