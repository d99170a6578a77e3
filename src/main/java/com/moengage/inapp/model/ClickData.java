/*
 * Wraps the shared in-app base data together with the Action that a click produced. toString
 * prints the account meta, the campaign data and that action.
 */
package com.moengage.inapp.model;

import com.moengage.inapp.model.actions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ClickData extends InAppBaseData {

	private final Action action;

	public ClickData(InAppBaseData baseData, Action action) {
		// Java requires super(baseData) first, so it runs before the Intrinsics calls.
		super(baseData);
		Intrinsics.checkNotNullParameter(baseData, "baseData");
		Intrinsics.checkNotNullParameter(action, "action");
		// The action is kept by reference as it was passed in.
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
