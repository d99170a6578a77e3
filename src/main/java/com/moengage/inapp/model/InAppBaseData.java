/*
 * Pairs the campaign data and account meta that an in-app callback carries. The copy constructor
 * reuses the same two references, so a copy points at its source's objects.
 */
package com.moengage.inapp.model;

import com.moengage.core.model.AccountMeta;

/**
 * The campaign and the account an in-app callback is about.
 */
public class InAppBaseData {
	private final CampaignData campaignData;
	private final AccountMeta accountMeta;

	public InAppBaseData(CampaignData campaignData, AccountMeta accountMeta) {
		this.campaignData = campaignData;
		this.accountMeta = accountMeta;
	}

	public InAppBaseData(InAppBaseData baseData) {
		this(baseData.campaignData, baseData.accountMeta);
	}

	public final CampaignData getCampaignData() {
		return campaignData;
	}

	public final AccountMeta getAccountMeta() {
		return accountMeta;
	}
}
