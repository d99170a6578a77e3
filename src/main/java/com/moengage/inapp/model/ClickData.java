package com.moengage.inapp.model;

import com.moengage.inapp.model.actions.Action;

import unnamed.wl6;

/**
 * Adds one Action to the base data passed to super.
 */
public final class ClickData extends InAppBaseData {

	private final Action action;

	public ClickData(InAppBaseData baseData, Action action) {
		// Java requires super(baseData) first, so it runs before the wl6.j calls.
		super(baseData);
		wl6.j(baseData, "baseData");
		wl6.j(action, "action");
		this.action = action;
	}

	public final Action getAction() {
		return action;
	}

	@Override
	public String toString() {
		return "ClickData(accountMeta=" + getAccountMeta() + ", "
				+ "campaignData=" + getCampaignData() + ", action=" + action + ')';
	}
}
