/*
 * Holds a campaign's id, name and context as one value. The constructor sets them once and the
 * getters read them back. toString prints all three, which makes instances readable in logs.
 */
package com.moengage.inapp.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable campaign identity. All three fields are set once here, after being passed to Intrinsics.checkNotNullParameter.
 */
public final class CampaignData {

	private final String campaignId;
	private final String campaignName;
	private final CampaignContext campaignContext;

	public CampaignData(String campaignId, String campaignName, CampaignContext campaignContext) {
		Intrinsics.checkNotNullParameter(campaignId, "campaignId");
		Intrinsics.checkNotNullParameter(campaignName, "campaignName");
		Intrinsics.checkNotNullParameter(campaignContext, "campaignContext");
		this.campaignId = campaignId;
		this.campaignName = campaignName;
		this.campaignContext = campaignContext;
	}

	public final CampaignContext getCampaignContext() {
		return campaignContext;
	}

	public final String getCampaignId() {
		return campaignId;
	}

	public final String getCampaignName() {
		return campaignName;
	}

	@Override
	public String toString() {
		// The context is printed through its own toString, so this string follows
		// CampaignContext's format.
		return "CampaignData(campaignId=" + campaignId + ", campaignName=" + campaignName + ", campaignContext=" + campaignContext + ')';
	}
}
