/*
 * Holds campaigns as a list of string-to-string maps, one map per campaign.
 */
package com.moengage.pushamp.internal.model;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides list of campaigns.
 */
public final class CampaignData {

  private final List<Map<String, String>> campaigns;

  public CampaignData(List<? extends Map<String, String>> campaigns) {
    Intrinsics.checkNotNullParameter(campaigns, "campaigns");
    // The unchecked cast keeps the caller's list reference as it is, so later changes to that list
    // show through getCampaigns.
    this.campaigns = (List<Map<String, String>>) campaigns;
  }

  public final List<Map<String, String>> getCampaigns() {
    return this.campaigns;
  }

}
