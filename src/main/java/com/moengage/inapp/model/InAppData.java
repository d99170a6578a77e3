package com.moengage.inapp.model;

import android.app.Activity;

import unnamed.wl6;

public final class InAppData extends InAppBaseData {

	private final Activity activity;

	/**
	 * super(baseData) runs before the wl6.j calls, as Java requires.
	 */
	public InAppData(Activity activity, InAppBaseData baseData) {
		super(baseData);
		wl6.j(activity, "activity");
		wl6.j(baseData, "baseData");
		this.activity = activity;
	}

	public final Activity getActivity() {
		return activity;
	}

	@Override
	public String toString() {
		// Prints only the activity's class name, not the Activity.
		return "InAppData(activity='" + activity.getClass().getName() + "', campaignData=" + getCampaignData() + ",accountMeta=" + getAccountMeta() + ")";
	}
}
