package com.moengage.inapp.model;

import unnamed.wl6;

/**
 * Immutable campaign identity. All three fields are set once here, after being passed to wl6.j.
 */
public final class CampaignData {

	private final String campaignId;
	private final String campaignName;
	private final CampaignContext campaignContext;

	public CampaignData(String campaignId, String campaignName, CampaignContext campaignContext) {
		wl6.j(campaignId, "campaignId");
		wl6.j(campaignName, "campaignName");
		wl6.j(campaignContext, "campaignContext");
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
		// campaignContext is printed through its own toString.
		return "CampaignData(campaignId=" + campaignId + ", campaignName=" + campaignName + ", campaignContext=" + campaignContext + ')';
	}
}
